/*
 * Binds the UPI balance card as a data binding with no variables. The public constructor maps the
 * root into a three-slot array and passes the card, balance text and check view to
 * CardItemBinding2. It then marks the binding dirty. Rebinding only clears the dirty flags,
 * because there is nothing to bind.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/** Binding of item_upi_balance: the balance row of the UPI details list (balance text, check link). */
public final class ItemUpiBalanceBindingImpl extends CardItemBinding2 {
    /**
     * Maps a child id to its slot in the bindings array: upiBalance to 1 and checkBalance to 2.
     * Slot 0 is read as the root card view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Non-zero means a rebind is pending. invalidateAll sets it to 1 during construction and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.upiBalance, 1);
        sViewsWithIds.put(R.id.checkBalance, 2);
    }

    public ItemUpiBalanceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 is the array length, one slot each for the card, the balance text and the check view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemUpiBalanceBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (CardView) bindings[0], (View) bindings[2]);
        this.cardView.setTag(null);
        // Stores this binding on the root view, as data binding does for every binding it creates.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read
            // and write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId, so every variable is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
