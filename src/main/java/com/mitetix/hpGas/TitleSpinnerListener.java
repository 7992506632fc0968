/*
 * Keeps the gender spinner in step with the chosen salutation in a PersonalDetailsFragment: each
 * selection stores the salutation name on the fragment and replaces the gender choices with one
 * matching entry, shown through a fresh adapter on paymentSpinner.
 */
package com.mitetix.hpGas;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.mitetix.R;
import com.mitetix.model.Gender;

import java.util.Collections;
import java.util.List;

public final class TitleSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final PersonalDetailsFragment fragment;

    public TitleSpinnerListener(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PersonalDetailsFragment host = fragment;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            host.setExtraText(host.getSalutations().get(position).getName());

            List genderList = host.getGenders();
            // The list from getGenders is cleared in place, so it ends with exactly one entry.
            genderList.clear();
            // Comparison ignores case: "Mr." or "MR." gives MALE, "Select Title" gives SELECT
            // GENDER, and anything else, such as "Mrs.", gives FEMALE.
            boolean i = kotlin.text.StringsKt.equals( host.getExtraText(),"mr.", true);
            if (i) {
                genderList.addAll(Collections.singletonList(new Gender(0, "MALE")));
            } else {
                boolean isSelectTitle = kotlin.text.StringsKt.equals( host.getExtraText(),"select title", true);
                if (isSelectTitle) {
                    genderList.addAll(Collections.singletonList(new Gender(0, "SELECT GENDER")));
                } else {
                    genderList.addAll(Collections.singletonList(new Gender(0, "FEMALE")));
                }
            }

            // A new adapter is built on every selection rather than updating the old one.
            host.setGenderAdapter(new ArrayAdapter<Gender>(host.requireContext(), R.layout.salutation_myspinner_dropdown, (List<Gender>) genderList));
            host.getGenderAdapter().setDropDownViewResource(R.layout.sample_myspinner);
            host.getBinding().paymentSpinner.setAdapter(host.getGenderAdapter());
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
