/*
 * Checks text on every change. Any non-empty text other than the word null, in any letter case,
 * must begin with the digit 2; otherwise an error dialog opens on the host activity and the
 * binding's noteInput is cleared. The before and after hooks do nothing.
 */
package com.mitetix.hpGas;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mitetix.databinding.HpGasFormBinding;
import com.mitetix.utility.DialogHelpersKt;

public final class LpgIdTextWatcher implements TextWatcher {
    public final LpgBookingFragment fragment;

    public LpgIdTextWatcher(LpgBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && !TextUtils.isEmpty(s) && !kotlin.text.StringsKt.equals(s.toString(), "null", true)) {
            String num = s.toString();
            // The prefix test is case-sensitive and checks the first character only: 25 passes,
            // while 15 or a leading space fails.
            if (!kotlin.text.StringsKt.startsWith(num, "2", false)) {
                DialogHelpersKt.showErrorDialog(fragment.requireActivity(), "LPG ID should start with 2");
                HpGasFormBinding binding = fragment.binding;
                binding.noteInput.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }
}
