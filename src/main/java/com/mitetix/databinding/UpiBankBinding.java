/*
 * Binds a UPI bank row that has a radio button, a bank image and text views but no variables. The
 * constructor maps seven slots, passes six up, tags the root with this binding and sets dirty bit
 * 0x1. executeBindings just clears that bit, so hasPendingBindings turns false after the first
 * pass.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class UpiBankBinding extends RadioItemBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.upiRadioButton, 1);
        viewIdMap.put(R.id.bankAccountNumber, 2);
        viewIdMap.put(R.id.payeeVpa, 3);
        viewIdMap.put(R.id.checkBalance, 4);
        viewIdMap.put(R.id.bankImage, 5);
        viewIdMap.put(R.id.space4, 6);
    }

    public UpiBankBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private UpiBankBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the root first and bindingComponent last; slots 5, 1, 2, 4, 3 and 0
        // go up in that order, and slot 6 is dropped.
        super(root, (AppCompatImageView) bindings[5], (AppCompatRadioButton) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], bindingComponent);
        // Only the root layout's tag is cleared before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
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
        // Accepts any variable id and stores nothing.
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
