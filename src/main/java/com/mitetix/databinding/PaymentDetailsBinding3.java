/*
 * Binds a payment details card that has no variables. The constructor maps fourteen view slots,
 * hands six of them up and marks the binding dirty with 0x1. executeBindings only zeroes
 * dirtyFlags, which hasPendingBindings checks under the same lock, so this class writes no data
 * into the views.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class PaymentDetailsBinding3 extends ButtonCardBinding {
    /**
     * Layout ids map to slots 1 to 13 of the 14-slot array; slot 0 is the CardView root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.details_Layout, 1);
        viewIdMap.put(R.id.payeeVpaHeading, 2);
        viewIdMap.put(R.id.payeeVpa, 3);
        viewIdMap.put(R.id.dateTimeHeading, 4);
        viewIdMap.put(R.id.dateTime, 5);
        viewIdMap.put(R.id.guideline, 6);
        viewIdMap.put(R.id.referenceNumberHeading, 7);
        viewIdMap.put(R.id.referenceNumber, 8);
        viewIdMap.put(R.id.transactionTypeHeading, 9);
        viewIdMap.put(R.id.transactionType, 10);
        viewIdMap.put(R.id.spacer, 11);
        viewIdMap.put(R.id.view12, 12);
        viewIdMap.put(R.id.buttonProceed, 13);
    }

    public PaymentDetailsBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private PaymentDetailsBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes the button from slot 13 and the card from slot 0, then the dateTime, payeeVpa,
        // referenceNumber and transactionType text views from slots 5, 3, 8 and 10.
        super(bindingComponent, root, (AppCompatButton) bindings[13], (CardView) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10]);
        // Only the card's tag is cleared before setRootTag attaches this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
