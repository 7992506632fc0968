/*
 * Lists recent wallet transactions for the pay-a-friend flow. Each row shows the payee mobile
 * number, an HTML line built from the amount, payee name and bill date, and a round letter icon
 * whose initial comes from the payee name. A row click hands the item and this adapter to
 * DispatchingClickListener. openPayFriendFragment opens EnterAmountFragment with that item's payee
 * and amount. activity supplies the string resource and fragmentHost supplies the fragment
 * manager.
 */
package com.mitetix.adapter;

import android.app.Activity;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ImageLabelBinding;
import com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data;
import com.mitetix.payyourfriend.EnterAmountFragment;
import com.mitetix.payyourfriend.PayYourFriendFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.text.StringsKt;

public final class RecentTransactionAdapter extends BaseRecyclerAdapter {
    public final List<Data> transactions;
    public final Activity activity;
    public final PayYourFriendFragment fragmentHost;

    public RecentTransactionAdapter(FragmentActivity activity, List<Data> transactions, PayYourFriendFragment fragmentHost) {
        this.activity = activity;
        this.transactions = transactions;
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentTransactionViewHolder vh = (RecentTransactionViewHolder) holder;
        Data item = transactions.get(position);

        // String.valueOf ensures setText receives text. If the mobile number were an int, setText
        // would treat it as a string resource id.
        vh.binding.valueText.setText(String.valueOf(item.getPayee_Mobile()));
        // The format string is filled first and then parsed as HTML in legacy mode (flag 0). A
        // null bill date is replaced by an empty string so the line does not show the word null.
        vh.binding.titleText.setText(
            HtmlCompat.fromHtml(
                activity.getString(R.string.recent_transactions_details,
                    item.getAmount(),
                    item.getPayee_Name(),
                    item.getBill_Date() != null ? item.getBill_Date() : ""),
                    0
            ),
            TextView.BufferType.SPANNABLE
        );
        ColorGenerator generator = ColorGenerator.c;
        // split with limit 0 keeps every part. Copying into an ArrayList gives the set and remove
        // calls below a mutable list.
        List<String> text = new ArrayList<>(StringsKt.split(item.getPayee_Name(), new String[]{" "}, false, 0));
        // drop the name parts rejected by the filter, keeping the order of the rest
        int lastIndex = com.google.android.play.core.splitinstall.b0.I(text);
        // The list is compacted in place: each kept part moves down to slot kept, then the slots
        // from kept onward are removed. For example, with parts [p0, p1, p2] and p1 rejected, p2
        // moves to slot 1, kept ends at 2 and slot 2 is removed, leaving [p0, p2].
        int kept = 0;
        for (int index = 0; index <= lastIndex; index++) {
            String part = text.get(index);
            if (!BlankStringPredicate.INSTANCE.invoke(part)) {
                if (kept != index) {
                    text.set(kept, part);
                }
                kept++;
            }
        }
        if (kept < text.size()) {
            // Removal runs from the end down to kept, so the indices still to be removed do not
            // shift as items go.
            for (int index = com.google.android.play.core.splitinstall.b0.I(text); index >= kept; index--) {
                text.remove(index);
            }
        }
        // hasName tests the raw payee name, not the filtered parts.
        boolean hasName = !StringsKt.isBlank(item.getPayee_Name());
        AppCompatImageView iconImage = vh.binding.iconImage;
        // A non-blank name with two or more parts takes its initial from the second part.
        // Otherwise the first part is used, and a name with no parts gets an empty initial.
        if (hasName && text.size() >= 2) {
            TextDrawable.Builder builder = new TextDrawable.Builder();
            // toCharArray()[0] needs the chosen part to be non-empty; an empty part throws
            // ArrayIndexOutOfBoundsException.
            String initial = String.valueOf(text.get(1).toCharArray()[0]);
            Random random = generator.b;
            List<Integer> colors = generator.a;
            // A color is drawn at random from the generator's list on every bind, so a row can
            // change color each time it is rebound.
            int color = colors.get(random.nextInt(colors.size())).intValue();
            builder.d = new OvalShape();
            builder.b = color;
            builder.a = initial;
            iconImage.setImageDrawable(new TextDrawable(builder));
        } else {
            // The two branches differ only in which part supplies the initial, so any change to
            // how the drawable is built must be made in both.
            TextDrawable.Builder builder = new TextDrawable.Builder();
            String initial = text.isEmpty() ? "" : String.valueOf(text.get(0).toCharArray()[0]);
            Random random = generator.b;
            List<Integer> colors = generator.a;
            int color = colors.get(random.nextInt(colors.size())).intValue();
            builder.d = new OvalShape();
            builder.b = color;
            builder.a = initial;
            iconImage.setImageDrawable(new TextDrawable(builder));
        }
        // A new listener is built on every bind with the current item and this adapter.
        vh.binding.rootLayout.setOnClickListener(new DispatchingClickListener(0, item, RecentTransactionAdapter.this));

    }

    public final class RecentTransactionViewHolder extends BaseViewHolder {
        public final ImageLabelBinding binding;

        /**
         * Replaces whatever fills content_frame in the host fragment's activity with a new
         * EnterAmountFragment. The fragment's arguments carry the payee name, the mobile number as
         * text and the repeat amount, and it is tagged with its class name. addToBackStack lets
         * Back return to the list. requireActivity throws IllegalStateException if fragmentHost is
         * not attached.
         */
        public static final void openPayFriendFragment(Data item, RecentTransactionAdapter adapter) {
            Bundle bundle = new Bundle();
            bundle.putString("PAYEENAME", item.getPayee_Name());
            bundle.putString("PAYEENUMBER", String.valueOf(item.getPayee_Mobile()));
            bundle.putString("REPEATAMOUNT", item.getAmount());

            Fragment fragment = new EnterAmountFragment();
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = adapter.fragmentHost.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, fragment, EnterAmountFragment.class.getSimpleName());
            transaction.addToBackStack(null);
            transaction.commit();
        }

        public RecentTransactionViewHolder(ImageLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches row views itself. The binding
        // uses the default component set on DataBindingUtil.
        ImageLabelBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()),
                R.layout.list_recent_transaction_details, parent, false, DataBindingUtil.getDefaultComponent());
        return new RecentTransactionViewHolder(binding);
    }
}
