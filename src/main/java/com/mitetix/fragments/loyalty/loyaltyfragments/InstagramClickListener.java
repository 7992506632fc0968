/*
 * Handles clicks for LoyaltyDashboardFragment, with the action code fixed at construction choosing
 * the behaviour: 0 submits a QR code through the fragment, and any other value opens an Instagram
 * profile page. Each branch calls a_2.p(view) first and a_2.q() on both the normal and the
 * exception path, rethrowing the exception afterwards.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dynatrace.android.callback.a_2;
import com.google.android.play.core.splitinstall.b0;

public final class InstagramClickListener implements View.OnClickListener {
    /**
     * Selects the click branch; only 0 is handled specially, and every other value takes the
     * default branch.
     */
    public final int action;
    public final LoyaltyDashboardFragment fragment;

    public InstagramClickListener(LoyaltyDashboardFragment loyaltyDashboardFragment, int i) {
        this.action = i;
        this.fragment = loyaltyDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = LoyaltyDashboardFragment.ZERO_CODE;
                a_2.p(view);
                try {
                    this.fragment.submitQrCode(this.fragment);
                    a_2.q();
                    return;
                } catch (Throwable th) {
                    a_2.q();
                    throw th;
                }
            default:
                LoyaltyDashboardFragment loyaltyDashboardFragment = this.fragment;
                int i2 = LoyaltyDashboardFragment.ZERO_CODE;
                a_2.p(view);
                try {
                    Context requireContext2 = loyaltyDashboardFragment.requireContext();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example_brand/?hl=en"));
                    // resolveActivity returns null when no installed app can handle the VIEW
                    // intent, and starting it then would throw ActivityNotFoundException, so b0.y
                    // is called with a message instead.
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
