package com.mitetix.activities;

/**
 * The activity component implements this, and Hilt_OTPVerificationActivity casts to it to inject.
 */
public interface OTPVerificationActivity_GeneratedInjector {
  void injectOTPVerificationActivity();
}
