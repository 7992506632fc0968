/*
 * Shows a list of RefundDetailsData records in a RecyclerView, one row per record, each row built
 * from the item_refund_details layout. onCreateViewHolder inflates a row and checks, one id at a
 * time, that every value view and label view can be found. It then wraps the ten value views in an
 * ItemRefundDetailsBinding, carried by a RefundDetailsViewHolder. onBindViewHolder reads the
 * record at the row's position and writes each text field into its view. getItemCount reports the
 * size of that same list, so both methods must see the same contents.
 */
package com.mitetix.suvidhaclub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemRefundDetailsBinding;
import com.mitetix.suvidhaclub.model.refunddetailsmodel.RefundDetailsData;

import java.util.List;

public final class RefundDetailsAdapter extends BaseRecyclerAdapter {
    /**
     * The adapter keeps the caller's list reference, so later changes to that list are seen by
     * both getItemCount and onBindViewHolder; a null list fails on the first size call.
     */
    public final List<RefundDetailsData> mItems;

    public RefundDetailsAdapter(List<RefundDetailsData> mItems) {
        this.mItems = mItems;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and is below getItemCount, so get stays inside
        // mItems.
        RefundDetailsData data = mItems.get(position);
        // The cast holds because onCreateViewHolder only ever returns a RefundDetailsViewHolder; a
        // holder of any other type would throw ClassCastException here.
        ItemRefundDetailsBinding binding = ((RefundDetailsViewHolder) holder).binding;
        // Empty or missing values are shown as "-"
        String refillRefNum = data.getRefillRefNum();
        // Zero length is the only emptiness test, so a value of a single space has length 1 and is
        // shown as a blank rather than as "-".
        binding.refillOrderReference.setText(refillRefNum == null || refillRefNum.length() == 0 ? "-" : refillRefNum);
        String refillOrderNum = data.getRefillOrderNum();
        binding.bookingNo.setText(refillOrderNum == null || refillOrderNum.length() == 0 ? "-" : refillOrderNum);
        String cashMemoNo = data.getCashMemoNo();
        binding.cashMemo.setText(cashMemoNo == null || cashMemoNo.length() == 0 ? "-" : cashMemoNo);
        String refillOrderDate = data.getRefillOrderDate();
        binding.orderDate.setText(refillOrderDate == null || refillOrderDate.length() == 0 ? "-" : refillOrderDate);
        String refillDelivDate = data.getRefillDelivDate();
        binding.deliveryDate.setText(refillDelivDate == null || refillDelivDate.length() == 0 ? "-" : refillDelivDate);
        String assuredDeliveryStatus = data.getAssuredDeliveryStatus();
        binding.assuredDeliveryStatus.setText(
                assuredDeliveryStatus == null || assuredDeliveryStatus.length() == 0 ? "-" : assuredDeliveryStatus);
        String refillOrderStatus = data.getRefillOrderStatus();
        binding.deliveryStatus.setText(refillOrderStatus == null || refillOrderStatus.length() == 0 ? "-" : refillOrderStatus);
        // The credit arrives as a String and is shown exactly as received, with no number
        // formatting.
        String happyCoinCredited = data.getHappyCoinCredited();
        binding.happyCoinCredit.setText(happyCoinCredited == null || happyCoinCredited.length() == 0 ? "-" : happyCoinCredited);
        String creditedDate = data.getCreditedDate();
        binding.creditDate.setText(creditedDate == null || creditedDate.length() == 0 ? "-" : creditedDate);
        String hppayRefNo = data.getHppayRefNo();
        binding.hpPaYReferenceNo.setText(hppayRefNo == null || hppayRefNo.length() == 0 ? "-" : hppayRefNo);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params can be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_details, parent, false);
        // missingId always holds the id about to be looked up, so when a lookup yields null the
        // nesting is left with that id and the code below reports it.
        int missingId = R.id.assuredDeliveryStatus;
        // Each W call takes an id and the inflated row, and only a non-null result lets the next,
        // deeper check run. Value views are kept in locals for the binding, while label ids such
        // as assuredDeliveryStatusLabel are only checked and then dropped.
        TextView assuredDeliveryStatus = (TextView) com.payu.socketverification.util.a_2.W(R.id.assuredDeliveryStatus, view);
        if (assuredDeliveryStatus != null) {
            missingId = R.id.assuredDeliveryStatusLabel;
            if ((TextView) com.payu.socketverification.util.a_2.W(R.id.assuredDeliveryStatusLabel, view) != null) {
                missingId = R.id.bookingNo;
                TextView bookingNo = (TextView) com.payu.socketverification.util.a_2.W(R.id.bookingNo, view);
                if (bookingNo != null) {
                    missingId = R.id.bookingNoLabel;
                    if ((TextView) com.payu.socketverification.util.a_2.W(R.id.bookingNoLabel, view) != null) {
                        missingId = R.id.cashMemo;
                        TextView cashMemo = (TextView) com.payu.socketverification.util.a_2.W(R.id.cashMemo, view);
                        if (cashMemo != null) {
                            missingId = R.id.cashMemoLable;
                            if ((TextView) com.payu.socketverification.util.a_2.W(R.id.cashMemoLable, view) != null) {
                                missingId = R.id.creditDate;
                                TextView creditDate = (TextView) com.payu.socketverification.util.a_2.W(R.id.creditDate, view);
                                if (creditDate != null) {
                                    missingId = R.id.creditDateLabel;
                                    if ((TextView) com.payu.socketverification.util.a_2.W(R.id.creditDateLabel, view) != null) {
                                        missingId = R.id.deliveryDate;
                                        TextView deliveryDate = (TextView) com.payu.socketverification.util.a_2.W(R.id.deliveryDate, view);
                                        if (deliveryDate != null) {
                                            missingId = R.id.deliveryDateLabel;
                                            if ((TextView) com.payu.socketverification.util.a_2.W(R.id.deliveryDateLabel, view) != null) {
                                                missingId = R.id.deliveryStatus;
                                                TextView deliveryStatus = (TextView) com.payu.socketverification.util.a_2.W(R.id.deliveryStatus, view);
                                                if (deliveryStatus != null) {
                                                    missingId = R.id.deliveryStatusLabel;
                                                    if ((TextView) com.payu.socketverification.util.a_2.W(R.id.deliveryStatusLabel, view) != null) {
                                                        missingId = R.id.happyCoinCredit;
                                                        TextView happyCoinCredit = (TextView) com.payu.socketverification.util.a_2.W(R.id.happyCoinCredit, view);
                                                        if (happyCoinCredit != null) {
                                                            missingId = R.id.happyCoinCreditLabel;
                                                            if ((TextView) com.payu.socketverification.util.a_2.W(R.id.happyCoinCreditLabel, view) != null) {
                                                                missingId = R.id.hpPaYReferenceNo;
                                                                TextView hpPaYReferenceNo = (TextView) com.payu.socketverification.util.a_2.W(R.id.hpPaYReferenceNo, view);
                                                                if (hpPaYReferenceNo != null) {
                                                                    missingId = R.id.hpPaYReferenceNoLabel;
                                                                    if ((TextView) com.payu.socketverification.util.a_2.W(R.id.hpPaYReferenceNoLabel, view) != null) {
                                                                        missingId = R.id.orderDate;
                                                                        TextView orderDate = (TextView) com.payu.socketverification.util.a_2.W(R.id.orderDate, view);
                                                                        if (orderDate != null) {
                                                                            missingId = R.id.orderDateLabel;
                                                                            if ((TextView) com.payu.socketverification.util.a_2.W(R.id.orderDateLabel, view) != null) {
                                                                                missingId = R.id.refillOrderReference;
                                                                                TextView refillOrderReference = (TextView) com.payu.socketverification.util.a_2.W(R.id.refillOrderReference, view);
                                                                                if (refillOrderReference != null) {
                                                                                    missingId = R.id.refillOrderReferenceLabel;
                                                                                    if ((TextView) com.payu.socketverification.util.a_2.W(R.id.refillOrderReferenceLabel, view) != null) {
                                                                                        // This is reached only when all twenty lookups
                                                                                        // succeeded. The constructor arguments are
                                                                                        // positional, in the same alphabetical order as the
                                                                                        // checks above, so adding or renaming a row view
                                                                                        // means updating both the chain and this call. The
                                                                                        // root is cast to ConstraintLayout, which throws
                                                                                        // ClassCastException if the layout's root is another
                                                                                        // type.
                                                                                        ItemRefundDetailsBinding binding = new ItemRefundDetailsBinding(
                                                                                                (ConstraintLayout) view, assuredDeliveryStatus,
                                                                                                bookingNo, cashMemo, creditDate, deliveryDate,
                                                                                                deliveryStatus, happyCoinCredit, hpPaYReferenceNo,
                                                                                                orderDate, refillOrderReference);
                                                                                        return new RefundDetailsViewHolder(binding);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only through a failed check. For example, if the bookingNoLabel lookup
        // returns null, missingId is R.id.bookingNoLabel, and the message ends with that id's full
        // resource name in package:type/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here stops the row from being created at all, instead of handing
        // onBindViewHolder a holder with a null view that would fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from mItems, so positions 0 to size minus one each map to one
        // record, and an empty list shows no rows.
        return mItems.size();
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter; it
     * carries the binding from onCreateViewHolder to onBindViewHolder.
     */
    public final class RefundDetailsViewHolder extends BaseViewHolder {
        public final ItemRefundDetailsBinding binding;

        public RefundDetailsViewHolder(ItemRefundDetailsBinding binding) {
            // The binding's rootView, which is the row inflated in onCreateViewHolder, is handed
            // to BaseViewHolder.
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
