/*
 * Lists lubes redeem modes as clickable rows whose data lives in an AsyncListDiffer instead of a
 * plain list. A new list handed to the differ is compared through LubesRedeemModeDiffCallback, and
 * the resulting changes reach this adapter through AdapterListUpdateCallback. For that reason
 * getItemCount and onBindViewHolder both read differ.getCurrentList(). onCreateViewHolder inflates
 * row_lubes_redeem_mode and builds an ItemSuvidhaBinding by hand from four child views. Each bind
 * sets the mode's text, an icon chosen by its id and a click listener carrying the bound model.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.databinding.ItemSuvidhaBinding;
import com.mitetix.lubes.RedeemModeClickHandler;
import com.mitetix.model.dto.LubesRedeemMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LubesRedeemModeAdapter extends RecyclerView.Adapter {

    /**
     * Set from the constructor's RedeemModeClickHandler, which therefore has to be a Function1
     * taking a LubesRedeemMode.
     */
    public final Function1<LubesRedeemMode, Unit> onRedeemModeSelected;
    public final AsyncListDiffer<LubesRedeemMode> differ = new AsyncListDiffer<>(
            new AdapterListUpdateCallback(this),
            new AsyncDifferConfig.Builder<>(new LubesRedeemModeDiffCallback()).build());

    public LubesRedeemModeAdapter(@NonNull RedeemModeClickHandler onRedeemModeSelected) {
        this.onRedeemModeSelected = onRedeemModeSelected;
    }

    @Override
    public int getItemCount() {
        // The differ's current list is empty until one is submitted, so the list shows no rows
        // before that.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LubesRedeemModeAdapter.LubesRedeemViewHolder viewHolder = (LubesRedeemModeAdapter.LubesRedeemViewHolder) holder;
        final LubesRedeemMode model = differ.getCurrentList().get(position);

        viewHolder.binding.textView.setText(model.getRedeemMode());
        Integer redeemModeId = model.getRedeemModeId();

        // Only id 67201 gets the wallet-recharge drawable; a null id, 67202 and every other id all
        // end with the happy-coins drawable.
        if (redeemModeId != null && redeemModeId == 67201) {
            ((AppCompatImageView) viewHolder.binding.bindingExtra).setImageResource(R.drawable.ic_wallet_recharge);
        }
        else if (redeemModeId == null || redeemModeId != 67202) {
            ((AppCompatImageView) viewHolder.binding.bindingExtra).setImageResource(R.drawable.ic_happy_coins);
        }
        else {
            ((AppCompatImageView) viewHolder.binding.bindingExtra).setImageResource(R.drawable.ic_happy_coins);
        }

        // A new listener per bind ties the click to the model at this position, since a recycled
        // holder may show a different mode next time.
        AdapterClickListener clickListener = new AdapterClickListener(this, model, 2);
        viewHolder.binding.contentLayout.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int position) {
        final View view = unnamed.ViewInflater.inflate(group, R.layout.row_lubes_redeem_mode, group, false);
        // Each id is kept in a local so the matching error below can name it through
        // getResourceName.
        final int guideline = R.id.guideline;
        final Guideline guideline2 = (Guideline) com.payu.socketverification.util.a_2.W(R.id.guideline, view);

        // The four children are checked in the order guideline, ivRedeemMode,
        // layoutRedeemLoyaltyPoints, tvRedeemModeTitle. The first one found null ends creation
        // with a NullPointerException that names that id.
        if (guideline2 != null) {
            final int ivRedeemMode = R.id.ivRedeemMode;
            final AppCompatImageView appCompatImageView = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.ivRedeemMode, view);

            if (appCompatImageView != null) {
                final int layoutRedeemLoyaltyPoints = R.id.layoutRedeemLoyaltyPoints;
                final ConstraintLayout constraintLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layoutRedeemLoyaltyPoints, view);

                if (constraintLayout != null) {
                    final int tvRedeemModeTitle = R.id.tvRedeemModeTitle;
                    final AppCompatTextView tvTitle = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvRedeemModeTitle, view);

                    if (tvTitle != null) {
                        // The row root is cast to ConstraintLayout, so a layout with another root
                        // type fails here with a ClassCastException.
                        final ItemSuvidhaBinding binding = new ItemSuvidhaBinding((ConstraintLayout) view, guideline2, appCompatImageView, constraintLayout, tvTitle);
                        return new LubesRedeemModeAdapter.LubesRedeemViewHolder(binding);
                    }

                    else
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvRedeemModeTitle)));
                } else
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(layoutRedeemLoyaltyPoints)));
            } else
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ivRedeemMode)));
        } else
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(guideline)));
    }

    public final class LubesRedeemViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final ItemSuvidhaBinding binding;

        public LubesRedeemViewHolder(@NonNull ItemSuvidhaBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
