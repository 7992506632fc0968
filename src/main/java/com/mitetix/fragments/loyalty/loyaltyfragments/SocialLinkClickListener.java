/*
 * Opens one of two external web pages from the dashboard fragment, chosen by the type set at
 * construction. Both branches build a view intent and start it only when the package manager
 * resolves a handler. Otherwise they pass a notice to b0.y, so a device with no matching app gets
 * a message and not an exception.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.splitinstall.b0;

/**
 * Link handler for the dashboard fragment: 1 opens the social page, any other type opens a product page.
 */
public final class SocialLinkClickListener implements View.OnClickListener {

	public final int clickType;
	public final LoyaltyDashboardFragment fragment;

	public SocialLinkClickListener(LoyaltyDashboardFragment fragment, int clickType) {
		this.clickType = clickType;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Only Fragment methods are needed below, so the stored dashboard fragment is held as a
		// plain Fragment.
		Fragment fragment1 = this.fragment;
		switch (this.clickType) {
			default:
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.motor-oils.example/products/automotive-oils/three-wheeler-engine-oils/engine-oil-20w-50"));
				// requireContext throws IllegalStateException if the fragment has been detached by
				// the time of the click.
				Context ctx = fragment1.requireContext();
				// Resolving first avoids the ActivityNotFoundException that startActivity throws
				// when no app can handle the intent.
				if (intent.resolveActivity(ctx.getPackageManager()) != null) {
					ctx.startActivity(intent);
					return;
				} else {
					b0.y(ctx, "App is not available to view this content");
					return;
				}
			case 1:
				// Only type 1 reaches this page. Type 0 and every other value take the default
				// branch.
				Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.company/"));
				Context ctx1 = fragment1.requireContext();
				if (intent1.resolveActivity(ctx1.getPackageManager()) != null) {
					ctx1.startActivity(intent1);
					return;
				}
				b0.y(ctx1, "App is not available to view this content");
				return;
		}
	}
}
