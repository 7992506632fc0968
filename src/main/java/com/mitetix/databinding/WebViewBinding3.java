/*
 * Binds a screen made of an included top_header and a WebView. mapBindings fills three slots: the
 * root in slot 0, the header's binding in slot 1 and the WebView in slot 2. The header is made a
 * contained binding, so rebinds, pending checks, invalidation and the lifecycle owner all pass
 * down to it. Bit 0x1 records a change reported by the header, and bit 0x2 records a full
 * invalidation.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;

public final class WebViewBinding3 extends WebViewBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 3 equals the slot count. The single include sits inside the root (slot 0) and
        // fills slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"top_header"}
                , new int[]{1}
                , new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the only view found by id. Slot 1 is taken by the include.
        sViewsWithIds.put(R.id.webView, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public WebViewBinding3(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The header binding and the WebView are handed to the parent, which exposes the header as
        // headerInclude.
        super(component, view, (TopHeaderBinding) bindings[1], (WebView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // This must come before invalidateAll, which calls headerInclude.invalidateAll and needs
        // the include in place.
        setContainedBinding(this.headerInclude);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include. Any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderInclude((TopHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderInclude(TopHeaderBinding HeaderInclude, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the header sets bit 0x1 and returns true so a rebind gets
            // scheduled.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset before the header rebinds, so a change raised during that pass
            // stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending when the header has unapplied work and this binding's
        // flags are zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit is 0x2. The header is invalidated through its own call
            // instead of setting 0x1 here.
            mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The WebView screen's lifecycle owner is also handed to the header, so LiveData bound
        // inside it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
