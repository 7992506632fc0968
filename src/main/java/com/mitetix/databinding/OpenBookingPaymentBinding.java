/*
 * Binds a payment confirmation layout: it maps 26 views (root, confirm button, an included top
 * header and the order, customer, distributor and amount rows) into PaymentBinding's fields, wires
 * the confirm button to a click callback, and keeps dirty bits guarded by the object's lock.
 * Setting the payment model or invalidating marks bits and asks for a rebind; executeBindings
 * later clears the bits, attaches the click listener when bit 0x4 is set, and rebinds the header.
 * A click reads the current model, records payment-mode preferences and launches a booking
 * activity filled from the fragment's shown totals.
 */
package com.mitetix.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.hpGas.payment.HPGasBookingActivity;

public final class OpenBookingPaymentBinding extends PaymentBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Declares one include at view index 0: the top_header layout, whose binding lands in slot 2
     * of the bindings array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view to its slot in the bindings array; slots 0 to 2 are taken by the
     * root, the confirm button and the header.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A single callback with source id 1 serves the only clickable view, so onViewClicked ignores
     * sourceId.
     */
    public final com.mitetix.generated.callback.ClickCallback mCallback;
    // Dirty bits: 0x1 top header changed, 0x2 payment model set, 0x4 click listener needs binding
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"top_header"},
            new int[] {2},
            new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tv_Order_no, 4);
        sViewsWithIds.put(R.id.tvOrderNum, 5);
        sViewsWithIds.put(R.id.vieworder, 6);
        sViewsWithIds.put(R.id.tv_Customer_Num, 7);
        sViewsWithIds.put(R.id.textcustomer, 8);
        sViewsWithIds.put(R.id.viewcustomer, 9);
        sViewsWithIds.put(R.id.tv_customerName, 10);
        sViewsWithIds.put(R.id.textCustomerName, 11);
        sViewsWithIds.put(R.id.viewcustomername, 12);
        sViewsWithIds.put(R.id.tv_OrderDate, 13);
        sViewsWithIds.put(R.id.textOrderDate, 14);
        sViewsWithIds.put(R.id.vieworderdate, 15);
        sViewsWithIds.put(R.id.tv_Distributor_Name, 16);
        sViewsWithIds.put(R.id.textDistributorName, 17);
        sViewsWithIds.put(R.id.viewdistributorname, 18);
        sViewsWithIds.put(R.id.tv_Distributor_Number, 19);
        sViewsWithIds.put(R.id.textDistributorNumber, 20);
        sViewsWithIds.put(R.id.viewdistributornumber, 21);
        sViewsWithIds.put(R.id.tv_Amount, 22);
        sViewsWithIds.put(R.id.textAmount, 23);
        sViewsWithIds.put(R.id.viewamt, 24);
        sViewsWithIds.put(R.id.content_frame_open_booking, 25);
    }

    public OpenBookingPaymentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and fills a 26-slot array, which the private constructor
        // then casts into the base class's typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OpenBookingPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match PaymentBinding's constructor exactly; for example slot 23 is
        // the amount text and slot 5 the order-number text.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so a later
        // bind does not mistake them for unbound views.
        this.confirmButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding so lifecycle and rebinding can reach it.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        // Built after super returns, so the final field is set before invalidateAll schedules the
        // first executeBindings that uses it.
        mCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which is enough to make the next pass attach the click
                // listener; the header has its own flags and is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding still has dirty bits, or, failing that, when
            // the header does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the payment model; any other id returns false so the caller knows it
        // was not consumed, and a value of the wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setPaymentModel((com.mitetix.hpGas.payment.LpgBookingFragment.BookingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentModel(@Nullable com.mitetix.hpGas.payment.LpgBookingFragment.BookingClickHandler PaymentModel) {
        // The field is written before the lock, and onViewClicked reads it at click time, so a new
        // model takes effect without the listener being reattached.
        this.mPaymentModel = PaymentModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of property 4 that the model changed, then schedules a rebind for the
        // dirty bit just set.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header does not inherit the owner, so it is passed on here to keep its
        // LiveData observation tied to the same lifecycle.
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is handled, and it is the header; any other slot reports no
            // change.
            case 0 :
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other property changes on the header are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set by another thread during this pass survive
        // into the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x4 and the listener is attached; a later pass with
        // only 0x2 (model set) skips this and just rebinds the header.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
        executeBindingsOn(topHeader);
    }

    // Stores the payment mode and opens the booking screen with the shown order details
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        com.mitetix.hpGas.payment.LpgBookingFragment.BookingClickHandler paymentModel = this.mPaymentModel;
        // With no model yet set, a click does nothing.
        if (paymentModel != null) {
            com.mitetix.hpGas.payment.LpgBookingFragment paymentModelFragment = paymentModel.getFragment();
            // Both preferences go into the "userdatapreferences" store before launching, so they
            // are already written when the next screen starts.
            paymentModelFragment.getPreferences().putPreference("userdatapreferences", "LPG_PAYMENTMODE", "PaymentforOpenBooking");
            paymentModelFragment.getPreferences().putPreference("userdatapreferences", "PAYMENT_FROM", com.mitetix.hpGas.payment.LpgBookingFragment.class.getName());
            Context context = paymentModelFragment.requireContext();
            Intent intent = new Intent(context, HPGasBookingActivity.class);
            // Extras 1 to 6 carry the text currently shown in the fragment's status, balance, fee,
            // discount, subtotal and tax views.
            intent.putExtra("INTENT_DATA_1", paymentModelFragment.getBinding().statusText.getText().toString());
            intent.putExtra("INTENT_DATA_2", paymentModelFragment.getBinding().balanceText.getText().toString());
            intent.putExtra("INTENT_DATA_3", paymentModelFragment.getBinding().feeText.getText().toString());
            intent.putExtra("INTENT_DATA_4", paymentModelFragment.getBinding().discountText.getText().toString());
            intent.putExtra("INTENT_DATA_5", paymentModelFragment.getBinding().subtotalText.getText().toString());
            intent.putExtra("INTENT_DATA_6", paymentModelFragment.getBinding().taxText.getText().toString());
            String lpgAmount = paymentModelFragment.getPreferences().getPreference("userdatapreferences", "LPG_AMOUNT");
            // When LPG_AMOUNT is absent, the amount extra falls back to "0.00".
            intent.putExtra("INTENT_DATA_7", lpgAmount == null ? "0.00" : lpgAmount);
            intent.putExtra("CONSUMER_NUMBER", paymentModelFragment.getSearchValue());
            intent.putExtra("INTENT_DATA_12", paymentModelFragment.getOpenBookingId());
            // Launching through the fragment's result launcher returns the activity's result to
            // that fragment rather than to this binding.
            paymentModelFragment.getActivityResultLauncher().launch(intent);
        }
    }

}
