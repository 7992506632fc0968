/*
 * Abstract binding for an OTP login screen. It keeps the OTP input, the resend, verify, error and
 * help text views and a timer icon, plus a bindable helper slot that subclasses set through setOtp
 * and getOtp reads back. The static bind call attaches it to an inflated MPIN login view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.mitetix.R;
import com.mitetix.login.LoginWithMpinFragment;

public abstract class OtpVerificationBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   @Bindable
   public LoginWithMpinFragment.SmsPermissionHelper otpViewModel;
   public final AppCompatTextView resendText;
   public final AppCompatImageView timerIcon;
   public final AppCompatTextView verifyLabel;
   public final OtpEditText otpInput;
   public final AppCompatTextView errorText;
   public final AppCompatTextView helpText;

   public OtpVerificationBinding(Object bindingComponent, View root, AppCompatTextView resendText, AppCompatImageView timerIcon, AppCompatTextView verifyLabel, OtpEditText otpInput, AppCompatTextView errorText, AppCompatTextView helpText) {
      // No observable local fields are tracked.
      super(bindingComponent, root, 0);
      this.resendText = resendText;
      this.timerIcon = timerIcon;
      this.verifyLabel = verifyLabel;
      this.otpInput = otpInput;
      this.errorText = errorText;
      this.helpText = helpText;
   }

   public abstract void setOtp(LoginWithMpinFragment.SmsPermissionHelper otp);

   public LoginWithMpinFragment.SmsPermissionHelper getOtp() {
      // Returns null until a subclass stores a helper.
      return otpViewModel;
   }

   public static OtpVerificationBinding bind(View view) {
      // Passes a null binding component rather than the default one.
      return (OtpVerificationBinding) ViewDataBinding.bind(null, view, R.layout.fragment_loginwith_mpin_new);
   }
}
