/*
 * Text watcher that tells the checkout view model whether the typed input has reached an exact
 * target length; only afterTextChanged does any work, and the other two callbacks are empty.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.ui.viewmodel.CheckoutViewModel;

public final class MaxLengthTextWatcher implements TextWatcher {
    public final CheckoutActivityCallback checkoutActivity;
    public final Integer maxLength;

    public MaxLengthTextWatcher(CheckoutActivityCallback callback, Integer num) {
        this.checkoutActivity = callback;
        this.maxLength = num;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CheckoutViewModel checkoutViewModel = this.checkoutActivity.activity.viewModel;
        // Without a view model the edit is ignored, so neither inputEdited nor inputComplete
        // changes.
        if (checkoutViewModel != null) {
            String obj = editable.toString();
            // maxLength must be non-null, because unboxing a null Integer here throws
            // NullPointerException.
            int intValue = this.maxLength.intValue();
            checkoutViewModel.inputEdited.setValue(Boolean.TRUE);
            // The test is exact equality: with maxLength 6, a five-character or a seven-character
            // input both set inputComplete to FALSE.
            if (obj.length() == intValue) {
                checkoutViewModel.inputComplete.setValue(Boolean.TRUE);
            } else {
                checkoutViewModel.inputComplete.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
