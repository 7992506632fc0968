package com.mitetix.editprofile;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the gender picked in the profile form's gender spinner in selectedGender.
 */
public final class GenderSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileFragment fragment;

    public GenderSelectionListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // A null view or an empty list leaves selectedGender unchanged.
            if (view != null && !fragment.genders.isEmpty() && position >= 0) {
                fragment.selectedGender = fragment.genders.get(position).getName();
            }
            com.dynatrace.android.callback.a_2.v();
        } catch (Throwable throwable) {
            com.dynatrace.android.callback.a_2.v();
            throw throwable;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
