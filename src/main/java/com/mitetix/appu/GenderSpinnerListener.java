/*
 * Keeps the gender spinner in step with the salutation spinner. Each title selection records the
 * title on the fragment, refills the shared genders list with the single gender that title
 * implies, and installs a fresh adapter over that list.
 */
package com.mitetix.appu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.mitetix.R;
import com.mitetix.model.Gender;

import java.util.ArrayList;
import java.util.Collections;

public final class GenderSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PersonalDetailFragment fragment;

    public GenderSpinnerListener(PersonalDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PersonalDetailFragment fragment = this.fragment;
        com.dynatrace.android.callback.a_2.u(view);
        // The body runs inside try/finally, so the closing call still runs when the lookup throws,
        // for example on a position beyond the salutations list.
        try {
            final String selected = fragment.getSalutations().get(position).getName();

            fragment.setGenderName(selected);
            ArrayList<Gender> genders = fragment.getGenders();

            genders.clear();

            // Matching ignores case: Mr. gives MALE, Select Title gives SELECT GENDER, and any
            // other title falls through to FEMALE.
            if (kotlin.text.StringsKt.equals(selected, "mr.", true)) {
                genders.addAll(Collections.singletonList(new Gender(0, "MALE")));
            } else if (kotlin.text.StringsKt.equals(selected, "select title", true)) {
                genders.addAll(Collections.singletonList(new Gender(0, "SELECT GENDER")));
            } else {
                genders.addAll(Collections.singletonList(new Gender(0, "FEMALE")));
            }

            fragment.setGenderAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.salutation_myspinner_dropdown, genders));
            fragment.getGenderAdapter().setDropDownViewResource(R.layout.sample_myspinner);
            fragment.binding.spinnerGender.setAdapter(fragment.getGenderAdapter());
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
