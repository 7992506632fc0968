/*
 * Observer that applies one kind of AccountTypeBottomSheet state chosen by kind. Kind 0 sets the
 * account-type layout background from a resource id, kind 1 shows or clears an error message, kind
 * 2 toggles the loader, and any other kind enables or disables the action button.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class ViewStateObserver implements Observer {
    public final int kind;
    public final AccountTypeBottomSheet fragment;

    public ViewStateObserver(AccountTypeBottomSheet accountTypeBottomSheet, int i) {
        this.kind = i;
        this.fragment = accountTypeBottomSheet;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        AccountTypeBottomSheet accountTypeBottomSheet = this.fragment;
        switch (i) {
            case 0: {
                Integer backgroundRes = (Integer) value;
                View accountTypeLayout = accountTypeBottomSheet.accountTypeLayout;
                if (accountTypeLayout != null) {
                    // backgroundRes must be non-null, because unboxing a null Integer here throws.
                    accountTypeLayout.setBackgroundResource(backgroundRes.intValue());
                }
                return;
            }
            case 1: {
                String str2 = (String) value;
                TextView errorText = accountTypeBottomSheet.errorText;
                // A non-null string, even an empty one, shows the error in the fixed error colour.
                // Null hides errorText but leaves its old text in place.
                if (str2 != null) {
                    if (errorText != null) {
                        errorText.setText(str2);
                        // getContext() feeds ContextCompat.getColor, so this path expects the
                        // sheet to still be attached.
                        errorText.setTextColor(ContextCompat.getColor(accountTypeBottomSheet.getContext(), R.color.payu_color_de350b));
                        errorText.setVisibility(0);
                    }
                    return;
                }
                if (errorText != null) {
                    errorText.setVisibility(8);
                }
                return;
            }
            case 2: {
                View loaderLayout = accountTypeBottomSheet.loaderLayout;
                // True shows the loader, and false removes it from the layout (GONE, 8) instead of
                // only hiding it.
                if (((Boolean) value).booleanValue()) {
                    if (loaderLayout != null) {
                        loaderLayout.setVisibility(0);
                    }
                    return;
                } else {
                    if (loaderLayout != null) {
                        loaderLayout.setVisibility(8);
                    }
                    return;
                }
            }
            default: {
                View actionButton = accountTypeBottomSheet.actionButton;
                // The button is dimmed to half opacity as well as disabled, so its look matches
                // whether it accepts taps. True restores full opacity and enables it again.
                if (((Boolean) value).booleanValue()) {
                    if (actionButton != null) {
                        actionButton.setAlpha(1.0f);
                    }
                    if (actionButton != null) {
                        actionButton.setEnabled(true);
                    }
                    return;
                } else {
                    if (actionButton != null) {
                        actionButton.setAlpha(0.5f);
                    }
                    if (actionButton != null) {
                        actionButton.setEnabled(false);
                    }
                    return;
                }
            }
        }
    }
}
