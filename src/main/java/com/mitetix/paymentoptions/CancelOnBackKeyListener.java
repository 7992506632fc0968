/*
 * Intercepts the back key on the fragment's dialog and shows a yes/no confirmation built from the
 * fragment's activity and string resources. A yes answer goes to a CancelListener bound to the
 * fragment, and a no answer goes to the shared DismissListener.
 */
package com.mitetix.paymentoptions;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.mitetix.R;
import com.mitetix.utility.DialogHelpersKt;

/**
 * Asks the user to confirm cancelling the transaction when the back key is released.
 */
public final class CancelOnBackKeyListener implements DialogInterface.OnKeyListener {
    public final PaymentGatewayOptionsFragment fragment;

    public CancelOnBackKeyListener(PaymentGatewayOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of back is handled here. The press and every other key fall through to
        // return false.
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_UP){
            DialogHelpersKt.showYesNoDialog(fragment.requireActivity()
                    , fragment.getString(R.string.are_you_sure_you_want_to_cancel_the_transaction)
                    , new PaymentGatewayOptionsFragment.CancelListener(fragment)
                    , PaymentGatewayOptionsFragment.DismissListener.INSTANCE
                    , null);
            // Returning true consumes the release, so it is not passed on to the dialog.
            return true;
        }
        return false;
    }
}
