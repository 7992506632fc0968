/*
 * Shows receipt rows as label and value pairs in a RecyclerView. onCreateViewHolder inflates
 * item_payment_receipt and wraps its two text views in a ReceiptRowViews, throwing if either view
 * is absent. onBindViewHolder turns the pair's resource id into text through the holder's context
 * and sets both texts. The list is the adapter's only state and is read on every bind.
 */
package com.mitetix.paymentreceipt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ReceiptRowViews;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import unnamed.ViewInflater;

/**
 * Each item is a Pair: first is a string resource id for the label and second is the value text shown beside
 * it.
 */
public final class PaymentReceiptAdapter extends BaseRecyclerAdapter {

    /**
     * Read by position on each bind; its size is the row count, so an empty list shows no rows.
     */
    public final List<Pair<Integer, String>> items;

    public PaymentReceiptAdapter(ArrayList<Pair<Integer, String>> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_payment_receipt, parent, false);
        // Binds the row by hand and reports the first view that is missing.
        int missingId = R.id.receiptText;
        // missingId changes to receiptValue only after receiptText has been found, so the message
        // names whichever view failed first.
        AppCompatTextView receiptText = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.receiptText, view);
        if (receiptText != null) {
            missingId = R.id.receiptValue;
            AppCompatTextView receiptValue = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.receiptValue,
                    view);
            if (receiptValue != null) {
                // onBindViewHolder sets the label through binding.label and the value through
                // binding.value.
                ReceiptRowViews binding = new ReceiptRowViews((ConstraintLayout) view, receiptText, receiptValue);
                // The holder keeps the parent's context, which onBindViewHolder uses to turn each
                // label's resource id into text.
                return new PaymentReceiptViewHolder(binding,parent.getContext());
            }
        }
        // Reached only when a lookup returned null; the NullPointerException carries the full
        // resource name of the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PaymentReceiptViewHolder.
        PaymentReceiptViewHolder paymentGatewayViewHolder = (PaymentReceiptViewHolder)holder;
        Pair<Integer, String> item = items.get(position);
        // item.getFirst() must be a valid string resource id, or getString throws
        // Resources.NotFoundException.
        int textId = ((Number) item.getFirst()).intValue();
        ((AppCompatTextView) paymentGatewayViewHolder.binding.label).setText(paymentGatewayViewHolder.context.getString(textId));
        ((AppCompatTextView) paymentGatewayViewHolder.binding.value).setText((CharSequence) item.getSecond());
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class PaymentReceiptViewHolder extends BaseViewHolder {

        public final ReceiptRowViews binding;
        public final Context context;

        public PaymentReceiptViewHolder(ReceiptRowViews binding
        , Context context) {
            // binding.root is cast back to ConstraintLayout, matching the view that
            // onCreateViewHolder passed in.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            this.context = context;
        }
    }
}
