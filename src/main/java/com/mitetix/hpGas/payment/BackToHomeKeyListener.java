/*
 * Bound to a PaymentReceiptFragment. On release of the back key it starts HomePageActivity from
 * the fragment and finishes the activity that holds the receipt.
 */
package com.mitetix.hpGas.payment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.dashboard.HomePageActivity;

/* Sends the user back to the home screen when the back key is pressed. */
public final class BackToHomeKeyListener implements View.OnKeyListener {
    public final PaymentReceiptFragment host;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean handled;
        if (i == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                FragmentActivity activity = this.host.getActivity();
                this.host.startActivity(new Intent(activity, HomePageActivity.class));
                this.host.requireActivity().finish();
            }
            // Both the press and the release of back report handled, so default back handling
            // never runs, and only the release navigates.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public BackToHomeKeyListener(PaymentReceiptFragment host) {
        this.host = host;
    }
}
