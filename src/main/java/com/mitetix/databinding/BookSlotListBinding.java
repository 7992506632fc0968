/*
 * Binds a list screen that consists of a RecyclerView and an included top_header and has no views
 * of its own to update. executeBindings only clears the dirty mask and runs the header's bindings.
 * The variable accepted by setVariable is not stored, so setting it causes no rebind. Mask bits
 * are 0x4 from invalidateAll and 0x1 when the header reports that field 0 changed.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fragments.bookslot.BookSlotMenuFragment;

public final class BookSlotListBinding extends ParentListBinding {
    /**
     * The layout has three slots: the root LinearLayout at 0, the header at 1 and the RecyclerView
     * at 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the mask with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public BookSlotListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookSlotListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (TopHeaderBinding) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the header a child binding so that its rebind requests pass through this one.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // The header is invalidated too, because hasPendingBindings and executeBindings both
        // consult it.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * For variable id 4, casts the value and returns true, so a value of the wrong type throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            BookSlotMenuFragment.PlaceholderHolder placeholderHolder = (BookSlotMenuFragment.PlaceholderHolder) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Has nothing to push: the layout's only bound content is the header, which executeBindings
     * runs.
     */
    @Override
    public final void bindData() {}

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeaderParentCircle((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 on the header sets bit 0x1 and returns true to request a rebind; other ids are
     * ignored.
     */
    private boolean onChangeTopHeaderParentCircle(TopHeaderBinding TopHeaderParentCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask without reading it; whatever bits were set, the only work done is the
     * header's bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
}
