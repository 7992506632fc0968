/*
 * Spinner listener tied to a PersonalDetailsFragment. A selection looks up the gender at the
 * selected position between the same a_2.u and a_2.v calls.
 */
package com.mitetix.hpGas;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final PersonalDetailsFragment owner;

    public SpinnerSelectListener(PersonalDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // The position indexes owner.getGenders(), so the spinner's items must line up with
            // that list. An out-of-range position throws, after which a_2.v() still runs and the
            // error is rethrown.
            this.owner.getGenders().get(position).getName();
            com.dynatrace.android.callback.a_2.v();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.v();
            throw e;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
