/*
 * Injection entry point that ComplaintBaseFragment calls once, on first attach.
 */
package com.mitetix.contact.feedback;

public interface ComplaintFragmentComponent {
  void inject();
}
