/*
 * Binds a layout whose ConstraintLayout root holds an included top_header, a RecyclerView and a
 * banner image, and keeps that header's bindings in step with its own. mapBindings looks views up
 * once into a four-slot array, with the header at slot 1, the RecyclerView at 2 and the banner at
 * 3. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each handle this
 * binding's dirtyFlags and then forward to the header. The flags carry no bound values of their
 * own.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.e20.EthanolFuelInfo;

public final class DetailBannerBinding extends SingleIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 is the top_header include, and 2 and 3 are the ids listed
        // below. The layout resource passed with the include tells mapBindings which binding to
        // create in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.detailBanner, 3);
    }

    public DetailBannerBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, includes, viewsWithIds));
    }

    // The views are mapped once and passed on to the superclass constructor.
    private DetailBannerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (TopHeaderBinding) bindings[1]);
        AppCompatImageView detailBanner = (AppCompatImageView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(topHeader);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the header runs, so a header change
            // marked during the pass stays set for the next one.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, so the whole layout reports dirty until
        // both are bound.
        if (this.topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate-all bit, separate from bit 1, which onChangeHeaderBinding sets.
            // Assigning instead of OR-ing drops older bits, and executeBindings clears every bit
            // in any case.
            this.dirtyFlags = 4;
        }
        this.topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((TopHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(TopHeaderBinding topHeaderBinding, int fieldId) {
        // fieldId 0 is data binding's whole-object change id, so only that kind of header change
        // marks bit 1. Any other property id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so anything it observes follows this screen's lifecycle.
        this.topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        EthanolFuelInfo ethanolFuelInfo = (EthanolFuelInfo) variable;
        return true;
    }
}
