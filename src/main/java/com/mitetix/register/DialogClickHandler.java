package com.mitetix.register;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * A final class DialogClickHandler implements View.OnClickListener interface.
 *
 * <p>This class handles click events in two distinct scenarios:
 * <ul>
 *   <li><b>Case 0:</b> Makes the fragment's verify text visible and enabled, then dismisses the dialog.</li>
 *   <li><b>Otherwise:</b> Requests a new OTP with a callback that holds the fragment
 *       and the dialog and restarts the resend timer on success.</li>
 * </ul>
 *
 * <p>The behavior is determined by the {@code kind} integer passed during object construction.
 */

public final class DialogClickHandler implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;
    public final NotExistHPGasCustomerFragment fragment;

    public DialogClickHandler(NotExistHPGasCustomerFragment fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {

            case 0:

                // Each click is bracketed by Dynatrace enter and exit calls; the finally block
                // keeps the exit call running even if the body throws.
                Callback.onClick_ENTER(v);
                try {
                    fragment.getBinding().verifyStatusText.setVisibility(View.VISIBLE);
                    fragment.getBinding().verifyStatusText.setEnabled(true);
                    fragment.getBinding().verifyStatusText.setClickable(true);
                    // The dialog is dismissed only after the resend button is visible and
                    // clickable again.
                    dialog.dismiss();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;


            default:

                Callback.onClick_ENTER(v);
                try {
                    // The dialog is not dismissed here; it is passed on to the timer callback
                    // together with the fragment.
                    NotExistHPGasCustomerFragment.Companion.verifyMobile(fragment, new NotExistHPGasCustomerFragment.ResendOtpTimer.ResendTimerCallback(fragment, dialog));
                } finally {
                    Callback.onClick_EXIT();
                }
                break;

        }// End of Switch
    }

}
