/*
 * Observer that writes one kind of view-model value into an AddCardFragment's views, with kind,
 * fixed at construction, choosing the expected value type and the views that change. The kinds
 * cover the card category on the bin info, offer text and colour, message and hint text and
 * visibility, the card-number highlight, the option list, the label text, and the visibility of
 * the optional, alternate/default and info layouts. Each view is null-checked, so updates that
 * arrive before the views exist are dropped. The value is cast without a check, so pairing a kind
 * with a LiveData of the wrong type throws ClassCastException.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.PaymentOption;
import com.payu.ui.R;
import com.payu.ui.viewmodel.PaymentViewModel;

import java.util.ArrayList;

public final class CheckoutViewObserver implements Observer {
    /**
     * Kinds 0 to 10 each have their own case, and any other value falls to the default, which
     * toggles infoLayout.
     */
    public final int kind;
    public final AddCardFragment fragment;

    public CheckoutViewObserver(AddCardFragment addCardFragment, int i) {
        this.kind = i;
        this.fragment = addCardFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        AddCardFragment addCardFragment = this.fragment;
        // Kinds 1 and 8 reuse z as a flag, and it starts as true for both.
        boolean z = true;
        switch (i) {
            case 0: {
                // Kind 0 receives a card category string, and a null value is ignored.
                String str = (String) value;
                if (str != null) {
                    PaymentViewModel paymentViewModel = addCardFragment.viewModel;
                    PaymentOption paymentOption;
                    CardBinInfo cardBinInfo;
                    if (paymentViewModel != null && (paymentOption = paymentViewModel.paymentOption) != null) {
                        cardBinInfo = paymentOption.getCardBinInfo();
                    } else {
                        cardBinInfo = null;
                    }
                    // Make sure a bin info object exists before the category is stored
                    if (cardBinInfo == null) {
                        paymentViewModel = addCardFragment.viewModel;
                        if (paymentViewModel != null) {
                            paymentOption = paymentViewModel.paymentOption;
                            if (paymentOption != null) {
                                paymentOption.setCardBinInfo(new CardBinInfo());
                            }
                        }
                    }
                    // The view model and payment option are read again because the lines above may
                    // have attached a new CardBinInfo, so the category always lands on whichever
                    // bin info is current.
                    paymentViewModel = addCardFragment.viewModel;
                    if (paymentViewModel != null) {
                        paymentOption = paymentViewModel.paymentOption;
                        if (paymentOption != null) {
                            CardBinInfo currentBinInfo = paymentOption.getCardBinInfo();
                            if (currentBinInfo != null) {
                                currentBinInfo.setCardCategory(str);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 receives offer text. An empty string leaves every view untouched. A
                // non-empty string restores the normal card-number background and shows the text
                // in the fixed offer colour.
                String str2 = (String) value;
                if (str2.length() <= 0) {
                    z = false;
                }
                if (z) {
                    View view = addCardFragment.cardNumberLayout;
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
                    }
                    TextView textView = addCardFragment.offerText;
                    if (textView != null) {
                        textView.setText(str2);
                    }
                    textView = addCardFragment.offerText;
                    if (textView != null) {
                        textView.setVisibility(0);
                    }
                    textView = addCardFragment.offerText;
                    if (textView != null) {
                        // ContextCompat.getColor needs the fragment's context, so this path
                        // expects the fragment to be attached.
                        textView.setTextColor(ContextCompat.getColor(addCardFragment.getContext(), R.color.payu_color_0065ff));
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Kind 2: true shows both the message text and its icon, and false hides both
                // (visibility 0 is VISIBLE, 8 is GONE).
                if (((Boolean) value).booleanValue()) {
                    View messageText = addCardFragment.messageText;
                    if (messageText != null) {
                        messageText.setVisibility(0);
                    }
                    View messageIcon = addCardFragment.messageIcon;
                    if (messageIcon != null) {
                        messageIcon.setVisibility(0);
                    }
                    return;
                }
                View messageText = addCardFragment.messageText;
                if (messageText != null) {
                    messageText.setVisibility(8);
                }
                View messageIcon = addCardFragment.messageIcon;
                if (messageIcon != null) {
                    messageIcon.setVisibility(8);
                }
                return;
            }
            case 3:
                // Kind 3: only true has an effect, switching to the highlighted background. False
                // leaves the background as it is, and it is kind 1 that restores the normal one.
                if (((Boolean) value).booleanValue()) {
                    View view2 = addCardFragment.cardNumberLayout;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted);
                        break;
                    }
                }
                break;
            case 4: {
                // Kind 4 replaces the message text without changing its visibility, which kind 2
                // controls.
                String text = (String) value;
                TextView messageText = addCardFragment.messageText;
                if (messageText != null) {
                    messageText.setText(text);
                }
                return;
            }
            case 5: {
                // Kind 5: a null hint hides hintText, while any non-null string, even an empty
                // one, shows hintText with that text.
                String str = (String) value;
                if (str == null) {
                    View view3 = addCardFragment.hintText;
                    if (view3 != null) {
                        view3.setVisibility(8);
                        return;
                    }
                } else {
                    View view4 = addCardFragment.hintText;
                    if (view4 != null) {
                        view4.setVisibility(0);
                    }
                    TextView textView2 = addCardFragment.hintText;
                    if (textView2 != null) {
                        textView2.setText(str);
                    }
                    return;
                }
                break;
            }
            case 6: {
                // Kind 6 receives a colour resource id and resolves it against the fragment
                // context, overriding the colour that kind 1 sets.
                Integer colorRes = (Integer) value;
                TextView offerText = addCardFragment.offerText;
                if (offerText != null) {
                    offerText.setTextColor(ContextCompat.getColor(addCardFragment.getContext(), colorRes.intValue()));
                }
                return;
            }
            case 7:
                // Kind 7 stores the list reference itself on the fragment and does not update any
                // view.
                addCardFragment.optionList = (ArrayList) value;
                return;
            case 8: {
                // Kind 8: z ends false only for a non-null, non-empty string, and only then is
                // labelText set, so a null or empty value keeps the previous label.
                String str3 = (String) value;
                if (str3 != null && str3.length() != 0) {
                    z = false;
                }
                if (!z) {
                    TextView textView3 = addCardFragment.labelText;
                    if (textView3 != null) {
                        textView3.setText(str3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                View view5;
                // Kind 9: true shows optionalLayout, and false hides it.
                if (((Boolean) value).booleanValue()) {
                    view5 = addCardFragment.optionalLayout;
                    if (view5 != null) {
                        view5.setVisibility(0);
                        return;
                    }
                    return;
                }
                view5 = addCardFragment.optionalLayout;
                if (view5 != null) {
                    view5.setVisibility(8);
                    return;
                }
                return;
            }
            case 10: {
                View view6;
                View view7;
                // Kind 10: true shows alternateLayout and hides both defaultLayout and iconImage.
                // False swaps the two layouts back but does not touch iconImage.
                if (((Boolean) value).booleanValue()) {
                    view6 = addCardFragment.alternateLayout;
                    if (view6 != null) {
                        view6.setVisibility(0);
                    }
                    view7 = addCardFragment.defaultLayout;
                    if (view7 != null) {
                        view7.setVisibility(8);
                    }
                    ImageView imageView = addCardFragment.iconImage;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                        return;
                    }
                    return;
                }
                view6 = addCardFragment.alternateLayout;
                if (view6 != null) {
                    view6.setVisibility(8);
                }
                view7 = addCardFragment.defaultLayout;
                if (view7 != null) {
                    view7.setVisibility(0);
                    return;
                }
                return;
            }
            default: {
                View view8;
                // Default, for kind 11 or any other value: infoLayout follows the Boolean, visible
                // when true and gone when false.
                if (((Boolean) value).booleanValue()) {
                    view8 = addCardFragment.infoLayout;
                    if (view8 != null) {
                        view8.setVisibility(0);
                        return;
                    }
                    return;
                }
                view8 = addCardFragment.infoLayout;
                if (view8 != null) {
                    view8.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }
}
