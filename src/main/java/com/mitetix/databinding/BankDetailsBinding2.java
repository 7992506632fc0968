/*
 * Binds a bank-details card layout. A static table gives each view with an id a slot, mapBindings
 * fills an eight-slot array from the inflated view, and the private constructor passes those views
 * to the parent class in the order its parameters expect. No variables or observable fields feed
 * this binding, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class BankDetailsBinding2 extends CardItemBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here are the array indices the private constructor reads, and slot 0 is
        // left for the root card. For example, R.id.accountName goes to slot 6 and becomes the
        // first view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankDetails, 1);
        sViewsWithIds.put(R.id.bankImage, 2);
        sViewsWithIds.put(R.id.bankText, 3);
        sViewsWithIds.put(R.id.accountNumber, 4);
        sViewsWithIds.put(R.id.ifscCode, 5);
        sViewsWithIds.put(R.id.accountName, 6);
        sViewsWithIds.put(R.id.accountType, 7);
    }

    /**
     * Every bit is set as soon as the field is assigned, so a rebind is pending from the start.
     * invalidateAll in the constructor then narrows the flag to the single bit 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BankDetailsBinding2(View view, DataBindingComponent component) {
        // The count 8 covers the root in slot 0 plus the seven table entries. A smaller count
        // would leave slots that the constructor reads out of range.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private BankDetailsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], (CardView) bindings[0], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);

        // The root card comes from slot 0. Its layout tag is cleared before setRootTag stores this
        // binding on the view.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into any view, so a rebind only resets the flag.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
