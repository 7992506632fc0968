/*
 * Builds the "pay from" list of UPI accounts from a ViewUpiModel. Position 0 shows a heading, and
 * every other position shows the UPI handle at the same index in the model's UPI list. Each such
 * row gets a bank icon and provider name by matching its account type against the model's
 * providers, and a masked account number by matching reference numbers against the model's
 * accounts. A tap on a row goes through AccountSelectClickListener to onAccountClicked. That
 * method records selectedPosition, rebinds the list so only that row's radio is checked, and
 * reports the account's details to merchantPaymentListener.
 */
package com.mitetix.paybyqr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.HeadingItemBinding;
import com.mitetix.databinding.RadioItemBinding2;
import com.mitetix.tpap.merchantpayment.communication.MerchantPaymentListener;
import com.mitetix.tpap.model.GetUpiProviderData;
import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Providers;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpiAccountAdapter extends BaseRecyclerAdapter {
    /**
     * When this is null, clicks still change the selection but report nothing.
     */
    public MerchantPaymentListener merchantPaymentListener;
    /**
     * When set, every account row shows this same balance in its subtitle, prefixed with the rupee
     * sign.
     */
    public String balance;
    public ArrayList<GetUpiProviderData> upiProviders;
    public final ViewUpiModel model;
    /**
     * Index of the checked row, or -1 when no row is checked. Binding checks the radio only on the
     * row whose position equals it.
     */
    public int selectedPosition;

    public UpiAccountAdapter(ViewUpiModel viewUpiModel) {
        this.model = viewUpiModel;
        this.selectedPosition = -1;
    }

    @Override // com.mitetix.base.BaseRecyclerAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        if (viewHolder instanceof PayFromViewHolder) {
            ((PayFromViewHolder) viewHolder).binding.headingText.setText(((PayFromViewHolder) viewHolder).context.getString(R.string.pay_from));
        }
        // Account rows read item i of the UPI list directly. Item 0 is the placeholder that the
        // heading covers, so row positions and list indexes match.
        if (viewHolder instanceof UpiAccountViewHolder) {
            ArrayList<Accounts> account = this.model.getAccount();
            ViewUpiModel viewUpiModel = this.model;
            UpiAccountViewHolder upiAccountViewHolder = (UpiAccountViewHolder) viewHolder;
            ArrayList<Accounts> listOfAllUpis = viewUpiModel.getListOfAllUpis();
            this.model.getListOfAllUpis().get(i).ifsc.substring(0, 4);
            RadioItemBinding2 radioItemBinding2 = upiAccountViewHolder.binding;
            radioItemBinding2.valueText.setText(this.model.getListOfAllUpis().get(i).va);
            String str = this.model.getListOfAllUpis().get(i).va;
            String str2 = this.model.getListOfAllUpis().get(i).account;
            ArrayList<GetUpiProviderData> arrayList = this.upiProviders;
            if (arrayList == null) {
                arrayList = null;
            }
            // The returned pair's first value is stored as the account type, and its second as the
            // label passed to listeners on click.
            kotlin.Pair accountInfo = com.payu.socketverification.util.a_2.c0(str2, str, arrayList);
            upiAccountViewHolder.accountType = (String) accountInfo.getFirst();
            // The match is case-sensitive. An account type that contains "Credit Card" uses the
            // type itself as the provider name; any other type starts empty and may be filled by
            // the provider match below.
            if (kotlin.text.StringsKt.contains(upiAccountViewHolder.accountType, "Credit Card", false)) {
                upiAccountViewHolder.providerName = upiAccountViewHolder.accountType;
            } else {
                upiAccountViewHolder.providerName = "";
            }
            // The default icon is loaded first, so the row still has an icon when no provider
            // matches.
            upiAccountViewHolder.bankIconRes = R.drawable.ic_bank_default;
            Glide.with(upiAccountViewHolder.context).load(upiAccountViewHolder.bankIconRes).into(radioItemBinding2.iconImage);
            upiAccountViewHolder.label = (String) accountInfo.getSecond();
            // The first provider whose accountProvider equals the account type, ignoring case,
            // sets the icon and provider name. For example, iin 123456 looks up the drawable
            // ic_bank_123456. getIdentifier returns 0 when no such drawable exists, and the code
            // then falls back to the default icon.
            for (Providers providers : this.model.getListOfAllProviders()) {
                if (kotlin.text.StringsKt.equals(providers.accountProvider, upiAccountViewHolder.accountType, true)) {
                    Context context = upiAccountViewHolder.context;
                    int identifier = context.getResources().getIdentifier("ic_bank_" + providers.iin, "drawable", context.getPackageName());
                    if (identifier == 0) {
                        identifier = R.drawable.ic_bank_default;
                    }
                    upiAccountViewHolder.bankIconRes = identifier;
                    Glide.with(context).load(upiAccountViewHolder.bankIconRes).into(radioItemBinding2.iconImage);
                    upiAccountViewHolder.providerName = providers.accountProvider;
                    break;
                }
            }
            // For an account whose accRefNumber matches this handle's account, ignoring case, the
            // title is set to the provider name plus the last four characters of the account
            // number. For example, "Bank" and "XXXX1234" give "Bank - 1234". The account number
            // must have at least four characters. The subtitle also gets a type-0
            // DispatchingClickListener for that account.
            Iterator<Accounts> it = listOfAllUpis.iterator();
            while (it.hasNext()) {
                it.next();
                for (Accounts accounts : this.model.getAccount()) {
                    if (kotlin.text.StringsKt.equals(accounts.accRefNumber, listOfAllUpis.get(i).account, true)) {
                        upiAccountViewHolder.accountNumber = accounts.account;
                        String str3 = upiAccountViewHolder.providerName + " - " + accounts.account.subSequence(accounts.account.length() - 4, accounts.account.length());
                        radioItemBinding2.titleText.setText(str3);
                        radioItemBinding2.subtitleText.setOnClickListener(new DispatchingClickListener(this, i, accounts, upiAccountViewHolder, 0));
                        break;
                    }
                }
            }
            // Selecting a row rebinds every row through notifyDataSetChanged, so at most one row
            // shows a checked radio.
            boolean z = i == this.selectedPosition;
            radioItemBinding2.selectRadio.setChecked(z);
            // The listener holds the model's account list and UPI list themselves, not copies, so
            // onAccountClicked sees their contents at click time.
            radioItemBinding2.rootLayout.setOnClickListener(new AccountSelectClickListener(i, this, upiAccountViewHolder, account, listOfAllUpis));
            String balance = this.balance;
            if (balance != null) {
                radioItemBinding2.subtitleText.setText("Balance: \u20b9" + balance);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 (position 0) gets the heading layout, and every other type gets the radio
        // row layout.
        if (i == 1) {
            HeadingItemBinding headingBinding = HeadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            Context context = viewGroup.getContext();
            return new PayFromViewHolder(headingBinding, context);
        }
        RadioItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_merchant_payment_upi_pay_qr, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Context context2 = viewGroup.getContext();
        return new UpiAccountViewHolder(binding, context2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count equals the UPI list size, because the heading row takes the slot of the list's
        // placeholder item 0.
        return this.model.getListOfAllUpis().size();
    }

    @Override // com.mitetix.base.BaseRecyclerAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Only position 0 is the heading row; every other position is an account row.
        if (i == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Holds the heading binding and its context; onBindViewHolder sets the heading text to the
     * pay_from string.
     */
    public final class PayFromViewHolder extends BaseViewHolder {
        public final HeadingItemBinding binding;
        public final Context context;

        public PayFromViewHolder(HeadingItemBinding headingItemBinding, Context context) {
            super(headingItemBinding.rootView);
            this.binding = headingItemBinding;
            this.context = context;
        }
    }

    /**
     * Holds per-row state that is filled during binding and read on click. The string fields start
     * empty, so a click before any match still passes non-null values.
     */
    public final class UpiAccountViewHolder extends BaseViewHolder {
        public int bankIconRes;
        public final RadioItemBinding2 binding;
        public final Context context;
        public String providerName;
        public String accountNumber;
        public String label;
        public String accountType;

        public UpiAccountViewHolder(RadioItemBinding2 radioItemBinding2, Context context) {
            super(radioItemBinding2.getRoot());
            this.binding = radioItemBinding2;
            this.context = context;
            this.providerName = "";
            this.accountNumber = "";
            this.label = "";
            this.accountType = "";
        }

        /**
         * If the clicked row is already selected while its radio shows unchecked, the selection is
         * cleared to -1 without a rebind. Any other click selects the row and rebinds all rows.
         * The method then takes the first account whose accRefNumber equals this handle's account
         * (case-sensitive) and sends the listener its credentials, reference, handle, IFSC and
         * name, together with the holder's provider name, number, label and icon. When no account
         * matches, nothing is reported.
         */
        public static final void onAccountClicked(int position, UpiAccountAdapter adapter, UpiAccountViewHolder holder, ArrayList<Accounts> allAvailableAccounts, ArrayList<Accounts> upis) {
            int selected = adapter.selectedPosition;
            RadioItemBinding2 binding = holder.binding;
            if (position == selected && !binding.selectRadio.isChecked()) {
                binding.selectRadio.setChecked(false);
                adapter.selectedPosition = -1;
            } else {
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
            }
            for (Accounts accounts : allAvailableAccounts) {
                if (!accounts.accRefNumber.equals(upis.get(position).account)) {
                    continue;
                }
                MerchantPaymentListener merchantPaymentListener = adapter.merchantPaymentListener;
                if (merchantPaymentListener != null) {
                    binding.selectRadio.isChecked();
                    merchantPaymentListener.onMerchantListResult(accounts.allowedCredentials, accounts.accRefNumber,
                            adapter.model.getListOfAllUpis().get(position).va, accounts.ifsc, holder.providerName,
                            holder.accountNumber, holder.label, holder.bankIconRes, accounts.name);
                }
                break;
            }
        }
    }
}
