/*
 * Handles clicks for LoyaltyDashboardFragment in one of two modes set by the action code: 0 opens
 * LubesOptionsFragment inside the dashboard's content_Frame_lubes_dashboard container, and any
 * other value opens a product web page in an external app. Each branch runs its work between
 * a_2.p(view) and a_2.q(), the latter called on both success and exception before the exception is
 * rethrown.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.os.BundleKt;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.lubes.LubesOptionsFragment;
import com.dynatrace.android.callback.a_2;
import com.google.android.play.core.splitinstall.b0;

import kotlin.Pair;

public final class ProductLinkClickListener implements View.OnClickListener {
    /**
     * 0 selects the in-app fragment; every other value selects the web link.
     */
    public final int action;
    public final LoyaltyDashboardFragment fragment;

    public ProductLinkClickListener(LoyaltyDashboardFragment loyaltyDashboardFragment, int i) {
        this.action = i;
        this.fragment = loyaltyDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoyaltyDashboardFragment loyaltyDashboardFragment = this.fragment;
                int i = LoyaltyDashboardFragment.ZERO_CODE;
                a_2.p(view);
                try {
                    LubesOptionsFragment loyaltyType = new LubesOptionsFragment();
                    // The new fragment receives the dashboard's loyalty type under the
                    // "LOYALTY_TYPE" key, read at click time, so a later change of type reaches
                    // fragments opened afterwards.
                    loyaltyType.setArguments(BundleKt.bundleOf(new Pair<>("LOYALTY_TYPE", loyaltyDashboardFragment.getLoyaltyType())));
                    loyaltyDashboardFragment.showFragment(loyaltyType, R.id.content_Frame_lubes_dashboard, true, "", false);
                    a_2.q();
                    return;
                } catch (Throwable th) {
                    a_2.q();
                    throw th;
                }
            default:
                LoyaltyDashboardFragment loyaltyDashboardFragment2 = this.fragment;
                int i2 = LoyaltyDashboardFragment.ZERO_CODE;
                a_2.p(view);
                try {
                    Context requireContext2 = loyaltyDashboardFragment2.requireContext();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.brand.example/products/automotive-oils/passenger-car-engine-oils/cruise-15w-40"));
                    // When no app resolves the VIEW intent, b0.y is called with a message rather
                    // than calling startActivity, which would throw.
                    if (intent.resolveActivity(requireContext2.getPackageManager()) != null) {
                        requireContext2.startActivity(intent);
                    } else {
                        b0.y(requireContext2, "App is not available to view this content");
                    }
                    a_2.q();
                    return;
                } catch (Throwable th2) {
                    a_2.q();
                    throw th2;
                }
        }
    }
}
