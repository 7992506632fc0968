/*
 * Each click reads the stored fragment and dispatches on the type fixed at construction. The
 * external branch checks that an installed app resolves the view intent before starting it, and
 * otherwise hands a notice to b0.y instead of failing.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.play.core.splitinstall.b0;

/**
 * Click handler for the dashboard fragment: 0 requests location, 1 opens the redeem screen,
 * any other type opens a product page.
 */
public final class ProductClickListener implements View.OnClickListener {

	public final int clickType;
	public final LoyaltyDashboardFragment fragment;

	public ProductClickListener(LoyaltyDashboardFragment fragment, int clickType) {
		this.clickType = clickType;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		LoyaltyDashboardFragment fragment1 = this.fragment;
		switch (this.clickType) {
			default: {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.motor-oils.example/products/automotive-oils/two-wheeler-engine-oils/air-filter-oil-20w-40"));
				// requireContext throws IllegalStateException if the fragment is not attached when
				// the click arrives.
				Context ctx = fragment1.requireContext();
				// Without this check, startActivity would throw ActivityNotFoundException on a
				// device where no app handles the link.
				if (intent.resolveActivity(ctx.getPackageManager()) != null) {
					ctx.startActivity(intent);
					return;
				}
				b0.y(ctx, "App is not available to view this content");
				return;
			}
			case 1: {
				fragment1.openRedeemScreen(fragment1);
				return;
			}
			case 0: {
				// Passes the fragment's result launcher and a LocationPermissionHandler bound to
				// the same fragment.
				fragment1.requestLocation(fragment1.getResultLauncher(), new LocationPermissionHandler(fragment1));
				return;
			}
		}
	}
}
