/*
 * Observer that applies one kind of AccountTypeBottomSheet state. Kind 0 shows or hides the
 * details layout, kind 1 sets the verification-mode layout background from a drawable resource id,
 * and kind 2 sets the selection text. Any other kind opens a bottom sheet through showBottomSheet
 * with the received Integer and the "VerificationMode_Bottom_Sheet_Tag" tag.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class SheetObserver2 implements Observer {
    public final int kind;
    public final AccountTypeBottomSheet fragment;

    public SheetObserver2(AccountTypeBottomSheet accountTypeBottomSheet, int i) {
        this.kind = i;
        this.fragment = accountTypeBottomSheet;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        AccountTypeBottomSheet accountTypeBottomSheet = this.fragment;
        switch (i) {
            case 0: {
                // The view is read before the value is tested. If the view is null, neither branch
                // changes anything, but the Boolean is still unboxed, so a null value throws.
                View detailsLayout = accountTypeBottomSheet.detailsLayout;
                if (((Boolean) value).booleanValue()) {
                    if (detailsLayout != null) {
                        detailsLayout.setVisibility(0);
                    }
                    return;
                } else {
                    if (detailsLayout != null) {
                        detailsLayout.setVisibility(8);
                    }
                    return;
                }
            }
            case 1: {
                Integer backgroundRes = (Integer) value;
                View verificationModeLayout = accountTypeBottomSheet.verificationModeLayout;
                if (verificationModeLayout != null) {
                    verificationModeLayout.setBackgroundResource(backgroundRes.intValue());
                }
                return;
            }
            case 2: {
                String str2 = (String) value;
                TextView selectionText = accountTypeBottomSheet.selectionText;
                if (selectionText != null) {
                    selectionText.setText(str2);
                }
                return;
            }
            default:
                // The Integer is passed on as it is, including null, and showBottomSheet decides
                // what it selects.
                AccountTypeBottomSheet.showBottomSheet(accountTypeBottomSheet, (Integer) value, "VerificationMode_Bottom_Sheet_Tag");
                return;
        }
    }
}
