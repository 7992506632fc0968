/*
 * Turns the coin amount typed into the watched field into a converted figure shown in etPhone of
 * RedeemLubesFragment's binding, using the rate from the fragment's
 * HomeViewModel.getLubeHappyCoinConversion(). An empty field clears etPhone, and a lone "0" shows
 * an error dialog and clears etEmail instead of converting.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.utility.DialogHelpersKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class CoinsConversionTextWatcher implements TextWatcher {
    public final RedeemLubesFragment fragment;

    public CoinsConversionTextWatcher(RedeemLubesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean z = true;
        RedeemLubesFragment redeemLubesFragment = this.fragment;
        if (editable == null || !(editable.length() > 0)) {
            z = false;
        }
        if (z) {
            // Only a single-character "0" is rejected; "05" has length 2, passes this check and is
            // converted as 5.
            if (editable.length() == 1 && kotlin.text.StringsKt.startsWith(editable.toString(), "0", false)) {
                DialogHelpersKt.showErrorDialog(redeemLubesFragment.requireActivity(), "Redeem Coins should be greater than zero");
                redeemLubesFragment.binding.etEmail.setText("");
                return;
            }
            String obj = editable.toString();
            // The pattern "0" prints a whole number with no decimals, rounding half-even: a rate
            // of 0.5 and an input of 25 give 12.5, shown as 12.
            NumberFormat format = new DecimalFormat("0");
            if (obj.length() > 0) {
                double parseDouble = Double.parseDouble(obj);
                double lubeHappyCoinConversion = redeemLubesFragment.getHomeViewModel().getLubeHappyCoinConversion();
                redeemLubesFragment.binding.etPhone.setText(format.format(parseDouble * lubeHappyCoinConversion));
                return;
            }
            redeemLubesFragment.binding.etPhone.setText("");
            return;
        }
        redeemLubesFragment.binding.etPhone.setText("");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
