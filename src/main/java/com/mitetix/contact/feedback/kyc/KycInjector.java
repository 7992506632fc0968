/*
 * Declares the inject call KycFragment runs on its component when first attached.
 */
package com.mitetix.contact.feedback.kyc;

public interface KycInjector {
  void inject();
}
