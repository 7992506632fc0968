/*
 * Fixed-length RecyclerView adapter that shows one bank account's UPI screen as separate cards:
 * account details, UPI PIN actions, balance and UPI ID. getItemViewType maps each position to a
 * view type number. onCreateViewHolder inflates the data-binding layout for that number into a
 * typed holder. onBindViewHolder fills the holder from the constructor fields. Only balance
 * changes after construction: it is written from outside and redrawn with notifyItemChanged. Click
 * handling is delegated to listener objects that receive this adapter and the row position.
 */
package com.mitetix.tpap.upidetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.adapter.ActionClickListener;
import com.mitetix.adapter.DispatchClickListener;
import com.mitetix.adapter.ItemClickListener2;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.CardBinding;
import com.mitetix.databinding.CardBinding3;
import com.mitetix.databinding.CardItemBinding2;
import com.mitetix.databinding.CardItemBinding3;
import com.mitetix.databinding.CardSummaryBinding;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.tpap.upidetails.communication.UpiDetailsCallbacks;

public final class UpiDetailsAdapter extends BaseRecyclerAdapter {
    public final String accountNumber;
    public final String accountType;
    public final int bankLogoResId;
    public final String bankName;
    /**
     * Null until a balance reply arrives. While null, binding leaves the balance label as it was
     * but still attaches the check-balance listener.
     */
    public String balance;
    public UpiDetailsCallbacks communicator;
    public final String ifscCode;
    public final int itemCount;
    public final String upiId;
    public final String accountHolderName;

    public UpiDetailsAdapter(String accountNumber, String accountType, String upiId, String ifscCode, String accountHolderName, int bankLogoResId, String bankName) {
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.upiId = upiId;
        this.ifscCode = ifscCode;
        this.accountHolderName = accountHolderName;
        this.bankLogoResId = bankLogoResId;
        this.bankName = bankName;
        // Fixed at 4, which selects the four-row branch of getItemViewType.
        this.itemCount = 4;
    }

