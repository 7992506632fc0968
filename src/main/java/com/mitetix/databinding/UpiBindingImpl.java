/*
 * Binds a layout whose base-class fields are a Chip (slot 5) and the included top_header (slot 1).
 * It has no variables, so executeBindings clears the flags and rebinds the header. Bit 0x2 marks a
 * full invalidate and bit 0x1 a header change.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.google.android.material.chip.Chip;

public final class UpiBindingImpl extends ChipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. R.id.chipSubmit in slot 5 is the only id-only view passed to the base
        // class; slots 2, 3, 4, 6 and 7 only fill the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handImageView, 2);
        sViewsWithIds.put(R.id.forYourTextView, 3);
        sViewsWithIds.put(R.id.thisNumberNeedsTextView, 4);
        sViewsWithIds.put(R.id.chipSubmit, 5);
        sViewsWithIds.put(R.id.standardSmsChangesTextView, 6);
        sViewsWithIds.put(R.id.content_frame_upi_binding, 7);
    }

    public UpiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Chip) bindings[5]
            , (TopHeaderBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes header changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x2 and invalidates the header, so the next pass covers both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding's own flags are nonzero or the header has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        return variableSet;
    }

    /**
     * Passes the owner on to the header so it observes the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id returns false.
     */
    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock without testing any, then always rebinds the header.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topHeader);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
