/*
 * Binds a radio-button row that shows a bank account, its payment address and a balance link. The
 * id table fills a seven-slot array through mapBindings. The private constructor casts each slot
 * and passes it to the parent, with the view first and the component last. The parent's order
 * differs from the other card bindings, so keep the argument order in step with that parent. With
 * no variables, the dirty flag only marks whether a rebind is pending.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class CheckBalanceBinding extends RadioItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the row's root container, and slots 1 to 6 follow this table. For example,
        // R.id.upiRadioButton lands in slot 1, which is cast to AppCompatRadioButton and passed
        // second to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upiRadioButton, 1);
        sViewsWithIds.put(R.id.bankAccountNumber, 2);
        sViewsWithIds.put(R.id.vpa, 3);
        sViewsWithIds.put(R.id.checkBalance, 4);
        sViewsWithIds.put(R.id.bankImage, 5);
        sViewsWithIds.put(R.id.space4, 6);
    }

    /**
     * Every bit starts set, so a rebind is pending until the constructor's invalidateAll narrows
     * the flag to 0x1 and a later executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CheckBalanceBinding(View view, DataBindingComponent component) {
        // The count 7 is the root plus the six table entries.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private CheckBalanceBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[5], (AppCompatRadioButton) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[0], component);

        // rowContainer is slot 0, the root. Its tag is cleared so that setRootTag can place this
        // binding on the view.
        this.rowContainer.setTag(null);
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
            // No expressions are bound, so this only resets the flag, and hasPendingBindings then
            // reports false.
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
