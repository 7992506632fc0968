/*
 * Text watcher that mirrors the owner's entered amount into input1 after every change, converted
 * by the home view model's rate; the other two callbacks do nothing.
 */
package com.mitetix.lubes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.mitetix.dashboard.HomeViewModel;

public final class PriceTextWatcher implements TextWatcher {
    public final LubesPointRedeemFragment owner;

    public PriceTextWatcher(LubesPointRedeemFragment lubesPointRedeemFragment) {
        this.owner = lubesPointRedeemFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        TextView tvConvertedValue = owner.getBinding().input1;
        int value = 0;
        String result;
        if (text.length() > 0) {
            // entered amount scaled by the view model's rate, shown as a whole number; text that is no number shows 0
            try {
                // For example, with a rate of 2, the input 12.7 becomes 25.4 and shows as 25,
                // because the int cast drops the fraction toward zero.
                Double amount = Double.parseDouble(text) * owner.getHomeViewModel().getHappyCoinsZillionConversion();
                if (amount != null) {
                    // Values beyond int range are clamped to Integer.MAX_VALUE or
                    // Integer.MIN_VALUE by the cast.
                    value = (int) amount.doubleValue();
                }
            } catch (NumberFormatException e) {
            }
            result = String.valueOf(value);
        } else {
            // Empty input clears the converted field instead of showing 0.
            result = "";
        }
        tvConvertedValue.setText(result);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
