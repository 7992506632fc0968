/*
 * Sends a dashboard click to one of two static navigation calls on
 * LoyaltyDashboardActivity.Companion, chosen by the type given at construction, and passes the
 * stored activity through unchanged.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.view.View;

/**
 * Click handler for the loyalty dashboard: type 0 opens the membership tab, any other type pops or finishes.
 */
public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Only this value opens the tab. Every other int, negatives included, falls to the default
     * branch.
     */
    private static final int OPEN_MEMBERSHIP_TAB = 0;

    public final int clickType;
    public final LoyaltyDashboardActivity activity;

    public DashboardClickListener(LoyaltyDashboardActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.clickType;
        LoyaltyDashboardActivity act = this.activity;
        switch (type) {
            case OPEN_MEMBERSHIP_TAB:
                LoyaltyDashboardActivity.Companion.openMembershipTab(act);
                break;
            default:
                LoyaltyDashboardActivity.Companion.popOrFinish(act);
                break;
        }

    }
}
