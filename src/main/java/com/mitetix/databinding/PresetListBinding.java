/*
 * Binds the preset list screen. The list, the empty-state icon and text, and the progress bar go
 * to the superclass as plain views, so the included top header is the only bound part.
 * Invalidation, the pending check, the lifecycle owner and each binding pass are forwarded to the
 * header binding. A change reported by the header sets bit 0x1, so this binding is scheduled
 * again.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class PresetListBinding extends ProgressListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidate; starting at -1 keeps the binding
     * pending until its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Six slots: the root in 0, the header in 1, and the four mapped views in 2 to 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Inside the root, the top_header layout is bound into slot 1 as a TopHeaderBinding.
        includedLayouts.setIncludes(0,
                new String[] {"top_header"},
                new int[] {1},
                new int[] {R.layout.top_header});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rvPreset, 2);
        viewIndexMap.put(R.id.iv_No_activepaycode_icon, 3);
        viewIndexMap.put(R.id.tv_No_active_paycode, 4);
        viewIndexMap.put(R.id.progressBar, 5);
    }

    public PresetListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    private PresetListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes slots in the order 3, 5, 2, 1, 4, which differs from slot order, so
        // keep the casts matched to the map above.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[3]
                , (ContentLoadingProgressBar) bindings[5]
                , (RecyclerView) bindings[2]
                , (TopHeaderBinding) bindings[1]
                , (AppCompatTextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as observed field 0, the id onFieldChange switches on.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches its views.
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
        // Pending work in the header keeps this binding pending as well.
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
        // The header gets the same lifecycle owner as this screen.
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
        // Field id 0 is the catch-all change id; returning true asks for a rebind.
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
        // No views of this layout are bound, so each pass only runs the header's bindings.
        ViewDataBinding.executeBindingsOn(topHeader);
    }
}
