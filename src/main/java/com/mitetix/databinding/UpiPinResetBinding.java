/*
 * Hands three mapped views of a PIN reset card to the base binding: two text views from slots 2
 * and 3 and the card view from slot 0. No data variables are bound. The constructor clears the
 * card's tag, registers the binding on the root and calls invalidateAll. The executeBindings that
 * follows only resets the dirty flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class UpiPinResetBinding extends CardSummaryBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.upiPin, 1);
        viewIds.put(R.id.changeText, 2);
        viewIds.put(R.id.resetText, 3);
    }

    public long dirtyFlags = -1;

    public UpiPinResetBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are four slots, slot 0 plus the three ids in viewIds, and slot 1 is mapped but not
        // passed on.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, UpiPinResetBinding.viewIds));
    }

    // Views are mapped once and handed to the base binding.
    private UpiPinResetBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (CardView) bindings[0]
        );
        this.summaryCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, and hasPendingBindings reports true until the rebind
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id reports success, and the value is discarded.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
