/*
 * Routes LiveData updates to an AccountTypeBottomSheet. The index fixed at construction decides
 * what the value means. Index 0 expects a Boolean that shows or hides the overlay, index 1 expects
 * a Bitmap for the QR-code image view, and any other index passes an Integer to the sheet's
 * launchBrowser with a fixed tag.
 */
package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

public final class AccountTypeObserver implements Observer {
    public final int index;
    public final AccountTypeBottomSheet owner;

    public AccountTypeObserver(AccountTypeBottomSheet owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        AccountTypeBottomSheet owner = this.owner;
        // The value is cast differently in each branch, so an observer must be attached only to
        // LiveData whose value type matches its index.
        switch (index) {
            case 0:
                if ((Boolean) value) {
                    View overlay = owner.overlayView;
                    if (overlay != null) {
                        overlay.setVisibility(View.VISIBLE);
                    }
                } else {
                    View overlay = owner.overlayView;
                    if (overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                }
                return;
            case 1:
                Bitmap bitmap = (Bitmap) value;
                ImageView qrCode = owner.qrCodeView;
                if (qrCode != null) {
                    qrCode.setImageBitmap(bitmap);
                }
                return;
            default:
                AccountTypeBottomSheet.launchBrowser(owner, (Integer) value, "AccountType_Bottom_Sheet_Tag");
                return;
        }
    }
}
