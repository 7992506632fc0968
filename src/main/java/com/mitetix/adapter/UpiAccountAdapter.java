/*
 * Shows each UPI entry from the ViewUpiModel as a radio row with its handle, an account title, a
 * bank icon and an optional balance. onBindViewHolder passes the entry's account, handle and
 * upiProviderDataList to a helper whose returned pair supplies bankName and providerName. It then
 * picks the icon by matching bankName against the model's providers and builds the title from that
 * match plus the last four characters of the linked account. Last, it wires an
 * AccountCheckedListener to the radio button and, when a linked account matches, an
 * AccountClickListener to the subtitle.
 */
package com.mitetix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.RadioItemBinding;
import com.mitetix.tpap.merchantpayment.communication.AccountResultListener;
import com.mitetix.tpap.model.GetUpiProviderData;
import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Providers;

import java.util.ArrayList;

import kotlin.Pair;

public final class UpiAccountAdapter extends BaseRecyclerAdapter {

    public final ViewUpiModel viewModel;
    public ArrayList<GetUpiProviderData> upiProviderDataList = null;
    public String balanceText = null;
    public RadioButton selectedRadio;
    public AccountResultListener communicator ;

    public UpiAccountAdapter(ViewUpiModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // Counted from the view model's UPI list on every call, so the count follows whatever that
        // list holds at the time.
        return viewModel.getListOfAllUpis().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RadioItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_merchant_payment_upi,
                viewGroup, false, DataBindingUtil.getDefaultComponent());
        return new UpiViewHolder(itemBinding, viewGroup.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        UpiViewHolder viewHolder = (UpiViewHolder) holder;

        ArrayList<Accounts> accountRefList = viewModel.getAccount();
        ArrayList<Accounts> upiArrayList = viewModel.getListOfAllUpis();

        String upiId = viewModel.getListOfAllUpis().get(position).va;
        String account = viewModel.getListOfAllUpis().get(position).account;

        viewHolder.binding.amountText.setText(upiId);

        final Pair<String, String> bank_provider_pair = com.payu.socketverification.util.a_2.c0(account,
                upiId, upiProviderDataList);
        viewHolder.bankName = bank_provider_pair.getFirst();
        viewHolder.providerName = bank_provider_pair.getSecond();

        // Holders are recycled, so accountType and the icon are reset and the default bank icon is
        // loaded before matching. A row with no matching provider therefore never keeps an earlier
        // row's icon.
        viewHolder.accountType = "";
        viewHolder.iconResId = R.drawable.ic_bank_default;
        Glide.with(viewHolder.context).load(viewHolder.iconResId).into(viewHolder.binding.iconImage);
        if(kotlin.text.StringsKt.contains(viewHolder.bankName, "Credit Card", false)){
            viewHolder.accountType = viewHolder.bankName;
        }

        // Match the provider against the bank name without its " Credit Card" part
        for (Providers providers : viewModel.getListOfAllProviders()) {
            // The compare ignores case. It matches against the bank name with " Credit Card"
            // removed when the name ends with it, or against "" when the name is empty; for
            // example "XYZ Bank Credit Card" is matched as "XYZ Bank".
            if (kotlin.text.StringsKt.equals(providers.accountProvider, TextUtils.isEmpty(viewHolder.bankName)
                    ? "" : kotlin.text.StringsKt.endsWith(viewHolder.bankName, "Credit Card", false) ? kotlin.text.StringsKt.replace(viewHolder.bankName, " Credit Card", "", false)
                    : viewHolder.bankName, true)) {
                final Context context = viewHolder.context;
                final String drawableName = "ic_bank_" + providers.iin;
                // Looks up a drawable named ic_bank_ plus the provider's iin, such as
                // ic_bank_123456 for iin 123456. getIdentifier returns 0 when no such drawable
                // exists, which falls back to the default icon.
                int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
                viewHolder.iconResId = resId == 0 ? R.drawable.ic_bank_default : resId;
                Glide.with(context).load(viewHolder.iconResId).into(viewHolder.binding.iconImage);
                viewHolder.accountType = TextUtils.isEmpty(providers.accountProvider) ? "" : kotlin.text.StringsKt.endsWith(viewHolder.bankName, "Credit Card", false) ? unnamed.HashCombiner.concat(providers.accountProvider, " Credit Card") : providers.accountProvider;
                break;
            }
        }

        for (Accounts accounts : viewModel.getListOfAllUpis()) {
            for (Accounts upiAccount : viewModel.getAccount()) {
                // Finds the linked account whose accRefNumber equals this entry's account
                // reference, ignoring case, and titles the row with accountType and that account's
                // last four characters, such as "XYZ Bank - 1234" for account 00001234.
                if (kotlin.text.StringsKt.equals(upiAccount.accRefNumber, upiArrayList.get(position).account, true)) {
                    viewHolder.accountNumber = upiAccount.account;
                    viewHolder.binding.titleText.setText(viewHolder.accountType + " - "
                            + viewHolder.accountNumber.subSequence(viewHolder.accountNumber.length() - 4, upiAccount.account.length()));
                    break;
                }
            }
        }

        AccountCheckedListener checkedChangeListener = new AccountCheckedListener(this, accountRefList,
                upiArrayList, position, viewHolder);

        viewHolder.binding.radioButton.setOnCheckedChangeListener(checkedChangeListener);
        // Cleared first so a recycled row keeps no subtitle click from an earlier position. The
        // loop below sets one again only when a linked account matches.
        viewHolder.binding.subtitleText.setOnClickListener(null);

        for (Accounts accounts : viewModel.getListOfAllUpis()) {
            for (Accounts upiAccount : viewModel.getAccount()) {
                if (kotlin.text.StringsKt.equals(upiAccount.accRefNumber, upiArrayList.get(position).account, true)) {
                    viewHolder.accountNumber = upiAccount.account;
                    viewHolder.binding.titleText.setText(viewHolder.accountType + " - "
                            + viewHolder.accountNumber.subSequence(viewHolder.accountNumber.length() - 4, upiAccount.account.length()));

                    viewHolder.binding.subtitleText.setOnClickListener(new AccountClickListener(this, position, upiAccount, viewHolder));

                    break;
                }
            }
        }

        // One balanceText serves every row. When it is null the subtitle text is left unchanged;
        // otherwise every bound row shows the same balance.
        if (balanceText != null) {
            viewHolder.binding.subtitleText.setText("Balance: ₹" + balanceText);
        }

    }

    /**
     * Holds per-row values written by onBindViewHolder, plus the parent's context used for Glide
     * loads and the drawable lookup.
     */
    public final class UpiViewHolder extends BaseViewHolder {

        public final Context context;
        public final RadioItemBinding binding;
        public String accountType = "";
        public String accountNumber = "";
        public String providerName = "";
        public String bankName = "";
        public int iconResId;

        public UpiViewHolder(RadioItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;

        }

    }
}
