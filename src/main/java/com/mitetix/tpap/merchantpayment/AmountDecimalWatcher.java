/*
 * Keeps the amount typed into the fragment's editFirst field to at most two digits after the
 * decimal point by trimming the text after each edit. Only afterTextChanged does any work; the
 * other two callbacks are empty.
 */
package com.mitetix.tpap.merchantpayment;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.databinding.FragmentSearchBinding;

import java.util.List;

public final class AmountDecimalWatcher implements TextWatcher {

    /**
     * Supplies the binding of the watched field; each edit reads the text through it rather than
     * from the Editable passed in.
     */
    public final PayToUpiIdFragment fragment;

    public AmountDecimalWatcher(PayToUpiIdFragment thirdFieldWatcher) {
        this.fragment = thirdFieldWatcher;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        boolean containsDot = kotlin.text.StringsKt.contains(String.valueOf(this.fragment.binding.editFirst.getText()), ".", false);
        PayToUpiIdFragment thirdFieldWatcher = this.fragment;
        if (containsDot) {
            // Splits on the literal dot, and only the segment right after the first dot is
            // measured.
            List parts = kotlin.text.StringsKt.split(String.valueOf(thirdFieldWatcher.binding.editFirst.getText()), new String[]{"."}, false, 0);
            // Drops the last typed character once more than two digits follow the decimal point
            if (parts.size() > 1 && ((String) parts.get(1)).length() > 2) {
                FragmentSearchBinding binding = thirdFieldWatcher.binding;
                Editable text = (binding != null ? binding : null).editFirst.getText();
                Integer length = text != null ? Integer.valueOf(text.length()) : null;
                if (length != null) {
                    FragmentSearchBinding currentBinding = thirdFieldWatcher.binding;
                    Editable text2 = (currentBinding != null ? currentBinding : null).editFirst.getText();
                    if (text2 != null) {
                        // Removes the final character, not the one at the cursor. For "12.345" the
                        // length is 6, so delete(5, 6) leaves "12.34". The change fires this
                        // watcher again, which then finds two decimals and stops.
                        text2.delete(length.intValue() - 1, length.intValue());
                    }
                }
            }
        }
    }
}
