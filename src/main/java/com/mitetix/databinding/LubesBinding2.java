/*
 * Binds a lubes screen holding two image views and an included top header, and has no variables of
 * its own. Construction maps five slots, passes the two images and the header binding to the
 * parent, and registers the header as a child. After that, invalidation, pending checks and the
 * lifecycle owner are forwarded to the header. executeBindings only clears the flags and runs the
 * header's bindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

@SuppressWarnings("unchecked")
public final class LubesBinding2 extends TwoIconBinding {
    
    /**
     * The top_header layout sits inside the root layout (index 0) at slot 1. Slots 2 to 4 come
     * from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * 0x1 marks a header change and 0x2 a full invalidation; neither bit changes any view of this
     * layout.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewLubes, 2);
        sViewsWithIds.put(R.id.imgRetailer, 3);
        sViewsWithIds.put(R.id.imgMechanic, 4);
    }
    
    public LubesBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LubesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }
    
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.mitetix.databinding.TopHeaderBinding IncludedBinding, int fieldId) {
        // Only field id 0 of the header marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this layout has nothing of its own
            // to bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
}
