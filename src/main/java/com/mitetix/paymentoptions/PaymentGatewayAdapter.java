/*
 * Shows payment gateway rows in a RecyclerView. onCreateViewHolder inflates item_payment_gateway
 * and assembles an ItemPaymentGatewayBinding, and onBindViewHolder fills in the label, the image
 * and the radio state. selectedPosition is the shared state: the row whose position equals it is
 * shown checked. Each bound row gets a FaqClickListener that holds its position, this adapter, its
 * holder and its item.
 */
package com.mitetix.paymentoptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemPaymentGatewayBinding;
import com.mitetix.faq.FaqClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import unnamed.ViewInflater;

/**
 * Each item is a Triple: second is shown as the label text and third is loaded into paymentModeImage.
 */
public final class PaymentGatewayAdapter extends BaseRecyclerAdapter {

    public final List<Triple<Integer, String, Integer>> items;
    /**
     * -1 matches no position, since positions start at 0, so no radio button is checked until this
     * is changed.
     */
    public int selectedPosition;
    public OnPaymentGatewayListener listener;

    /**
     * The given list is stored as is, and getItemCount and onBindViewHolder read it directly, so
     * its size is the row count.
     */
    public PaymentGatewayAdapter(ArrayList<Triple<Integer, String, Integer>> items) {
        this.items = items;
        selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {

        View view = ViewInflater.inflate(parent, R.layout.item_payment_gateway, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Binds the row by hand and reports the first view that is missing.
        int missingId = R.id.paymentMode;
        // Lookups run in layout order, and missingId is advanced before each one. If
        // paymentModeImage is absent, for example, the exception names paymentModeImage rather
        // than paymentMode.
        AppCompatTextView paymentMode = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.paymentMode, view);
        if (paymentMode != null) {
            missingId = R.id.paymentModeImage;
            AppCompatImageView paymentModeImage = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.paymentModeImage,
                    view);
            if (paymentModeImage != null) {
                missingId = R.id.radioButtonPaymentMode;
                AppCompatRadioButton radioButtonPaymentMode = (AppCompatRadioButton) com.payu.socketverification.util.a_2.W(R.id.radioButtonPaymentMode,
                        view);
                if (radioButtonPaymentMode != null) {
                    // The root ConstraintLayout is passed as both of the first two arguments. The
                    // holder later reads binding.rootView, and onBindViewHolder reads
                    // binding.constraintLayout for the row click.
                    ItemPaymentGatewayBinding binding = new ItemPaymentGatewayBinding(layout, layout, paymentMode,
                            paymentModeImage, radioButtonPaymentMode);
                    return new PaymentGatewayViewHolder(binding,parent.getContext());
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failing id goes into
        // the NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentGatewayViewHolder paymentGatewayViewHolder = (PaymentGatewayViewHolder)holder;
        Triple<Integer, String,Integer> item = items.get(position);
        paymentGatewayViewHolder.binding.paymentMode.setText((CharSequence) item.getSecond());
        // Glide loads item.getThird() into the image, using the context the holder captured when
        // it was created.
        Glide.with(paymentGatewayViewHolder.context)
                .load(item.getThird())
                .into(paymentGatewayViewHolder.binding.paymentModeImage);

        // The check state is recomputed on every bind, so a recycled holder does not keep the
        // checked radio button of a row it showed before.
        boolean selected = position == selectedPosition;
        paymentGatewayViewHolder.binding.radioButtonPaymentMode.setChecked(selected);
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // row.
        paymentGatewayViewHolder.binding.constraintLayout.setOnClickListener(new FaqClickListener(position,this,paymentGatewayViewHolder,item));
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; its context is
     * the parent's, passed in by onCreateViewHolder.
     */
    public final class PaymentGatewayViewHolder extends BaseViewHolder {

        public final ItemPaymentGatewayBinding binding;
        public final Context context;

        public PaymentGatewayViewHolder(ItemPaymentGatewayBinding binding
        , Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }
}
