/*
 * Lets a Hilt dashboard activity learn when its context exists, and at that point asks the
 * activity to run its guarded inject step.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DashboardContextListener implements OnContextAvailableListener {

	public final Hilt_LoyaltyDashboardActivity activity;

	public DashboardContextListener(Hilt_LoyaltyDashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		this.activity.inject();
	}
}
