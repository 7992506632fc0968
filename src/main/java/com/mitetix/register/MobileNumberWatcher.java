/*
 * Reacts to each edit of the fragment's mobile number field, using the fragment's
 * mobileVerification pair (number, verified flag) as shared state. When a verified number drops
 * below ten characters, the flag is cleared and the proceed button is greyed and disabled. When an
 * unverified ten-digit number starting with 6 to 9 is entered, the keyboard is hidden and
 * verification starts through the fragment's companion, with an OtpSuccessHandler bound to the
 * same fragment.
 */
package com.mitetix.register;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;

import java.util.regex.Pattern;

public final class MobileNumberWatcher implements TextWatcher {

    /**
     * Read and written on every edit: the verification pair, the binding's views, the context and
     * the activity all come from this fragment.
     */
    public final NotExistHPGasCustomerFragment fragment;

    public MobileNumberWatcher(NotExistHPGasCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A verified number that gets shorter is no longer verified
        if (fragment.getMobileVerification().getSecond() && s.toString().length() < 10) {
            // The shortened text is kept with a false flag, so the next valid ten-digit entry
            // passes the unverified check below and verification runs again.
            fragment.setMobileVerification(new kotlin.Pair<>(s.toString(), false));

            fragment.getBinding().verifyStatusText.setText(fragment.getString(R.string.tv_mobverify));

            String.valueOf(fragment.getBinding().mobileNumberField.getText());

            fragment.getBinding().verifyStatusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.hint));
            fragment.getBinding().verifyStatusText.setTypeface(fragment.getBinding().verifyStatusText.getTypeface(), Typeface.BOLD_ITALIC);

            fragment.getBinding().proceedButton.setBackgroundResource(R.drawable.rounded_log_grey);
            fragment.getBinding().proceedButton.setEnabled(false);
            fragment.getBinding().proceedButton.setClickable(false);

        } else {
            // Hide the keyboard and start verification once a valid 10-digit mobile number is entered
            if (!fragment.getMobileVerification().getSecond() && s.length() == 10 && Pattern.matches("^[6789]{1}\\d{9}$", kotlin.text.StringsKt.trim(s))) {
                // Length is checked on the raw text but the pattern on the trimmed text, so "
                // 987654321" has length 10 yet fails. "9876543210" passes, and "5876543210" fails
                // on its first digit. requireActivity throws if the fragment is not attached.
                FragmentActivity activity = fragment.requireActivity();

                View view = fragment.getView();
                if (view != null) {
                    InputMethodManager mgr = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow((null == activity.getCurrentFocus()) ? null
                                    : activity.getCurrentFocus().getWindowToken(),
                            0);
                }

                NotExistHPGasCustomerFragment.Companion.verifyMobile(fragment, new OtpSuccessHandler(fragment));
            }
        }
    }
}
