/*
 * Holds the root and fifteen child views of one refill-order row as public finals, set once by the
 * only constructor. Nothing here inflates, finds or checks views. The class neither implements
 * ViewBinding nor has getRoot, so callers find the views themselves and reach the row through
 * rootView.
 */
package com.mitetix.databinding;

import android.view.View;

// View binding for R.layout.item_order_history_lpg (one refill order row).
public final class OrderHistoryItemBinding {
    /**
     * Public, and the only handle on the row itself, since there is no getRoot.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutAssuredDeliveryStatus;
    /**
     * newDeliveryStatus and oldDeliveryStatus are LinearLayoutCompat containers, so they take no
     * text; the TextView fields tvNewDeliveryStatus and tvDeliveryStatus are separate references.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat newDeliveryStatus;
    public final androidx.appcompat.widget.LinearLayoutCompat oldDeliveryStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvAssuredDelivery;
    public final androidx.appcompat.widget.AppCompatTextView tvBookingNo;
    public final androidx.appcompat.widget.AppCompatTextView tvCashMemo;
    public final androidx.appcompat.widget.AppCompatTextView tvCashMemoDetails;
    public final androidx.appcompat.widget.AppCompatTextView tvDeliveryDate;
    public final androidx.appcompat.widget.AppCompatTextView tvDeliveryStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvNewDeliveryStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvOrderDate;
    public final androidx.appcompat.widget.AppCompatTextView tvRefNo;
    public final androidx.appcompat.widget.AppCompatTextView tvSubsidized;
    /**
     * tvViewOnlinePaymentDetails and tvViewSubsidyDetails are plain text views; this class
     * attaches no click handling to them.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvViewOnlinePaymentDetails;
    public final androidx.appcompat.widget.AppCompatTextView tvViewSubsidyDetails;

    /**
     * Sixteen arguments, twelve of them AppCompatTextView and three LinearLayoutCompat, are stored
     * unchecked in this order; swapping two of one type compiles and wires the wrong view.
     */
    public OrderHistoryItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.LinearLayoutCompat layoutAssuredDeliveryStatus, androidx.appcompat.widget.LinearLayoutCompat newDeliveryStatus, androidx.appcompat.widget.LinearLayoutCompat oldDeliveryStatus, androidx.appcompat.widget.AppCompatTextView tvAssuredDelivery, androidx.appcompat.widget.AppCompatTextView tvBookingNo, androidx.appcompat.widget.AppCompatTextView tvCashMemo, androidx.appcompat.widget.AppCompatTextView tvCashMemoDetails, androidx.appcompat.widget.AppCompatTextView tvDeliveryDate, androidx.appcompat.widget.AppCompatTextView tvDeliveryStatus, androidx.appcompat.widget.AppCompatTextView tvNewDeliveryStatus, androidx.appcompat.widget.AppCompatTextView tvOrderDate, androidx.appcompat.widget.AppCompatTextView tvRefNo, androidx.appcompat.widget.AppCompatTextView tvSubsidized, androidx.appcompat.widget.AppCompatTextView tvViewOnlinePaymentDetails, androidx.appcompat.widget.AppCompatTextView tvViewSubsidyDetails) {
        this.rootView = rootView;
        this.layoutAssuredDeliveryStatus = layoutAssuredDeliveryStatus;
        this.newDeliveryStatus = newDeliveryStatus;
        this.oldDeliveryStatus = oldDeliveryStatus;
        this.tvAssuredDelivery = tvAssuredDelivery;
        this.tvBookingNo = tvBookingNo;
        this.tvCashMemo = tvCashMemo;
        this.tvCashMemoDetails = tvCashMemoDetails;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvNewDeliveryStatus = tvNewDeliveryStatus;
        this.tvOrderDate = tvOrderDate;
        this.tvRefNo = tvRefNo;
        this.tvSubsidized = tvSubsidized;
        this.tvViewOnlinePaymentDetails = tvViewOnlinePaymentDetails;
        this.tvViewSubsidyDetails = tvViewSubsidyDetails;
    }
}
