/*
 * Click listener for OTP submission that keeps no state beyond the five final references set once
 * in its constructor.
 */
package com.mitetix.fragments.lpgPortRqst;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.broooapps.otpedittext2.OtpEditText;

/**
 * Hands the views and dialog captured at construction to PortFragment.submitOtp on every click.
 */
public final class VerifyOtpClickListener implements View.OnClickListener {
   public final AppCompatButton button;
   public final ProgressBar progressBar;
   public final PortFragment fragment;
   public final OtpEditText otpEditText;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      // This call and the one on each exit path are paired. The second runs after submitOtp
      // returns, and also before any throwable is rethrown.
      com.dynatrace.android.callback.a_2.p(view);
      try {
         PortFragment.Companion.submitOtp(this.button, this.progressBar, this.fragment, this.otpEditText, this.dialog);
         com.dynatrace.android.callback.a_2.q();
         return;
      } catch (Throwable e) {
         com.dynatrace.android.callback.a_2.q();
         throw e;
      }
   }

   /**
    * The references are kept for the listener's whole life, so every click passes the same button,
    * progress bar, OTP field and dialog.
    */
   public VerifyOtpClickListener(AppCompatButton button, ProgressBar progressBar, PortFragment fragment, OtpEditText otpEditText, Dialog dialog) {
      this.button = button;
      this.progressBar = progressBar;
      this.fragment = fragment;
      this.otpEditText = otpEditText;
      this.dialog = dialog;
   }
}
