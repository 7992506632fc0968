/*
 * Another index-switched Observer for CheckoutActivity, handling boolean and title state. Index 0
 * toggles an action-bar setting through q. Index 1 closes the progress dialog and finishes the
 * screen, and 2 wires the Yes and No buttons of the exit dialog. Index 3 shows or hides the icon,
 * and any other index sets the toolbar title. Boolean values are unboxed directly, so a null value
 * throws NullPointerException.
 */
package com.payu.ui.view.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.ui.ResourceIds;

public final class CheckoutStateObserver implements Observer {

    public final CheckoutActivity activity;
    public final int index;

    public CheckoutStateObserver(CheckoutActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CheckoutActivity checkoutActivity = this.activity;

                if (booleanValue) {
                    ActionBar supportActionBar = checkoutActivity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.q(false);
                    }
                } else {
                    ActionBar supportActionBar2 = checkoutActivity.getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.q(true);
                    }
                }
                return;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    Dialog dialog = this.activity.progressDialog;
                    // The dialog is dismissed and its reference dropped only while it is showing;
                    // the activity finishes in either case.
                    if (dialog != null && dialog.isShowing()) {
                        this.activity.progressDialog.dismiss();
                        this.activity.progressDialog = null;
                    }
                    this.activity.finish();
                }
                return;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    View view1 = this.activity.bottomSheetView;
                    if (view1 != null) {
                        View btnNo = view1.findViewById(ResourceIds.btnNo);
                        if (btnNo != null) {
                            // Kind 0 selects the "No" branch of ActionClickListener. Listeners are
                            // attached again on each true value and replace the earlier ones, and
                            // a false value leaves them in place.
                            btnNo.setOnClickListener(new ActionClickListener(this.activity, 0));
                        }
                    }
                    if (view1 != null) {
                        // The lookup is cast to TextView but kept as a View, since only a click
                        // listener is needed.
                        View tvYes = (TextView) view1.findViewById(ResourceIds.tvYes);
                        if (tvYes != null) {
                            tvYes.setOnClickListener(new YesClickListener(this.activity));
                        }
                    }
                }
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    View flIcon = this.activity.iconView;
                    if (flIcon != null) {
                        flIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    View flIcon = this.activity.iconView;
                    if (flIcon != null) {
                        // GONE also removes the icon from layout, unlike INVISIBLE.
                        flIcon.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                String str = (String) obj;
                CollapsingToolbarLayout toolbarLayout = this.activity.collapsingToolbar;
                if (toolbarLayout != null) {
                    toolbarLayout.setTitle(str);
                }
                // The title is kept on the activity even when no collapsing toolbar exists.
                this.activity.toolbarTitle = str;
        }
    }
}
