/*
 * Data binding for a web view screen that embeds top_header as headerBinding and binds no
 * variables of its own. Its rebind work is all forwarding: executeBindings clears its flags and
 * runs the header's bindings, and invalidateAll also invalidates the header. Pending state and the
 * lifecycle owner are shared with the header as well.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;

public final class WebViewBinding5 extends WebViewBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root layout, includes top_header at slot 1; the web view takes slot 2 of the
        // three.
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding5(View root, DataBindingComponent bc) {
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding5(DataBindingComponent bc, View root, Object[] raw) {
        super(bc, root, (TopHeaderBinding) raw[1], (WebView) raw[2]);
        ((ConstraintLayout) raw[0]).setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, since no bit selects any work here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set here and bit 1 by a header change; either one only makes
            // hasPendingBindings return true.
            mDirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        if (mLocalFieldId == 0) {
            return onChangeHeaderBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(TopHeaderBinding object, int fieldId) {
        // Only BR._all changes mark the header dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable ID as accepted while storing none.
        return true;
    }

}
