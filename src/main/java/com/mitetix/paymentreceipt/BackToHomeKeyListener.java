package com.mitetix.paymentreceipt;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.mitetix.dashboard.HomePageActivity;

/**
 * Returns to the home screen when the back key is pressed on the receipt.
 */
public final class BackToHomeKeyListener implements View.OnKeyListener {
    public final PaymentReceiptFragment fragment;

    public BackToHomeKeyListener(PaymentReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view,int keyCode, KeyEvent event) {
        // Both back-key actions are consumed; only the up action returns home. Finishing the activity keeps the receipt from
        // being returned to.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(event.getAction()==KeyEvent.ACTION_UP){
                fragment.startActivity(new Intent(fragment.getActivity(), HomePageActivity.class));
                fragment.requireActivity().finish();
            }
            return true;
        }
        return false;
    }
}
