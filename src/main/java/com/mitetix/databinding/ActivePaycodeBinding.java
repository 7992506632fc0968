/*
 * Binds a layout whose root includes a top header next to a list, an icon and a text view, and it
 * has no variables of its own. The constructor maps the views once, makes this binding the
 * header's container and marks everything dirty. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also act on the header, so the two bindings
 * refresh and observe together. Flag 0x1 records a change in the header and flag 0x2 records a
 * full refresh.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class ActivePaycodeBinding extends ListWithHeaderBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewIds;
    static {
        // Root slot 0 includes top_header, and that layout's binding fills slot 1, so bindings[1]
        // is a TopHeaderBinding rather than a view; slots 2 to 4 come from viewIds.
        includes.setIncludes(0
                , new String[]{"top_header"}
                , new int[]{1}
                , new int[]{com.mitetix.R.layout.top_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_ShowActivePaycode, 2);
        viewIds.put(R.id.iv_No_activepaycode_icon, 3);
        viewIds.put(R.id.tv_No_active_paycode, 4);
    }

    public ActivePaycodeBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActivePaycodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3]
                , (RecyclerView) bindings[2]
                , (TopHeaderBinding) bindings[1]
                , (TextView) bindings[4]
                );
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // As the container, this binding receives the header's rebind requests and runs the
        // header's bindings from its own executeBindings.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the header runs, so a change that arrives during the pass
        // sets them again for the next pass.
        executeBindingsOn(includedHeader);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, because hasPendingBindings and executeBindings check
        // it separately from mDirtyFlags.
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
        // Work pending in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * With no variables, any id is accepted, the value is ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header; any other local id returns false.
                return onChangeIncludedHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(TopHeaderBinding IncludedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData bound in the header observe the same lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
