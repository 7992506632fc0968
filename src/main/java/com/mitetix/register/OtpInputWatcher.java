/*
 * Enables a button once an OTP field holds a full-length code. c compares the length of the string
 * it receives with otpInput's maximum length: an equal length enables the button and switches its
 * background, and any other length disables it. Both kind branches run the same steps.
 */
package com.mitetix.register;

import androidx.appcompat.widget.AppCompatButton;

import com.broooapps.otpedittext2.OtpEditText;
import com.mitetix.R;

public final class OtpInputWatcher implements com.broooapps.otpedittext2.a_2 {

    public final int kind;

    public final AppCompatButton button;
    public final OtpEditText otpInput;

    public OtpInputWatcher(AppCompatButton button, OtpEditText otpInput, int kind) {

        this.kind = kind;
        this.button = button;
        this.otpInput = otpInput;
    }

    @Override
    public void c(String otp) {

        switch (kind) {

            case 0:

                // With a maximum of 6, a 4-character string disables the button and a 6-character
                // string enables it.
                button.setEnabled(otp.length() == otpInput.getMaxCharLength());

                // The background changes only on a full-length string; a shorter one leaves
                // whatever background was set before.
                if (otp.length() == otpInput.getMaxCharLength()) {
                    button.setBackgroundResource(R.drawable.rounded_log);
                }
                break;

            default:

                button.setEnabled(otp.length() == otpInput.getMaxCharLength());

                if (otp.length() == otpInput.getMaxCharLength()) {
                    button.setBackgroundResource(R.drawable.rounded_log);
                }
                break;

        }// End of Switch
    }
}
