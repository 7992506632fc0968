/*
 * Concrete binding for an active paycode list screen: the constructor maps the layout's tagged
 * views into six slots, hands the image, list, header and empty-state text to the base class, and
 * registers the included header as a child binding. One long of dirty flags tracks pending work:
 * invalidateAll sets it and invalidates the header, executeBindings clears it and then runs the
 * header's bindings, and hasPendingBindings checks both. A header change on local field 0 with
 * field id 0 ORs the lowest bit into the flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class ActivePaycodeListBinding extends ImageRecyclerBindingBase {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public ActivePaycodeListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root LinearLayout, slot 1 the included top_header binding, and slots 2 to
        // 5 follow viewIdMap below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivePaycodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[2], (TopHeaderBinding) bindings[1], (AppCompatTextView) bindings[4]);
        // the progress bar has no field but its view type is still checked
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the included header as a child binding of this one.
        setContainedBinding(includedBinding);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        this.invalidateAll();
    }

    static {
        includedLayouts = new IncludedLayouts(6);
        // Include index 0 means the header sits inside the root view; it fills bindings slot 1
        // using the top_header layout.
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvViewList, 2);
        viewIdMap.put(R.id.iv_No_activepaycode_icon, 3);
        viewIdMap.put(R.id.tv_No_active_paycode, 4);
        viewIdMap.put(R.id.progressBar, 5);
    }

    /**
     * No expressions are bound in this layout, so running bindings only clears the flags and then
     * lets the header run its own.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(includedBinding);
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // The header is invalidated too, otherwise its own pending bindings would not rerun with
        // this one.
        includedBinding.invalidateAll();
        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A clean parent can still have a dirty header, so the header's state decides the result.
        if (includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; the cast throws ClassCastException for an object of
        // another type, null passes, and any other id returns false.
        if (4 == variableId) {
            // the variable is type-checked but not stored
            com.mitetix.fragments.bookslot.BookSlotMenuFragment.PlaceholderHolder handler = (com.mitetix.fragments.bookslot.BookSlotMenuFragment.PlaceholderHolder) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header; a change there is forwarded and any other id is ignored.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((TopHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(TopHeaderBinding IncludedBinding, int fieldId) {
        // Only field id 0 marks this binding dirty. Example: after invalidateAll the flags are 4,
        // a header change makes them 4 | 1 = 5, and executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }
}
