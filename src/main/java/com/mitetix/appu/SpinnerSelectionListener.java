/*
 * Handles gender spinner selections by looking up the chosen entry's name in the fragment's
 * genders list, between a paired opening and closing call.
 */
package com.mitetix.appu;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PersonalDetailFragment fragment;

    public SpinnerSelectionListener(PersonalDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // A position past the end of genders throws, yet the finally block still runs.
            fragment.getGenders().get(position).getName();
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
