/*
 * Single-row RecyclerView adapter nested inside each ViewUpiAdapter card, showing the card's UPI
 * id as subtitle and a clickable title. It receives the UPI entry, the matched bank account and
 * display values worked out by ViewUpiAdapter, which then sets visible and callback before
 * attaching it. Clicks on the title go through a RecyclerClickListener built from this adapter and
 * the row position.
 */
package com.mitetix.tpap.viewupi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.RecyclerClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.SimpleTextBinding;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.tpap.viewupi.communication.TransferCallback;
import com.cyralia.ultrasdk.Models.Accounts;

public final class PaymentUpiAdapter extends BaseRecyclerAdapter {
    /**
     * Size of the parent's list of UPI ids, not of this adapter, which always has one row.
     */
    public final int totalCount;
    /**
     * The UPI entry; its va field is the subtitle text.
     */
    public final Accounts primaryAccount;
    /**
     * Bank account matched to the UPI entry, or an empty Accounts when the parent found no match.
     */
    public final Accounts secondaryAccount;
    public final String accountNumber;
    public final String accountType;

    public final int iconRes;
    public final String providerName;
    public final String holderName;
    public final String pairedValue;
    /**
     * Set by ViewUpiAdapter after construction to a forwarder that hands transfers to that
     * adapter's own callback.
     */
    public TransferCallback callback;
    /**
     * True by default; the parent sets it false when no account matched, which hides the title.
     */
    public boolean visible;

    public PaymentUpiAdapter(Accounts primaryAccount, Accounts secondaryAccount, String accountNumber, String accountType, int iconRes, String providerName, String holderName, int totalCount, String pairedValue) {
        this.primaryAccount = primaryAccount;
        this.secondaryAccount = secondaryAccount;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.iconRes = iconRes;
        this.providerName = providerName;
        this.holderName = holderName;
        this.totalCount = totalCount;
        this.pairedValue = pairedValue;
        this.visible = true;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder view, int position) {
        super.onBindViewHolder(view, position);
        SimpleTextBinding binding = ((PaymentUpiAdapter.PaymentUpiViewHolder) view).binding;
        binding.subtitleText.setText(this.primaryAccount.va);
        // Both branches set the title's visibility, so a reused holder never keeps the state of an
        // earlier bind.
        if (this.visible) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            View showPaymentDetails = binding.titleText;
            ViewExtensionsKt.hide(showPaymentDetails);
        }

        // A new listener is made on each bind so it carries the current position.
        binding.titleText.setOnClickListener((new RecyclerClickListener(this, position, 11)));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SimpleTextBinding binding = (SimpleTextBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_payment_upi, parent, false, DataBindingUtil.getDefaultComponent());
        return (RecyclerView.ViewHolder) (new PaymentUpiAdapter.PaymentUpiViewHolder(binding));
    }

    public int getItemCount() {
        // Always one row, whatever totalCount holds.
        return 1;
    }

    public final class PaymentUpiViewHolder extends BaseViewHolder {
        public final SimpleTextBinding binding;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public PaymentUpiViewHolder(SimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
