/*
 * Binds the district search list screen. The included top header is its only bound part, and the
 * search field and list are handed to the superclass as plain views. Invalidation, the pending
 * check, the lifecycle owner and each binding pass are all forwarded to the header binding. A
 * change reported by the header sets bit 0x1, so this binding is scheduled to rebind along with
 * it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class DistrictListBinding extends SearchListBinding2 {

    /**
     * Describes the include: inside the root in slot 0, the top_header layout becomes a
     * TopHeaderBinding stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidate; either one leads only to the header
     * being rebound.
     */
    public long dirtyFlags = -1L;

    static {
        // Sized 5 to match the slot count that the constructor passes to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[] {"top_header"},
                new int[] {1},
                new int[] {R.layout.top_header});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.etSearch, 2);
        viewIndexMap.put(R.id.rvDistrictList, 3);
        viewIndexMap.put(R.id.progressBar, 4);
    }

    public DistrictListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }

    private DistrictListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatEditText) bindings[2]
                , (RecyclerView) bindings[3]
                , (TopHeaderBinding) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as observed field 0, which is why onFieldChange handles
        // localFieldId 0.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind also covers its views.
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
        // Pending work in the header counts as pending work here.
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
        // The header gets the same lifecycle owner, so its observers follow this screen's
        // lifecycle.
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
        // Field id 0 is the catch-all id that data binding sends when any property changes;
        // returning true asks for a rebind.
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
        // No views of this layout itself are bound, so each pass only runs the header's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(topHeader);
    }
}
