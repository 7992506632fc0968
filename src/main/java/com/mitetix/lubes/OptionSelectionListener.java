/*
 * Handles a brand choice on LubesRecommendationFragment. Every choice resets the lube list. A
 * choice past position 0 also stores the brand and refreshes the submit button.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

public final class OptionSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LubesRecommendationFragment fragment;

    public OptionSelectionListener(LubesRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LubesRecommendationFragment fragment = this.fragment;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // Runs at position 0 too. Going back to the first entry clears the list but keeps the
            // brand stored before and leaves the submit button as it was.
            LubesRecommendationFragment.resetLubeList(fragment);
            if (position > 0) {
                fragment.setSelectedBrand(String.valueOf(parent != null ? parent.getItemAtPosition(position) : null));
                LubesRecommendationFragment.updateSubmitButton(fragment);
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
