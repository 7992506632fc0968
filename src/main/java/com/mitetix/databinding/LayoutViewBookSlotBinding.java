/*
 * Turns one slot row layout into typed view references: inflate builds the row and can add it to a
 * parent, then bind finds the root's ten children by id and passes them with the root to the
 * private constructor. Since the constructor is private, inflate and bind are the only ways to get
 * an instance. Every field is fixed from then on.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of layout_view_book_slot.xml: one booked slot of the slot list. */
public final class LayoutViewBookSlotBinding implements ViewBinding {
    /**
     * Private so callers reach the row only through getRoot, which already returns it as a
     * LinearLayout.
     */
    private final android.widget.LinearLayout rootView;
    public final android.widget.LinearLayout llTopView;
    public final androidx.appcompat.widget.AppCompatTextView tvOrderReferenceNumber;
    public final androidx.appcompat.widget.AppCompatTextView tvTODate;
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvPayCode;
    public final androidx.appcompat.widget.AppCompatTextView tvBookingType;
    public final androidx.appcompat.widget.AppCompatTextView tvAmount;
    public final androidx.appcompat.widget.AppCompatTextView tvMerchantName;
    public final androidx.appcompat.widget.AppCompatTextView tvProductName;
    public final androidx.appcompat.widget.AppCompatTextView tvVehicleNum;

    private LayoutViewBookSlotBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout llTopView, androidx.appcompat.widget.AppCompatTextView tvOrderReferenceNumber, androidx.appcompat.widget.AppCompatTextView tvTODate, androidx.appcompat.widget.AppCompatTextView tvStatus, androidx.appcompat.widget.AppCompatTextView tvPayCode, androidx.appcompat.widget.AppCompatTextView tvBookingType, androidx.appcompat.widget.AppCompatTextView tvAmount, androidx.appcompat.widget.AppCompatTextView tvMerchantName, androidx.appcompat.widget.AppCompatTextView tvProductName, androidx.appcompat.widget.AppCompatTextView tvVehicleNum) {
        this.rootView = rootView;
        this.llTopView = llTopView;
        this.tvOrderReferenceNumber = tvOrderReferenceNumber;
        this.tvTODate = tvTODate;
        this.tvStatus = tvStatus;
        this.tvPayCode = tvPayCode;
        this.tvBookingType = tvBookingType;
        this.tvAmount = tvAmount;
        this.tvMerchantName = tvMerchantName;
        this.tvProductName = tvProductName;
        this.tvVehicleNum = tvVehicleNum;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBookSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new row rather than the parent, which bind
        // needs. A given parent still supplies the row's layout params. addView attaches the row
        // only on request, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_view_book_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutViewBookSlotBinding inflate(LayoutInflater inflater) {
        // With no parent, inflation creates no layout params for the row, so the layout_
        // attributes on its root are not applied until it is added to a view group.
        return inflate(inflater, null, false);
    }

    public static LayoutViewBookSlotBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout. Each child is
        // whatever findViewById returns, null for an id absent from this row. Ids such as
        // tv_TODate map to fields such as tvTODate.
        return new LayoutViewBookSlotBinding((android.widget.LinearLayout) rootView, rootView.findViewById(R.id.ll_TopView), rootView.findViewById(R.id.tv_OrderReferenceNumber), rootView.findViewById(R.id.tv_TODate), rootView.findViewById(R.id.tv_Status), rootView.findViewById(R.id.tv_PayCode), rootView.findViewById(R.id.tv_BookingType), rootView.findViewById(R.id.tv_Amount), rootView.findViewById(R.id.tv_MerchantName), rootView.findViewById(R.id.tv_ProductName), rootView.findViewById(R.id.tv_VehicleNum));
    }
}
