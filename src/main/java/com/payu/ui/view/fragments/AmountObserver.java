/*
 * Applies observed LiveData values to NetBankingFragment's views, and the type fixed at
 * construction decides how each value is read. Type 0 takes a Boolean that shows or hides the
 * currency block. When shown, it recomputes the total from the payment params amount plus the
 * fragment's additionalCharges. Type 1 copies a String into the search field, and any other type
 * refreshes the bank list adapter on true. Every view and the adapter are null-checked, so a value
 * that arrives while they are absent changes nothing.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.socketverification.util.ViewFinder;
import com.payu.ui.Drawables;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.Strings;
import com.payu.ui.model.adapters.BankListAdapter;

import kotlin.text.StringsKt;

public final class AmountObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0, 1 or anything else. The value must match that branch
     * (Boolean, String, Boolean), or the cast fails.
     */
    public final int type;
    public final NetBankingFragment fragment;

    public AmountObserver(NetBankingFragment netBankingFragment, int i) {
        this.type = i;
        this.fragment = netBankingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NetBankingFragment netBankingFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Unboxing throws on a null value, so the source for type 0 has to emit non-null
                // Booleans.
                if ((Boolean) obj) {
                    // Show the currency selection with the amount including the additional charges
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    String text = null;
                    PayUPaymentParams payUPaymentParams;
                    String amount;
                    Double amountValue;
                    if (apiLayer != null && (payUPaymentParams = apiLayer.getPayUPaymentParams()) != null
                            && (amount = payUPaymentParams.getAmount()) != null) {
                        amountValue = StringsKt.toDoubleOrNull(amount);
                    } else {
                        amountValue = null;
                    }
                    Double totalAmount;
                    if (amountValue != null) {
                        // Example: amount "100.50" with additionalCharges 12.0 gives 112.5, which
                        // String.valueOf below turns into "112.5" before formatting.
                        totalAmount = amountValue + netBankingFragment.additionalCharges;
                    } else {
                        totalAmount = null;
                    }
                    View currencyLayout = netBankingFragment.currencyLayout;
                    if (currencyLayout != null) {
                        currencyLayout.setVisibility(0);
                    }
                    TextView currencyTitleText = netBankingFragment.currencyTitleText;
                    if (currencyTitleText != null) {
                        Context context = netBankingFragment.getContext();
                        currencyTitleText.setText(context != null ? context.getString(Strings.payu_choose_currency_to_pay) : null);
                    }
                    TextView equivalentAmountText = netBankingFragment.equivalentAmountText;
                    if (equivalentAmountText != null) {
                        Context context = netBankingFragment.getContext();
                        if (context != null) {
                            Object[] formatArgs = new Object[1];
                            if (totalAmount != null) {
                                // With no total, text stays null and null is what formatAmount
                                // receives.
                                text = String.valueOf(totalAmount.doubleValue());
                            }
                            formatArgs[0] = ViewFinder.formatAmount(text);
                            text = context.getString(Strings.payu_equivalent_to_amount, formatArgs);
                        }
                        // If the context is gone, text was never assigned, so the field is set to
                        // null.
                        equivalentAmountText.setText(text);
                    }
                    View equivalentAmountView = netBankingFragment.equivalentAmountText;
                    if (equivalentAmountView != null) {
                        equivalentAmountView.setVisibility(0);
                    }
                    ImageView currencyIcon = netBankingFragment.currencyIcon;
                    if (currencyIcon != null) {
                        currencyIcon.setImageResource(Drawables.payu_all_currencies);
                    }
                    ImageView currencyDetailIcon = netBankingFragment.currencyDetailIcon;
                    if (currencyDetailIcon != null) {
                        // The detail icon is removed (GONE) while the all-currencies icon is shown
                        // in its place.
                        currencyDetailIcon.setVisibility(8);
                    }
                } else {
                    // False only hides the outer layout, and the inner views keep whatever state
                    // they last had.
                    View currencyLayout = netBankingFragment.currencyLayout;
                    if (currencyLayout != null) {
                        currencyLayout.setVisibility(8);
                    }
                }
                return;
            case 1:
                String str = (String) obj;
                TextView textView = netBankingFragment.searchEditText;
                if (textView != null) {
                    textView.setText(str);
                }
                return;
            default:
                // False is ignored, and only a true value triggers a refresh.
                if ((Boolean) obj) {
                    BankListAdapter adapter = netBankingFragment.bankAdapter;
                    if (adapter != null) {
                        adapter.refresh();
                    }
                }
                return;
        }
    }
}
