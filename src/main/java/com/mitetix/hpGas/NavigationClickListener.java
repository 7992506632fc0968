/*
 * Handles a click for an LpgBookingFragment in one of two ways fixed at construction. Mode 0
 * passes the fragment to LpgBookingFragment.onSubmitClick, and any other mode pops the fragment
 * manager's back stack. Each action runs between a_2.p(view) and a_2.q().
 */
package com.mitetix.hpGas;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final LpgBookingFragment fragment;

    public NavigationClickListener(LpgBookingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                int bookingType = LpgBookingFragment.DEFAULT_BOOKING_TYPE;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // onSubmitClick is called through the class with the fragment as its argument,
                    // so the fragment given at construction is the one submitted.
                    LpgBookingFragment.onSubmitClick(this.fragment);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                // Returning here keeps the submit path from reaching the back-stack branch below.
                return;
            default:
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    FragmentManager fragmentManager = this.fragment.getFragmentManager();
                    // getFragmentManager returns null when the fragment is not attached, and in
                    // that case the click pops nothing.
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                } finally {
                    // As in the submit branch, finally ensures a_2.q() runs even if popBackStack
                    // throws.
                    com.dynatrace.android.callback.a_2.q();
                }
        }
    }
}
