/*
 * Spinner listener whose selection callback only calls a_2.u(view) and then a_2.v(). Clearing the
 * selection does nothing.
 */
package com.mitetix.hpGas;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        com.dynatrace.android.callback.a_2.u(view);
        try {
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
