/*
 * Feeds a RecyclerView of linkable bank accounts: position 0 shows a heading row and every later
 * position shows an account row built from viewUpiModel.getAccount(). getItemViewType picks the
 * row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * using the same position test, so the three must stay in agreement. Each account row takes its
 * texts from its Accounts entry and its icon, hint and id from the shared addBankAccountModel. Its
 * spinner gets accountAdapter, and its radio button gets a listener that receives this adapter,
 * the holder and the account.
 */
package com.mitetix.tpap.linkbank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.HeadingItemBinding;
import com.mitetix.databinding.PaymentFormBinding;
import com.mitetix.tpap.addbank.communication.AddBankAccountModel;
import com.mitetix.tpap.linkbank.communication.AccountSelectionListener;
import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.cyralia.ultrasdk.Models.Accounts;

import java.util.HashMap;

public final class LinkBankAdapter extends BaseRecyclerAdapter {

    @NonNull
    public final ViewUpiModel viewUpiModel;
    @NonNull
    public final AddBankAccountModel addBankAccountModel;

    @Nullable
    public RadioButton selectedRadio;

    @Nullable
    public AccountSelectionListener accountSelectionListener;

  /**
   * Set on every account row's spinner during binding and read at bind time, so rows bound while
   * it is still null get a spinner with no adapter.
   */
  @Nullable
    public ArrayAdapter<String> accountAdapter;


    public LinkBankAdapter(@NonNull final ViewUpiModel viewUpiModel, @NonNull final AddBankAccountModel addBankAccountModel) {
        this.viewUpiModel = viewUpiModel;
        this.addBankAccountModel = addBankAccountModel;
        new HashMap<>();

    }

    /**
     * Position 0 gets no data, as it is the heading; any other position p binds
     * getAccount().get(p), which stays in range because getItemCount returns that list's size.
     */
    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0) {
          final HeadingViewHolder headingViewHolder = ((HeadingViewHolder)holder);
        } else {
          final AccountViewHolder accountViewHolder = ((AccountViewHolder) holder);
          final Accounts accounts = viewUpiModel.getAccount().get(position);

              final PaymentFormBinding binding = accountViewHolder.binding;
              binding.labelView.setText("Account: " + accounts.account);
              binding.titleView.setText("Name: " + accounts.name);
              binding.valueView.setText("Type: " + accounts.accountType);
              // The IFSC must hold at least four characters, or substring throws
              // StringIndexOutOfBoundsException; a null ifsc throws NullPointerException.
              final String currentIfsc = accounts
                  .ifsc
                  .substring(0, 4);
              binding.spinner.setAdapter(accountAdapter);

              // These values are stored on the holder, which is handed to AccountCheckedListener
              // below together with the account.
              accountViewHolder.mbebaCode = accounts
                  .mbeba;
                accountViewHolder.account = accounts;
                // position holds the drawable resource from addBankAccountModel, not the row
                // index; Glide loads that resource into iconView using the context saved when the
                // holder was created.
                accountViewHolder.position = addBankAccountModel.getDrawable();
                Glide.with(accountViewHolder.context)
                    .load(accountViewHolder.position)
                    .into(binding.iconView);
              // Hint and accountId come from the single addBankAccountModel, so every account row
              // shows the same provider and id.
              binding.hintView.setText(addBankAccountModel.getAccountProvider());
              accountViewHolder.accountId = String.valueOf(addBankAccountModel.getId());
                // A recycled holder gets a fresh listener on each bind, replacing the earlier one,
                // so the listener refers to the account now shown.
                binding
                    .radioButton
                    .setOnCheckedChangeListener(new AccountCheckedListener(this, accountViewHolder, accounts));
        }

    }

    /**
     * View type 0 builds a heading holder and any other type builds an account holder; account
     * holders keep the parent's context for Glide.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    BaseViewHolder baseViewHolder;
        if (viewType == 0) {
            @NonNull
            final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_link_bank_account_heading, parent, false);
            @Nullable
            final AppCompatTextView appCompatTextView =
                ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.upiHeading, view));
            // A missing upiHeading view fails at once, with the resource name in the exception
            // message.
            if (appCompatTextView == null) {
                String missingId = view.getResources().getResourceName(R.id.upiHeading);
                throw new NullPointerException("Missing required view with ID: " + missingId);
            } else {
                // The heading layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                @NonNull
                final ConstraintLayout constraintLayout = ((ConstraintLayout) view);
                @NonNull
              final HeadingItemBinding headingItemBinding =
                  new HeadingItemBinding(constraintLayout, appCompatTextView, 0);
                parent.getContext();
                baseViewHolder = new HeadingViewHolder(headingItemBinding);
            }
        } else {
            @NonNull
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            @NonNull
            final PaymentFormBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_link_bank_account, parent, false);
            @NonNull
            final Context context = parent.getContext();
            baseViewHolder = new AccountViewHolder(binding, context);
        }

        return baseViewHolder;
    }


    /**
     * The row count equals the account list size; the heading takes position 0 within that count
     * and does not add a row.
     */
    @Override
    public final int getItemCount() {
        return viewUpiModel.getAccount().size();
    }


    /**
     * Returns 0 only for position 0 and 1 for every other position; onCreateViewHolder and
     * onBindViewHolder rely on this same split.
     */
    @Override
    public final int getItemViewType(final int position) {
        final int viewType;
        if (position == 0) {
            viewType = 0;
        } else {
            viewType = 1;
        }

        return viewType;
    }

    public final class HeadingViewHolder extends BaseViewHolder {
        public HeadingViewHolder(@NonNull final HeadingItemBinding binding) {
          super(binding.rootView);
        }
    }

    /**
     * One account row's binding plus the values copied in on bind; holders are reused while
     * scrolling, so the fields reflect the latest bind.
     */
    public final class AccountViewHolder extends BaseViewHolder {
        public final Context context;

        public int position;
        @NonNull
        public String mbebaCode;
        @NonNull
        public String accountId;
        @Nullable
        public Accounts account;
        @NonNull
        public final PaymentFormBinding binding;

        /**
         * accountId and mbebaCode start empty so they are non-null before the first bind; account
         * stays null until then.
         */
        public AccountViewHolder(@NonNull final PaymentFormBinding binding, @NonNull final Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.accountId = "";
            this.mbebaCode = "";
        }

    }

}
