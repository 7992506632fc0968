/*
 * Concrete binding for a card item layout with no bound variables. It maps the card, an inner
 * layout, an image and a text view out of the inflated tree and keeps a single dirty bit.
 * invalidateAll sets that bit and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reports it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class ItemCardBinding extends CardItemBinding4 {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root card, which needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.itemImage, 3);
        sViewsWithIds.put(R.id.itemText, 4);
    }

    public ItemCardBinding(View view, DataBindingComponent component) {
        // Five slots: the root card at 0 plus the four ids mapped above.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ItemCardBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (CardView) bindings[0], (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing the value, so every variable looks accepted.
        boolean variableSet = true;
        return variableSet;
    }

}
