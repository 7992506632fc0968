/*
 * Handles a selection in the fragment's unitSpinner. The chosen item's text is looked up in
 * getIdProofIds, and the mapped id goes to setFirstSpinnerPosition. The closing call in the
 * finally block runs even when the lookup throws.
 */
package com.mitetix.hpGas;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.databinding.GasEntryBinding;

public final class SecondSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final IdentityProofFragment fragment;

    public SecondSpinnerSelectionListener(IdentityProofFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dynatrace tracking wraps the callback
        com.dynatrace.android.callback.a_2.u(view);
        try {
            GasEntryBinding binding = fragment.binding;
            // The item comes from the binding's spinner, not from the position argument.
            String selectedItemText = binding.unitSpinner.getSelectedItem().toString();
            // Empty text skips the lookup. Text absent from the map makes getValue throw
            // NoSuchElementException.
            if (selectedItemText.length() > 0) {
                int selectedItemId = ((Number) kotlin.collections.MapsKt.getValue(fragment.getIdProofIds(), selectedItemText)).intValue();
                fragment.setFirstSpinnerPosition(selectedItemId);
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nothing selected
    }
}
