/*
 * Handles clicks for LoyaltyDashboardFragment with the action code chosen at construction: 0 shows
 * LubesPointsFragment in the content_Frame_lubes_dashboard container, and any other value opens a
 * YouTube channel page through an ACTION_VIEW intent. Both branches call a_2.p(view) before their
 * work and a_2.q() after it, including when the work throws, in which case the exception is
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
import com.dynatrace.android.callback.a_2;
import com.google.android.play.core.splitinstall.b0;

import kotlin.Pair;

public final class YoutubeClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; only 0 picks the fragment branch.
     */
    public final int action;
    public final LoyaltyDashboardFragment fragment;

    public YoutubeClickListener(LoyaltyDashboardFragment loyaltyDashboardFragment, int i) {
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
                    LubesPointsFragment newInstance = new LubesPointsFragment();
                    // The loyalty type is copied into the new fragment's arguments under
                    // "LOYALTY_TYPE", the same key ProductLinkClickListener uses for
                    // LubesOptionsFragment.
                    newInstance.setArguments(BundleKt.bundleOf(new Pair<>("LOYALTY_TYPE", loyaltyDashboardFragment.getLoyaltyType())));
                    loyaltyDashboardFragment.showFragment(newInstance, R.id.content_Frame_lubes_dashboard, true, "", false);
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
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://youtube.com/@examplebrand?si=w0ItGOEJpCIcwWwn"));
                    // The intent is started only when the package manager finds an app for it;
                    // otherwise b0.y is called with the fallback message.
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
