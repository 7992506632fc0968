/*
 * Keeps the redeem fragment's firstInput showing the typed amount multiplied by the stored
 * happyCoinsCalculation factor and formatted by AppUtils.formatAmount.
 */
package com.mitetix.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.helper.AppUtils;

public final class CoinsTextWatcher implements TextWatcher {

    public final RedeemHappyCoinsFragment fragment;

    public CoinsTextWatcher(RedeemHappyCoinsFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only this callback acts, and it re-reads the factor from preferences on every edit, so a
     * changed factor applies from the next keystroke.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String input = String.valueOf(s);

        // Empty input, or text such as "." that parseDouble rejects, clears firstInput. The factor
        // defaults to 1.0, and "200" with a factor of 0.5 gives formatAmount(100.0).
        String result;
        try {
            result = (input.length()> 0)
                    ? AppUtils.formatAmount(Double.parseDouble(input)
                    * fragment.getHomeViewModel().getRepository().securePrefs.preferences.getFloat("happyCoinsCalculation", 1.0F))
                    :"";
        } catch (NumberFormatException e) {
            result = "";
        }

        fragment.binding.firstInput.setText(result);
    }
}
