/*
 * Lists bank accounts in a RecyclerView, one AddBankAccountModel per row, showing the provider
 * name and a logo. onCreateViewHolder inflates the row layout and builds an AddBankItemBinding by
 * hand from its image and text views, failing if either is absent. onBindViewHolder sets the name,
 * picks the logo and sets a click listener bound to the row's position and model. searchQuery,
 * empty at start, changes how names are shown, and binding writes the chosen logo back into the
 * model.
 */
package com.mitetix.tpap.addbank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.AddBankItemBinding;
import com.mitetix.fragments.bookslot.adapter.ActionClickListener;
import com.mitetix.tpap.addbank.communication.AccountSelectionListener;
import com.mitetix.tpap.addbank.communication.AddBankAccountModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import unnamed.HashCombiner;
import unnamed.ViewInflater;

public final class AddBankAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference from the constructor, so the models are shared with whoever built the
     * list; binding changes their drawable.
     */
    public final List<AddBankAccountModel> accounts;
    public AccountSelectionListener accountListener;
    public String searchQuery;

    public AddBankAdapter(ArrayList accounts) {
        this.accounts = accounts;
        this.searchQuery = "";
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        AddBankViewHolder holder = (AddBankViewHolder) viewHolder;
        AddBankAccountModel bank = accounts.get(position);
        ((AppCompatTextView) holder.binding.bankName).setText(StringsKt.contentEquals(searchQuery, "C") && !StringsKt.contains(bank.getAccountProvider(), "Credit Card", true) ? HashCombiner.f(bank.getAccountProvider(), " Credit Card") : bank.getAccountProvider());
        int drawableRes;
        // Any provider containing "ICICI", in any case, gets the bundled icici_icon whatever
        // drawable the model holds.
        if (StringsKt.contains(bank.getAccountProvider(), "ICICI", true)) {
            Glide.with(holder.context).load(R.drawable.icici_icon).into((AppCompatImageView) holder.binding.bankImage);
            drawableRes = R.drawable.icici_icon;
        } else {
            drawableRes = bank.getDrawable();
            Glide.with(holder.context).load(drawableRes).into((AppCompatImageView) holder.binding.bankImage);
        }

        // Storing the drawable actually shown keeps the model in step with the row, so later
        // getDrawable calls return icici_icon for ICICI rows.
        bank.setDrawable(drawableRes);
        ((ConstraintLayout) holder.binding.itemLayout).setOnClickListener(new ActionClickListener(AddBankAdapter.this, position, bank, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_add_bank_account, parent, false);
        // missingId tracks the view being checked, so the exception below names the first required
        // view that came back null.
        int missingId = R.id.bankImage;
        AppCompatImageView bankImage = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.bankImage, view);
        if (bankImage != null) {
            missingId = R.id.bankName;
            AppCompatTextView bankName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.bankName, view);
            if (bankName != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                AddBankItemBinding itemBinding = new AddBankItemBinding(layout, bankImage, bankName, layout);

                return new AddBankViewHolder(itemBinding, parent.getContext());
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class AddBankViewHolder extends BaseViewHolder {

        public static final int DEFAULT_VALUE = 0;
        public final AddBankItemBinding binding;
        public final Context context;

        public AddBankViewHolder(AddBankItemBinding binding, Context context) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            this.context = context;
        }
    }
}