    @Override // com.mitetix.base.BaseRecyclerAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The base adapter binds first, then the view type picks the cast. Each branch returns, so
        // the holder types never mix.
        super.onBindViewHolder(holder, i);
        int itemViewType = getItemViewType(i);
        if (itemViewType == 1) {
            DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
            CardItemBinding3 cardItemBinding3 = detailsViewHolder.binding;
            cardItemBinding3.titleText.setText(this.bankName);
            cardItemBinding3.subtitleText.setText("Account: " + this.accountNumber);
            cardItemBinding3.statusText.setText("IFSC Code: " + this.ifscCode);
            cardItemBinding3.dateText.setText("Name: " + this.accountHolderName);
            cardItemBinding3.valueText.setText("Account Type: " + this.accountType);
            // Glide loads the bank logo drawable resource into the icon, using the context
            // captured when the holder was created.
            Glide.with(detailsViewHolder.context).load(this.bankLogoResId).into(cardItemBinding3.iconImage);
            return;
        }
        if (itemViewType == 2) {
            ((SetPrimaryViewHolder) holder).binding.cardView.setOnClickListener(new ItemClickListener2(this, i, 10));
            return;
        }
        if (itemViewType == 3) {
            PinViewHolder pinViewHolder = (PinViewHolder) holder;
            CardSummaryBinding cardSummaryBinding = pinViewHolder.binding;
            // The value text and the title text get different listener classes. Both are given the
            // position, the code 7 and this adapter.
            cardSummaryBinding.valueText.setOnClickListener(new ActionClickListener(i, 7, this));
            cardSummaryBinding.titleText.setOnClickListener(new DispatchClickListener(this, i, 7));
            return;
        }
        if (itemViewType == 4) {
            BalanceViewHolder balanceViewHolder = (BalanceViewHolder) holder;
            String currentBalance = this.balance;
            CardItemBinding2 cardItemBinding2 = balanceViewHolder.binding;
            // For example, "250.00" becomes "Balance: ₹250.00".
            if (currentBalance != null) {
                cardItemBinding2.titleText.setText("Balance: ₹".concat(currentBalance));
            }
            // The check-balance listener is set on the divider view of the balance card, not on
            // the card root.
            ViewExtensionsKt.setClickListener(cardItemBinding2.divider, new CheckBalanceClickListener(this, i));
            return;
        }
        // Every other type, including 5, is treated as the UPI ID card.
        UpiIdViewHolder upiIdViewHolder = (UpiIdViewHolder) holder;
        upiIdViewHolder.binding.labelText.setText(this.upiId);
    }

    @Override // com.mitetix.base.BaseRecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder upiIdViewHolder;
        // These numbers must match what getItemViewType returns, or onBindViewHolder will cast to
        // the wrong holder class.
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutId = R.layout.item_upi_details;
            // attachToRoot is false because RecyclerView attaches the item view itself.
            CardItemBinding3 cardItemBinding3 = (CardItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_details, parent, false, DataBindingUtil.getDefaultComponent());
            Context context = parent.getContext();
            // Only the details holder keeps the parent context, because its bind step needs it for
            // Glide.
            return new DetailsViewHolder(cardItemBinding3, context);
        }
        if (i == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int noIncludes = CardBinding3.DEFAULT_VALUE;
            CardBinding3 cardBinding3 = (CardBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_set_as_primary, parent, false, DataBindingUtil.getDefaultComponent());
            parent.getContext();
            return new SetPrimaryViewHolder(cardBinding3);
        }
        if (i == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutId = CardSummaryBinding.DEFAULT_VALUE;
            CardSummaryBinding cardSummaryBinding = (CardSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_pin, parent, false, DataBindingUtil.getDefaultComponent());
            parent.getContext();
            return new PinViewHolder(cardSummaryBinding);
        }
        // Any type other than 1 to 4, such as 5, falls through to the UPI ID layout.
        if (i != 4) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int emptyIncludes = CardBinding.ZERO;
            CardBinding cardBinding = (CardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_id, parent, false, DataBindingUtil.getDefaultComponent());
            parent.getContext();
            upiIdViewHolder = new UpiIdViewHolder(cardBinding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int sourceIndex = CardItemBinding2.NONE;
            CardItemBinding2 cardItemBinding2 = (CardItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_balance, parent, false, DataBindingUtil.getDefaultComponent());
            parent.getContext();
            upiIdViewHolder = new BalanceViewHolder(cardItemBinding2);
        }
        return upiIdViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // In the four-row order, positions 0, 1, 2 and 3 give types 1, 3, 4 and 5: details, PIN,
        // balance and UPI ID.
        if (this.itemCount == 4) {
            if (i != 0) {
                if (i != 1) {
                    return i != 2 ? 5 : 4;
                }
                return 3;
            }
            return 1;
        }
        // Any other count uses a five-row order with the set-as-primary card (type 2) at position
        // 1. The remaining cards shift down one, and any position past 3 gets type 5.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return i != 3 ? 5 : 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can reach the views directly.
     */
    public final class BalanceViewHolder extends BaseViewHolder {
        public final CardItemBinding2 binding;

        public BalanceViewHolder(CardItemBinding2 cardItemBinding2) {
            super(cardItemBinding2.getRoot());
            this.binding = cardItemBinding2;
        }
    }

    /**
     * Also stores the context passed in from onCreateViewHolder, used for image loading.
     */
    public final class DetailsViewHolder extends BaseViewHolder {
        public final CardItemBinding3 binding;
        public final Context context;

        public DetailsViewHolder(CardItemBinding3 cardItemBinding3, Context context) {
            super(cardItemBinding3.getRoot());
            this.binding = cardItemBinding3;
            this.context = context;
        }
    }

    public final class PinViewHolder extends BaseViewHolder {
        public final CardSummaryBinding binding;

        public PinViewHolder(CardSummaryBinding cardSummaryBinding) {
            super(cardSummaryBinding.getRoot());
            this.binding = cardSummaryBinding;
        }
    }

    public final class SetPrimaryViewHolder extends BaseViewHolder {
        public final CardBinding3 binding;

        public SetPrimaryViewHolder(CardBinding3 cardBinding3) {
            super(cardBinding3.getRoot());
            this.binding = cardBinding3;
        }
    }

    public final class UpiIdViewHolder extends BaseViewHolder {
        public final CardBinding binding;

        public UpiIdViewHolder(CardBinding cardBinding) {
            super(cardBinding.getRoot());
            this.binding = cardBinding;
        }
    }
}
