/*
 * Binds the shop list screen. Its only bound part is the included top header, and the list and the
 * empty-state icon and text reach the superclass as plain views. The screen forwards invalidation,
 * the pending check, the lifecycle owner and each binding pass to the header binding. A header
 * change sets bit 0x1, which puts this binding back on the rebind schedule.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class ShopListBinding extends ListWithHeaderBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidate; the initial -1 counts as pending
     * until the first pass clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Six slots: the root in 0, the header in 1, and the four mapped views in 2 to 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The top_header include inside the root becomes the TopHeaderBinding kept in slot 1.
        includedLayouts.setIncludes(0,
                new String[] {"top_header"},
                new int[] {1},
                new int[] {R.layout.top_header});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.shopBanner, 2);
        viewIndexMap.put(R.id.rv_Shoplist, 3);
        viewIndexMap.put(R.id.iv_No_Store_available_icon, 4);
        viewIndexMap.put(R.id.tv_NoStoreAvailabe, 5);
    }

    public ShopListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    private ShopListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots 4, 3, 1, 5 in that order, so a slot change in the map
        // needs the matching cast changed.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TopHeaderBinding) bindings[1]
                , (AppCompatTextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as observed field 0, which is the case onFieldChange handles.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated along with this binding, so both are rebuilt.
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header is reported as pending here.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this screen's lifecycle owner.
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
    private boolean onChangeTopHeader(TopHeaderBinding topHeader, int fieldId) {
        // Field id 0 is the catch-all change id; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so each pass only runs the header's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(topHeader);
    }
}
