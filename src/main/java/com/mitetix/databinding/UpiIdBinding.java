/*
 * Binds a card showing a UPI id. With no variables, it only tracks a single dirty bit that
 * invalidateAll sets to 0x1 and executeBindings clears, both under a lock on this.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class UpiIdBinding extends CardBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 of the 4-slot array; slot 0 is the card root.
        viewIdMap.put(R.id.constraintLayout, 1);
        viewIdMap.put(R.id.upiIdHeading, 2);
        viewIdMap.put(R.id.upiId, 3);
    }

    public UpiIdBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private UpiIdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the card in slot 0 and the upiId text in slot 3 are kept; the inner layout and the
        // heading are mapped but not passed on.
        super(bindingComponent, root, (CardView) bindings[0], (AppCompatTextView) bindings[3]);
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
        // Returns true for every id, though no variable is stored.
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
