/*
 * Fills the enter-amount screen once its view exists. It shows the stored wallet balance with a
 * currency prefix, the payee's number and name from the fragment arguments, and any amount to
 * repeat in the input field. The preference store must be injected before onViewCreated, which
 * reads the balance from it. The cancel button is wired to an AmountInputClickHandler.
 */
package com.mitetix.payyourfriend;

import android.os.Bundle;
import android.view.View;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.constants.PreferenceStore;
import com.mitetix.databinding.AmountFormBinding;
import com.mitetix.extensions.ViewExtensionsKt;

import app.payment.validate.StringBuilderAppender;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * Screen for entering the amount to pay to a friend.
 */
public final class EnterAmountFragment extends EnterAmountBaseFragment {

    public AmountFormBinding binding;

    public PreferenceStore preferences;

    public Float walletBalance;

    /**
     * Holds the wallet balance read in onViewCreated, not a value typed by the user.
     */
    public Double amount;

    public String payeeName;

    public String payeeNumber;

    public String repeatAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseFragment.setNotificationBadgeDefault(this, 0, 3);
        setProfileVisibility(View.GONE);
        loadProfileIcon();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = AmountFormBinding.bind(view);
        bindViews();
        binding.includedLayout.headerTitle.setText(getString(R.string.title_pay_friend));
        loadProfileIcon();
        setProfileVisibility(View.GONE);

        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);

        // Always two decimals: a balance of 1234.5 shows as 1234.50, and 7 shows as 7.00.
        Format editTextFormat = new DecimalFormat("0.00");
        // The wallet balance stored for the user (userdatapreferences) is shown as the available amount;
        // preferences must be set before the view is created.
        amount = preferences.getWalletBalance();
        StringBuilderAppender.setTextPair("\u20b9 ", editTextFormat.format(amount), binding.titleText);
        Float.parseFloat(preferences.getPreference("userdatapreferences", "WALLET_BALANCE"));

        Bundle recivedMessageBundle = getArguments();
        if (recivedMessageBundle != null) {
            // Missing payee keys fall back to "0"; a missing repeat amount falls back to an empty
            // string.
            payeeName = recivedMessageBundle.getString("PAYEENAME", "0");
            payeeNumber = recivedMessageBundle.getString("PAYEENUMBER", "0");
            repeatAmount = recivedMessageBundle.getString("REPEATAMOUNT", "");
        }
        // repeatAmount is null only when there are no arguments, and then the input is cleared.
        if (repeatAmount != null) {
            binding.amountInput.setText(repeatAmount);
        } else {
            binding.amountInput.setText("");
        }
        // With no arguments the payee fields are null, and the text views show empty.
        binding.subtitleText.setText(payeeNumber);

        // The payee name is shown in the view bound as errorText.
        binding.errorText.setText(payeeName);

        ViewExtensionsKt.setClickListener(binding.cancelButton, new AmountInputClickHandler(this));
    }
}
