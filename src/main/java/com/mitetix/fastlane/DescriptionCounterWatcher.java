/*
 * Text watcher that, on every text change, writes the character count of the fragment binding's
 * amountInput field into helpText as "count/250" (for example "12/250"), while the other two
 * callbacks do nothing.
 */
package com.mitetix.fastlane;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.databinding.FastLaneFormBinding2;

public final class DescriptionCounterWatcher implements TextWatcher {
    public final RaiseConcernFragment fragment;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public DescriptionCounterWatcher(RaiseConcernFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        RaiseConcernFragment fragment = this.fragment;
        FastLaneFormBinding2 fastLaneFormBinding = fragment.binding;
        // The count comes from amountInput on the binding, not from s, so the text shown follows
        // that field whichever view fired the callback; the binding must be non-null here.
        String length = String.valueOf(fastLaneFormBinding.amountInput.length());
        FastLaneFormBinding2 fastLaneFormBinding2 = fragment.binding;
        fastLaneFormBinding2.helpText.setText(length + "/250");
    }
}
