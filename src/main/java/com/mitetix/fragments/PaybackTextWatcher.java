/*
 * Writes a converted amount into the binding's cardNumberInput after every edit of the watched
 * text. The amount is the parsed number times the float stored under "paybackCalculation" in the
 * repository's secure preferences, formatted to two decimals. Empty text clears the output field.
 */
package com.mitetix.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.databinding.LoyaltyRequestBinding2;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class PaybackTextWatcher implements TextWatcher {

  public final RedeemPaybackFragment fragment;

  public PaybackTextWatcher(RedeemPaybackFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // The pattern always prints two decimals and rounds half-even, so 2.125 becomes 2.12 and 0.5
    // becomes 0.50.
    NumberFormat df = new DecimalFormat("0.00");
    String input = String.valueOf(editable);
    boolean result = input.length() > 0;
    LoyaltyRequestBinding2 binding = null;
    if (result) {
      // Non-empty text that does not parse as a double clears the output field. The factor
      // defaults to 1.0 when unset: "12" gives 12.00, and with 0.25 it gives 3.00.
      double parseDouble;
      try {
        // The preference is read on each edit, so a changed factor applies from the next
        // keystroke.
        parseDouble = Double.parseDouble(input) * fragment.getHomeViewModel().getRepository().securePrefs.getSharedPreferences().getFloat("paybackCalculation", 1.0F);
      } catch (NumberFormatException e) {
        fragment.binding.cardNumberInput.setText("");
        return;
      }
      LoyaltyRequestBinding2 binding2 = fragment.binding;
      if (binding2 != null) {
        binding = binding2;
      }
      binding.cardNumberInput.setText(df.format(parseDouble));
    } else {
      LoyaltyRequestBinding2 binding2 = fragment.binding;
      if (binding2 != null) {
        binding = binding2;
      }
      binding.cardNumberInput.setText("");
    }
  }
}
