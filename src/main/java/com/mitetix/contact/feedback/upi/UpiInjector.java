/*
 * Declares the inject call UpiFragment makes on its component at first attach.
 */
package com.mitetix.contact.feedback.upi;

public interface UpiInjector {
  void inject();
}
