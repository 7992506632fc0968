/*
 * Abstract data-binding base for the OTP verification screen: it holds the submit button, OTP
 * input, timer and resend texts and two plain views, plus one bindable handler variable that the
 * subclass writes through setState. inflate creates the whole screen from
 * activity_otp_verification through the data-binding library with no parent.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.mitetix.R;
import com.mitetix.activities.OTPVerificationActivity;

public abstract class OtpVerificationBinding2 extends ViewDataBinding {

    public static final int bindingVersion = 0;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final OtpEditText otpInput;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView resendText;

    @NonNull
    public final AppCompatTextView timerLabel;

    /**
     * Typed only as View; callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View resendUnderline;

    @NonNull
    public final View progressLayout;

    @Bindable
    public OTPVerificationActivity.BindingHandler state;

    public OtpVerificationBinding2(Object bindingComponent,
                                   View rootView,
                                   AppCompatButton submitButton,
                                   OtpEditText otpInput,
                                   AppCompatTextView timerText,
                                   AppCompatTextView resendText,
                                   AppCompatTextView timerLabel,
                                   View resendUnderline,
                                   View progressLayout) {
        // Zero: no local fields are observed.
        super(bindingComponent, rootView, 0);

        this.submitButton = submitButton;
        this.otpInput = otpInput;
        this.timerText = timerText;
        this.resendText = resendText;
        this.timerLabel = timerLabel;
        this.resendUnderline = resendUnderline;
        this.progressLayout = progressLayout;
    }

    public abstract void setState(@Nullable OTPVerificationActivity.BindingHandler state);

    /** Inflates activity_otp_verification and binds it. */
    @NonNull
    public static OtpVerificationBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false attach return a detached root whose layout params are not
        // resolved against any parent, ready to be set as an activity's content; no binding
        // component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp_verification, null, false, null);
    }
}
