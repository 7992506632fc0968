/*
 * Binds a web view screen that embeds the top_header layout and has no variables of its own. It
 * maps the app bar, the web view and the header out of eight slots. It keeps two dirty bits: 0x1
 * for a header change and 0x2 for a full invalidation. executeBindings clears them and runs the
 * header's pending bindings, since no view of its own takes bound values.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ScheduleOfChargesBinding extends ActivityWebViewBinding {
    /**
     * Eight slots: the root at 0, the included header at 1, and the ids mapped below at 2 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutScheduleOfCharges, 2);
        sViewsWithIds.put(R.id.relativeLayoutScheduleOfCharges, 3);
        sViewsWithIds.put(R.id.ivBackScheduleOfCharges, 4);
        sViewsWithIds.put(R.id.ivHpLogo, 5);
        sViewsWithIds.put(R.id.scheduleOfChargesWebView, 6);
        sViewsWithIds.put(R.id.content_frame_schedule_of_charge, 7);
    }

    public ScheduleOfChargesBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private ScheduleOfChargesBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppBarLayout) bindings[2], (WebView) bindings[6], (TopHeaderBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the header as a child binding so it rebinds as part of this one.
        setContainedBinding(headerLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the header has work to do, so the bits are cleared without touching any view
            // here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind also counts as pending here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Also invalidates the header so that both rebind together.
            mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
    ) {
        // Local field 0 is the header; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeContainedBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainedBinding(final TopHeaderBinding ContainedBinding, final int fieldId
    ) {
        switch (fieldId) {
            // Header field 0 sets bit 0x1 and returns true so a rebind is scheduled; other field
            // ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData with the same owner.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

}
