/*
 * Binds a list screen holding the shared top_header include, a RecyclerView with an empty-state
 * group, and a fragment container. The header binding is observed as local field 0: its changes
 * arrive through onFieldChange and set bit 0x1, while invalidateAll sets bit 0x2 and also
 * invalidates the header. Pending checks, rebinding and the lifecycle owner are all passed on to
 * the header binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class ContentFragmentBinding extends RecyclerListBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 contains one top_header include, stored at slot 1; the other ids take
        // slots 2 to 6, seven slots in all.
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
        sViewsWithIds.put(R.id.content_frame_lpg_other_distributor, 6);
    }

    public ContentFragmentBinding(View v, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 7, sIncludes, sViewsWithIds));
    }

    private ContentFragmentBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // Slots 4, 5, 3, 2 and 1 go to the base class in the order its constructor expects; the
        // casts throw ClassCastException if the layout's view types change.
        super(dataBindingComponent, v, (AppCompatImageView) objects[4], (AppCompatTextView) objects[5], (ConstraintLayout) objects[3], (RecyclerView) objects[2], (TopHeaderBinding) objects[1]);
        FragmentContainerView fragmentContainerViewcontentFrameLpgOtherDistributor = (FragmentContainerView) objects[6];
        ConstraintLayout constraintLayouttopLayout = (ConstraintLayout) objects[0];
        constraintLayouttopLayout.setTag(null);
        // Makes this binding the container of the header, so rebind requests from the header are
        // routed through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(v);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the header too, so a full rebind refreshes both bindings and not only this
        // one.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either its own flags or the header's are non-zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(TopHeaderBinding Header, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the header bit; returning true lets the base class schedule a rebind, while
                // any other field id reports no change.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the header's pending bindings run within the
        // same pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData expressions inside the header observe the same lifecycle
        // as this screen.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
