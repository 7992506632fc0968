/*
 * A third index-switched Observer for CheckoutActivity. Index 0 shows or hides a progress dialog
 * that cannot be cancelled. Index 1 calls S() on the fragment manager. Index 2 opens the
 * saved-card sheet. Index 3 wires the offer sheet's clicks and puts a NetBankingFragment carrying
 * the offers list into the host fragment. Index 4 applies a maximum input length, 5 sets info
 * text, and any other index sets the merchant logo. The instance keeps its last length watcher
 * between calls so index 4 can swap it for a new one.
 */
package com.payu.ui.view.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.payu.base.models.PayUOfferDetails;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.ResourceIds;
import com.payu.ui.Strings;
import com.payu.ui.view.fragments.NetBankingFragment;

import java.util.ArrayList;

public final class CheckoutViewObserver implements Observer {

    public final CheckoutActivity activity;
    public final int index;
    /**
     * Held per observer instance, so index 4 can only remove watchers that this instance added; it
     * is null until the first length value.
     */
    private TextWatcher lengthTextWatcher;

    public CheckoutViewObserver(CheckoutActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(index) {
            case 0:
                boolean booleanValue0 = ((Boolean) obj).booleanValue();
                CheckoutActivity checkoutActivity = this.activity;

                if (booleanValue0) {
                    Dialog dialog = checkoutActivity.progressDialog;
                    // The dialog is created once and reused. setCancelable(false) stops the back
                    // key from dismissing it, so only a false value or CheckoutStateObserver's
                    // finish branch closes it.
                    if (dialog == null) {
                        ProgressDialog progressDialog = new ProgressDialog(checkoutActivity);
                        checkoutActivity.progressDialog = progressDialog;
                        progressDialog.setMessage(checkoutActivity.getString(Strings.payu_please_wait));
                        checkoutActivity.progressDialog.setCancelable(false);
                        checkoutActivity.progressDialog.show();
                    } else {
                        dialog.show();
                    }
                } else {
                    Dialog dialog2 = checkoutActivity.progressDialog;
                    // Dropping the reference after dismissal means the next true value builds a
                    // fresh dialog.
                    if (dialog2 != null && dialog2.isShowing()) {
                        checkoutActivity.progressDialog.dismiss();
                        checkoutActivity.progressDialog = null;
                    }
                }
                return;
            case 1:
                // Only true acts; false is ignored.
                if (((Boolean) obj).booleanValue()) {
                    this.activity.getSupportFragmentManager().S();
                }
                return;
            case 2:
                SavedCardOption savedCardOption = (SavedCardOption) obj;
                // A null option opens nothing.
                if (savedCardOption != null) {
                    this.activity.showSavedCardBottomSheet(savedCardOption, this.activity.bottomSheetView);
                }
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    View bottomSheetView = this.activity.bottomSheetView;
                    if (bottomSheetView != null) {
                        View ivCloseIcon = bottomSheetView.findViewById(ResourceIds.ivCloseIcon);
                        if (ivCloseIcon != null) {
                            ivCloseIcon.setOnClickListener(new CloseClickListener(this.activity));
                        }
                    }
                    View view = null;
                    if (bottomSheetView != null) {
                        view = bottomSheetView.findViewById(ResourceIds.rlOfferToolbar);
                    }
                    if (view != null) {
                        view.setOnClickListener(new ToolbarClickListener(view, 0));
                    }
                    Fragment fragment = this.activity.hostFragment;
                    if (fragment != null) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            // replace rather than add, so a repeated true value swaps in a new
                            // fragment under tag "BankFragment" instead of stacking them. commit
                            // is asynchronous and throws IllegalStateException once the host's
                            // state is saved.
                            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            int id = ResourceIds.offersContainer;
                            ArrayList<PayUOfferDetails> arrayList = this.activity.offersList;
                            NetBankingFragment netBankingFragment = new NetBankingFragment();
                            Bundle bundle = new Bundle();
                            // The offers reach the fragment as a parcelable list under the key
                            // "offersList".
                            bundle.putParcelableArrayList("offersList", arrayList);
                            netBankingFragment.setArguments(bundle);
                            transaction.replace(id, netBankingFragment, "BankFragment");
                            transaction.commit();
                        }
                    }
                }
                return;
            case 4:
                // The value is unboxed when the filter is built, so a null length throws
                // NullPointerException.
                Integer maxLength = (Integer) obj;
                TextView textView = this.activity.inputTextView;
                if (textView != null) {
                    // setFilters replaces any previous filters. Below, the previous LengthTextWatcher
                    // is removed before the new one is added.
                    textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
                // Removing the old watcher before adding the new one keeps just one
                // LengthTextWatcher, so values 16 then 19 leave only the watcher for 19.
                TextView textView2 = this.activity.inputTextView;
                if (textView2 != null) {
                    textView2.removeTextChangedListener(lengthTextWatcher);
                    lengthTextWatcher = new LengthTextWatcher(this, maxLength);
                    textView2.addTextChangedListener(lengthTextWatcher);
                }
                return;
            case 5:
                String str = (String) obj;
                TextView textView3 = this.activity.infoTextView;
                if (textView3 != null) {
                    textView3.setText(str);
                }
                return;
            // The logo view is cast without a null check, so the current layout must contain
            // img_merchant_logo.
            default:
                ((ImageView) this.activity.findViewById(ResourceIds.img_merchant_logo)).setImageDrawable((Drawable) obj);
        }
    }
}
