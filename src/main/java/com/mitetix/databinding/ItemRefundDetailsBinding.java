/*
 * Holds the text views of one refund row and their ConstraintLayout root. It only stores what its
 * constructor receives; it does no inflation and no lookups.
 */
package com.mitetix.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// View binding for R.layout.item_refund_details (one Suvidha Club refund row); RefundDetailsAdapter
// looks the views up and passes them in.
public final class ItemRefundDetailsBinding {
    public final ConstraintLayout rootView;
    public final TextView assuredDeliveryStatus;
    public final TextView bookingNo;
    public final TextView cashMemo;
    public final TextView creditDate;
    public final TextView deliveryDate;
    public final TextView deliveryStatus;
    public final TextView happyCoinCredit;
    public final TextView hpPaYReferenceNo;
    public final TextView orderDate;
    public final TextView refillOrderReference;

    /**
     * The ten TextViews are positional and share one type. Swapping two arguments still compiles
     * but shows each value in the other's field, so callers must follow this exact order.
     */
    public ItemRefundDetailsBinding(ConstraintLayout rootView, TextView assuredDeliveryStatus, TextView bookingNo,
            TextView cashMemo, TextView creditDate, TextView deliveryDate, TextView deliveryStatus,
            TextView happyCoinCredit, TextView hpPaYReferenceNo, TextView orderDate, TextView refillOrderReference) {
        this.rootView = rootView;
        this.assuredDeliveryStatus = assuredDeliveryStatus;
        this.bookingNo = bookingNo;
        this.cashMemo = cashMemo;
        this.creditDate = creditDate;
        this.deliveryDate = deliveryDate;
        this.deliveryStatus = deliveryStatus;
        this.happyCoinCredit = happyCoinCredit;
        this.hpPaYReferenceNo = hpPaYReferenceNo;
        this.orderDate = orderDate;
        this.refillOrderReference = refillOrderReference;
    }
}
