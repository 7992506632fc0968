/*
 * Binds a layout whose only bound part is the included top_header, exposed as child. It declares
 * no variables, so executeBindings just clears the flags and rebinds the header. Bit 0x2 marks a
 * full invalidate and bit 0x1 a header change; both are cleared together.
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

public final class RevYourSoulBindingImpl extends HpcLybFilledRideLayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the header at 1, and id-only views at 2 to 6, none of which
        // reach a field.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopHeader, 2);
        sViewsWithIds.put(R.id.rideImageSlider, 3);
        sViewsWithIds.put(R.id.rysListViewGetEvents, 4);
        sViewsWithIds.put(R.id.rysListView, 5);
        sViewsWithIds.put(R.id.content_frame_rev_your_soul, 6);
    }

    public RevYourSoulBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RevYourSoulBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TopHeaderBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering child as contained routes its changes into onFieldChange as local field 0.
        setContainedBinding(this.child);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 and invalidates the header so both rebind on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        child.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding's own flags are nonzero or the header still has pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (child.hasPendingBindings()) {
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
        child.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChild((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other field id returns false.
     */
    private boolean onChangeChild(TopHeaderBinding Child, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No bit is tested because nothing here depends on flags: the pass clears them under the lock
     * and then rebinds the header.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(child);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
