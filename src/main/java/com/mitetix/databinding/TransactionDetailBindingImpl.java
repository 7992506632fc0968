/*
 * Maps a 27-slot transaction detail layout whose views are all found by id, and hands two of them
 * to the superclass. Nothing is bound from data. The single dirty bit only records that a refresh
 * was requested, and executeBindings clears it without touching any view.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class TransactionDetailBindingImpl extends TwoPanelBinding {

    /**
     * Ids map to slots 1 through 26, and slot 0 is the root. tv_MerchantName and tv_merchantName
     * differ only in letter case and have their own slots, 1 and 2.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.tv_MerchantName, 1);
        viewIdIndices.put(R.id.tv_merchantName, 2);
        viewIdIndices.put(R.id.tv_Merchant_Address, 3);
        viewIdIndices.put(R.id.text_Merchant_Address, 4);
        viewIdIndices.put(R.id.tv_TransactionId, 5);
        viewIdIndices.put(R.id.text_TransactionId, 6);
        viewIdIndices.put(R.id.tv_TransactionDAte, 7);
        viewIdIndices.put(R.id.text_TransactionDate, 8);
        viewIdIndices.put(R.id.tv_TransactionType, 9);
        viewIdIndices.put(R.id.text_TransactionType, 10);
        viewIdIndices.put(R.id.tv_Product, 11);
        viewIdIndices.put(R.id.text_Product, 12);
        viewIdIndices.put(R.id.text_TransactionAmount, 13);
        viewIdIndices.put(R.id.text_RSP, 14);
        viewIdIndices.put(R.id.text_VOLUME, 15);
        viewIdIndices.put(R.id.text_Payback_Points, 16);
        viewIdIndices.put(R.id.text_TransactionStatus, 17);
        viewIdIndices.put(R.id.text_Payment_Source, 18);
        viewIdIndices.put(R.id.text_HPPAY_Balance, 19);
        viewIdIndices.put(R.id.guideline, 20);
        viewIdIndices.put(R.id.invoice_Mail_Layout, 21);
        viewIdIndices.put(R.id.iv_MailBox, 22);
        viewIdIndices.put(R.id.tv_Email_Invoice, 23);
        viewIdIndices.put(R.id.concernRaise_Layout, 24);
        viewIdIndices.put(R.id.iv_RaiseConcern, 25);
        viewIdIndices.put(R.id.tv_ConcernRaise, 26);
    }

    public long mDirtyFlags = -1L;

    public TransactionDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 27 is the slot count: the root plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdIndices));
    }

    private TransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.invoice_Mail_Layout maps to 21 and R.id.concernRaise_Layout to 24, so
        // bindings[24] is passed first and bindings[21] second. Changing an index in the table
        // requires changing the matching cast here.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here.
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. The constructor's call moves it from -1 to 0x1 and requests a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, because no view here depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
