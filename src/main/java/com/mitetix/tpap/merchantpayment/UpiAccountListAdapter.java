/*
 * Binds each UPI ID from ViewUpiModel.getListOfAllUpis() into a radio-button row that shows the
 * ID, a bank icon, a title made of the provider and the last four digits, and an optional balance.
 * For each row, onBindViewHolder gets a card type and a label from the row's account reference. It
 * picks the bank icon from the first provider whose name matches that card type. It then finds the
 * linked account in getAccount() with a matching reference and builds the title from it. Click and
 * check listeners are attached to each row and receive the adapter, the position and the holder.
 */
package com.mitetix.tpap.merchantpayment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.RadioItemBinding;
import com.mitetix.paybyqr.PaymentOptionClickListener;
import com.mitetix.tpap.merchantpayment.communication.MerchantPaymentListener;
import com.mitetix.tpap.model.GetUpiProviderData;
import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Providers;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpiAccountListAdapter extends BaseRecyclerAdapter {
    /**
     * Supplies the row list as well as the linked-account and provider lists; the row count is
     * read from it on every call.
     */
    public final ViewUpiModel viewModel;

    public UpiAccountListAdapter(ViewUpiModel viewUpiModel) {
        this.viewModel = viewUpiModel;
    }

    public MerchantPaymentListener communicator;
    public RadioButton selectedRadio;
    /**
     * A single value for the whole adapter, so every row shows the same balance text.
     */
    public String balance;
    /**
     * Passed unchanged to the card-type lookup for each row.
     */
    public ArrayList<GetUpiProviderData> providerList;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.viewModel.getListOfAllUpis().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int i = R.layout.item_merchant_payment_upi;
        // Inflated with attachToParent set to false because RecyclerView attaches item views
        // itself.
        RadioItemBinding radioItemBinding = (RadioItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_merchant_payment_upi, parent, false, DataBindingUtil.getDefaultComponent());
        Context context = parent.getContext();
        UpiAccountViewHolder upiAccountViewHolder = new UpiAccountViewHolder(radioItemBinding, context);
        return upiAccountViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UpiAccountListAdapter upiAccountListAdapter;
        super.onBindViewHolder(holder, i);
        UpiAccountViewHolder upiAccountViewHolder = (UpiAccountViewHolder) holder;
        UpiAccountListAdapter adapter = this;
        ArrayList<Accounts> account = adapter.viewModel.getAccount();
        ViewUpiModel viewUpiModel = adapter.viewModel;
        ArrayList<Accounts> listOfAllUpis = viewUpiModel.getListOfAllUpis();
        String upiId = viewUpiModel.getListOfAllUpis().get(i).va;
        RadioItemBinding radioItemBinding = upiAccountViewHolder.binding;
        radioItemBinding.amountText.setText(upiId);
        ArrayList<GetUpiProviderData> providerData = adapter.providerList;
        String accountRef = viewUpiModel.getListOfAllUpis().get(i).account;
        // The first element of the pair becomes the card type and the second becomes the account
        // label.
        kotlin.Pair accountInfo = com.payu.socketverification.util.a_2.c0(accountRef, upiId, providerData);
        upiAccountViewHolder.cardType = (String) accountInfo.getFirst();
        // The match is case-sensitive. A card type that contains "Credit Card" also serves as the
        // provider name; other rows start with an empty name, which the provider loop below may
        // fill in.
        if (kotlin.text.StringsKt.contains(upiAccountViewHolder.cardType, "Credit Card", false)) {
            upiAccountViewHolder.providerName = upiAccountViewHolder.cardType;
        } else {
            upiAccountViewHolder.providerName = "";
        }
        upiAccountViewHolder.bankIconRes = R.drawable.ic_bank_default;
        // The default icon is loaded first, so a row with no matching provider does not keep an
        // icon from a recycled holder.
        Glide.with(upiAccountViewHolder.context).load(upiAccountViewHolder.bankIconRes).into(radioItemBinding.iconImage);
        upiAccountViewHolder.accountLabel = (String) accountInfo.getSecond();
        Iterator it = viewUpiModel.getListOfAllProviders().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            upiAccountListAdapter = adapter;
            if (!hasNext) {
                break;
            }
            Providers providers = (Providers) it.next();
            // The comparison ignores case, and the loop stops at the first match.
            if (kotlin.text.StringsKt.equals(providers.accountProvider, upiAccountViewHolder.cardType, true)) {
                final Context context = upiAccountViewHolder.context;
                Resources resources = context.getResources();
                String drawableName = "ic_bank_" + providers.iin;
                String packageName = context.getPackageName();
                // getIdentifier returns 0 when no drawable has that name. For example, an iin of
                // 508 looks for ic_bank_508 and falls back to the default icon if it is missing.
                int id = resources.getIdentifier(drawableName, "drawable", packageName);
                upiAccountViewHolder.bankIconRes = id != 0 ? id : R.drawable.ic_bank_default;
                Glide.with(context).load(upiAccountViewHolder.bankIconRes).into(radioItemBinding.iconImage);
                upiAccountViewHolder.providerName = providers.accountProvider;
                break;
            }
        }

        // Each pass compares against the row at position i, not the loop variable, so the same
        // match is found and applied once for every UPI entry.
        for (Accounts accounts : viewUpiModel.getListOfAllUpis()) {
            for (Accounts linkedAccount : viewUpiModel.getAccount()) {
                if (kotlin.text.StringsKt.equals(linkedAccount.accRefNumber, listOfAllUpis.get(i).account, true)) {
                    upiAccountViewHolder.accountNumber = linkedAccount.account;
                    // Appends the last four characters of the account number: provider "Bank" and
                    // account "123456789" give "Bank - 6789". An account number shorter than four
                    // characters gives a negative start index and throws.
                    String accountText = upiAccountViewHolder.providerName + " - " + upiAccountViewHolder.accountNumber.subSequence(upiAccountViewHolder.accountNumber.length() - 4, linkedAccount.account.length());
                    AppCompatTextView appCompatTextView = radioItemBinding.titleText;
                    appCompatTextView.setText(accountText);
                    // The listener holds the matched linked account, so it is set only on rows
                    // that found one.
                    radioItemBinding.subtitleText.setOnClickListener(new PaymentOptionClickListener(upiAccountListAdapter, i, linkedAccount, upiAccountViewHolder));
                    break;
                }
            }
        }
        RadioItemBinding holderBinding = upiAccountViewHolder.binding;
        // Set on every bind, replacing the listener left from the holder's previous position.
        holderBinding.radioButton.setOnCheckedChangeListener(new AccountCheckedChangeListener(adapter, account, listOfAllUpis, i, upiAccountViewHolder));
        String balanceText = upiAccountListAdapter.balance;
        // When there is no balance, setText is skipped and the subtitle keeps whatever text it
        // already has.
        if (balanceText != null) {
            holderBinding.subtitleText.setText("Balance: ₹".concat(balanceText));
        }
    }

    public final class UpiAccountViewHolder extends BaseViewHolder {
        public static final int DEFAULT_VIEW_TYPE;
        public String accountLabel;
        public String accountNumber;
        public int bankIconRes;
        public final RadioItemBinding binding;
        public String cardType;
        public final Context context;
        public String providerName;

        static {
            DEFAULT_VIEW_TYPE = 0;
        }

        public UpiAccountViewHolder(RadioItemBinding radioItemBinding, Context context) {
            super(radioItemBinding.getRoot());
            this.providerName = "";
            this.accountNumber = "";
            this.accountLabel = "";
            this.cardType = "";
            this.binding = radioItemBinding;
            this.context = context;
        }
    }
}
