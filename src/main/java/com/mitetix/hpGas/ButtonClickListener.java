/*
 * One click listener class serves two actions of an LpgBookingFragment: clickType 0 re-enables all
 * of the fragment's input fields, and any other value pops the fragment's back stack.
 */
package com.mitetix.hpGas;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

        switch (this.clickType){
            case 0:
                int intValue = LpgBookingFragment.DEFAULT_BOOKING_TYPE;
                // The action runs between a pair of a_2 calls, with the closing call in finally so
                // it still runs if the action throws.
                com.dynatrace.android.callback.a_2.p(view);

                try {
                    LpgBookingFragment.Companion.enableAllInputFields(this.fragment);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }

                break;
            default:
                com.dynatrace.android.callback.a_2.p(view);

                try {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    // A fragment not associated with a manager gets null here, and the click then
                    // does nothing.
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }

                break;
        }
    }
    // Selects which click action this listener performs.
    public final int clickType;
    public final LpgBookingFragment fragment;

    public ButtonClickListener(LpgBookingFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
