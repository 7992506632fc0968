/*
 * Binds an MPIN setup layout with an included top header, two buttons and two text inputs, and
 * holds no variables of its own. The constructor maps eleven slots, hands five views to the
 * TwoButtonInputBinding superclass, registers the header and schedules a rebind. mDirtyFlags uses
 * 0x2 for a full invalidation and 0x1 for a header change; executeBindings only clears these and
 * forwards to the header, so no listeners or values are set here.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class MpinSetupBindingImpl extends TwoButtonInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // top_header sits in the root at slot 0 and its binding is stored in slot 1; the id-mapped
        // views take slots 2 to 10.
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.iv_top_Img, 3);
        sViewsWithIds.put(R.id.tl_New_MPIN, 4);
        sViewsWithIds.put(R.id.etNewMpin, 5);
        sViewsWithIds.put(R.id.tl_Confirm_MPIN, 6);
        sViewsWithIds.put(R.id.etConfirmMpin, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.btnSkip, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }

    public MpinSetupBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MpinSetupBindingImpl(android.view.View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 1, 5, 7, 9 and 10 reach the superclass; the title, image, input layouts and
        // guideline are mapped but not kept.
        super(bindingComponent, root0,
                (androidx.appcompat.widget.AppCompatButton) bindings[9], (androidx.appcompat.widget.AppCompatButton) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.mitetix.databinding.TopHeaderBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topHeader);
        setRootTag(root0);
        // Sets the first dirty state and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any earlier bits; the header is invalidated too so both rebind
            // together.
            mDirtyFlags = 0x2L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read because nothing in this binding depends on
            // them; only the header has bindings to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topHeader);
    }
}
