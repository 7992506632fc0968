/*
 * Injection entry point that FeedbackBaseFragment calls once, on first attach.
 */
package com.mitetix.contact.feedback;

public interface FeedbackFragmentComponent {
  void inject();
}
