/*
 * Reacts to PaymentWalletFragment state, and the type given at construction picks the branch. Type
 * 0 opens the phone hint picker on true. Type 1 fills the phone field and moves the cursor to its
 * end. Type 2 shakes the verified text on true, and type 3 sets the footer wallet name. Any other
 * type enables or disables the pay button.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ViewStateObserver3 implements Observer {
    public final int type;
    public final PaymentWalletFragment fragment;

    public ViewStateObserver3(PaymentWalletFragment paymentWalletFragment, int i) {
        this.type = i;
        this.fragment = paymentWalletFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                if ((Boolean) obj) {
                    this.fragment.showPhoneHintPicker();
                    return;
                }
                return;
            case 1:
                String str = (String) obj;
                TextView textView = this.fragment.phoneEditText;
                if (textView != null) {
                    textView.setText(str);
                }
                EditText editText = this.fragment.phoneEditText;
                if (editText != null) {
                    // The value must be non-null, since length() is called on it. Selecting at
                    // that length puts the cursor after the last character.
                    editText.setSelection(str.length());
                    return;
                }
                return;
            case 2:
                if ((Boolean) obj) {
                    // Shake the verification text horizontally
                    View view = this.fragment.verifiedText;
                    // Moves 25 px right and back, 80 ms per leg. With repeat count 3 in REVERSE
                    // mode it plays four legs, about 320 ms, and ends where it started.
                    Animation translateAnimation = new TranslateAnimation(0.0f, 25.0f, 0.0f, 0.0f);
                    translateAnimation.setDuration(80L);
                    translateAnimation.setRepeatCount(3);
                    translateAnimation.setRepeatMode(2);
                    view.startAnimation(translateAnimation);
                    return;
                }
                return;
            case 3:
                String walletName = (String) obj;
                TextView footerText = this.fragment.footerWalletNameText;
                if (footerText != null) {
                    footerText.setText(walletName);
                    return;
                }
                return;
            default:
                // True gives full opacity and enables the button. False dims it to 0.5 and
                // disables it, so its look and its state change together.
                if ((Boolean) obj) {
                    View payButton = this.fragment.payButton;
                    if (payButton != null) {
                        payButton.setAlpha(1.0f);
                    }
                    if (payButton != null) {
                        payButton.setEnabled(true);
                        return;
                    }
                    return;
                }
                View payButton = this.fragment.payButton;
                if (payButton != null) {
                    payButton.setAlpha(0.5f);
                }
                if (payButton != null) {
                    payButton.setEnabled(false);
                    return;
                }
                return;
        }
    }
}
