/*
 * Recomputes the amount shown in the binding's firstInput on every edit of the watched text. The
 * amount is the parsed number times the home view model's rate, cut to an int, or an empty string
 * when the text is empty. Only afterTextChanged does any work.
 */
package com.mitetix.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.mitetix.databinding.GiftCardDenominationBinding;

public final class AmountTextWatcher implements TextWatcher {
  public final HappyCoinsToZillionFragment fragment;

  public AmountTextWatcher(HappyCoinsToZillionFragment fragment) {
    this.fragment = fragment;
  }

  public final void beforeTextChanged(CharSequence seq, int start, int count, int after) {
  }

  public final void onTextChanged(CharSequence seq, int start, int before, int count) {
  }

  public final void afterTextChanged(Editable editable) {
    String input = String.valueOf(editable);
    GiftCardDenominationBinding binding = null;
    GiftCardDenominationBinding binding2 = fragment.binding;
    if (binding2 != null) {
      binding = binding2;
    }
    TextView amountView = binding.firstInput;
    String result = "";

    // Empty text clears the field rather than showing 0.
    boolean isInputNotEmpty = input.length() > 0;
    if (isInputNotEmpty) {
      // Non-empty input that does not parse as a double leaves the amount at 0.
      Double calculatedValue = null;
      try {
        // With rate 2.5, "3.9" gives 9.75 and the int cast below keeps 9. Casts round toward zero,
        // so -1.5 at rate 1 gives -1.
        calculatedValue = (Double.parseDouble(input) * fragment.getHomeViewModel().getRate());
      } catch (NumberFormatException e) {
        // calculatedValue stays null
      }

      int amountResult = 0;
      if (calculatedValue != null) {
        try {
          amountResult = (int) (double) calculatedValue;
        } catch (NumberFormatException e) {
          // amount stays 0
        }
      }
      result = String.valueOf(amountResult);
    }

    amountView.setText(result);
  }
}
