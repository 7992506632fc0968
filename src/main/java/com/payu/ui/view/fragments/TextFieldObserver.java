/*
 * Pushes observed values into PaymentWalletFragment's phone and verification views, and the type
 * given at construction picks the branch. Type 0 sets the phone layout background from a drawable
 * resource id. Type 1 sets the verified text, and type 2 shows or hides it. Type 3 reveals and
 * fills the SI summary title. Any other type sets the phone field's input type.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextFieldObserver implements Observer {
    public final int type;
    public final PaymentWalletFragment fragment;

    public TextFieldObserver(PaymentWalletFragment paymentWalletFragment, int i) {
        this.type = i;
        this.fragment = paymentWalletFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // intValue() throws on null, so the source has to emit a resource id.
                Integer num = (Integer) obj;
                View view = this.fragment.phoneNumberLayout;
                if (view != null) {
                    view.setBackgroundResource(num.intValue());
                    return;
                }
                return;
            case 1:
                String str = (String) obj;
                TextView textView = this.fragment.verifiedText;
                if (textView != null) {
                    textView.setText(str);
                    return;
                }
                return;
            case 2:
                if ((Boolean) obj) {
                    View verifiedView = this.fragment.verifiedText;
                    if (verifiedView != null) {
                        verifiedView.setVisibility(0);
                        return;
                    }
                    return;
                }
                View verifiedView = this.fragment.verifiedText;
                if (verifiedView != null) {
                    verifiedView.setVisibility(8);
                    return;
                }
                return;
            case 3:
                String title = (String) obj;
                // Null or empty titles return early, so this branch can only show the title
                // layout, never hide it.
                if (title == null || title.length() <= 0) {
                    return;
                }
                View titleLayout = this.fragment.siSummaryTitleLayout;
                if (titleLayout != null) {
                    titleLayout.setVisibility(0);
                }
                TextView titleText = this.fragment.siSummaryTitleText;
                if (titleText != null) {
                    titleText.setText(title);
                    return;
                }
                return;
            default:
                Integer inputType = (Integer) obj;
                TextView phoneText = this.fragment.phoneEditText;
                if (phoneText != null) {
                    // The value is an InputType bit set, applied unchanged.
                    phoneText.setInputType(inputType.intValue());
                    return;
                }
                return;
        }
    }
}
