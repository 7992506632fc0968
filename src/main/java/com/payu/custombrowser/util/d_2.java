package com.payu.custombrowser.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.mitetix.model.KycStepsModel;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Statics that R8 merged into one class of this package: the app's input validators, the KYC
 * step views, the hose-replacement amount, graph navigation and small outlines.
 */
public final class d_2 {

    private d_2() {
    }

    /** A ten-digit Indian mobile number, starting with 6 to 9. */
    public static boolean q0(String mobile) {
        return mobile != null && mobile.matches("[6-9]\\d{9}");
    }

    /** Exactly ten digits. */
    public static boolean r0(String mobile) {
        return mobile != null && mobile.matches("\\d{10}");
    }

    /** An LPG consumer number: digits only, at most 20 of them. */
    public static boolean o0(String consumerNumber) {
        return consumerNumber != null && consumerNumber.matches("\\d{1,20}");
    }

    /** A 17-digit LPG id. */
    public static boolean p0(String lpgId) {
        return lpgId != null && lpgId.matches("\\d{17}");
    }

    /** The number's last ten digits, so "+91 98765 43210" and "9876543210" compare equal. */
    public static String B0(String number) {
        String digits = number.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /**
     * Shows the hose-replacement amount: PMUY connections pay the 1.5 m or 1.2 m price by the
     * chosen length (the second option is 1.5 m), other connections the non-PMUY 1.5 m price.
     */
    public static void C0(TextView footer, Context context, String connectionType, boolean longHose,
            int nonPmuyLongAmount, int pmuyLongAmount, int pmuyShortAmount) {
        int amount = "PMUY".equals(connectionType)
                ? (longHose ? pmuyLongAmount : pmuyShortAmount)
                : nonPmuyLongAmount;
        footer.setText("Amount payable: \u20B9" + amount);
    }

    /** Locks an input whose verification step is approved, and unlocks it otherwise. */
    public static void D0(View input, KycStepsModel step) {
        input.setEnabled(!isApproved(step));
    }

    /**
     * Shows a verification step as KycStepsViewModel's steps run ("Pending for Approval" is the step
     * open now, as the photo and document steps read it): approved locks the view, names that
     * status as its text and shows the status icon; any other or missing status leaves the view
     * open as Verify and the icon hidden.
     */
    public static void E0(View view, KycStepsModel step, Context context, ImageView statusIcon) {
        boolean approved = isApproved(step);
        view.setEnabled(!approved);
        if (view instanceof TextView) {
            ((TextView) view).setText(approved ? step.getStatus() : context.getString(com.mitetix.R.string.verify));
        }
        if (statusIcon != null) {
            statusIcon.setVisibility(approved ? View.VISIBLE : View.GONE);
        }
    }

    private static boolean isApproved(KycStepsModel step) {
        return step != null && "Approved".equals(step.getStatus());
    }

    /** Null check of a provided dependency; returns it. */
    public static <T> T M(T value) {
        return Objects.requireNonNull(value);
    }

    /** The state stream without repeated equal values. */
    public static <T> Flow<T> T(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Opens the navigation graph in a new host in the home page's content frame, on the back stack. */
    public static void y0(FragmentManager manager, int graphId, Bundle args) {
        manager.beginTransaction()
                .replace(com.mitetix.R.id.content_frame, NavHostFragment.create(graphId, args))
                .addToBackStack("nav_host_graph")
                .commit();
    }

    public static void y0(FragmentManager manager, int graphId) {
        y0(manager, graphId, null);
    }
}
