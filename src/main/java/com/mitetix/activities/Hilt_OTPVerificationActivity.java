/*
 * Base OTP verification activity whose constructors each register a listener that calls inject()
 * once a context is available. The injected flag limits injection to the first call.
 */
package com.mitetix.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mitetix.base.BaseActivity;

public abstract class Hilt_OTPVerificationActivity extends BaseActivity {
  public Hilt_OTPVerificationActivity(int contentLayoutId) {

    super(com.mitetix.R.layout.activity_otp_verification);

    addOnContextAvailableListener(

      new OnContextAvailableListener() {

        @Override

        public void onContextAvailable(Context context) {

          inject();

        }

      });

  }

  @Override

  public final void inject() {

    // Guarded so that later context callbacks do not inject again. The cast throws
    // ClassCastException unless generatedComponent() returns an
    // OTPVerificationActivity_GeneratedInjector.
    if (!injected) {

      injected = true;

      OTPVerificationActivity_GeneratedInjector injector = (OTPVerificationActivity_GeneratedInjector) generatedComponent();

      OTPVerificationActivity activity = (OTPVerificationActivity) this;

      injector.injectOTPVerificationActivity();

    }

  }

  /**
   * Initialised right after super() returns, so it is false before the listener is registered and
   * before any callback can run.
   */
  public boolean injected = false;

  public Hilt_OTPVerificationActivity() {

    super();

    addOnContextAvailableListener(

      new OnContextAvailableListener() {

        @Override

        public void onContextAvailable(Context context) {

          inject();

        }

      });

  }
}
