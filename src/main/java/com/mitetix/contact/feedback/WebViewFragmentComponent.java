/*
 * Injection entry point that WebViewBaseFragment calls once, on first attach.
 */
package com.mitetix.contact.feedback;

public interface WebViewFragmentComponent {
  void inject();
}
