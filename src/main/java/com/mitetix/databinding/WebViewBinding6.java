/*
 * Binds a web-view screen whose only bound content is the included top_header layout. mapBindings
 * fills slot 1 with the header binding and slot 2 with the webView. Rebinds, pending checks and
 * lifecycle are all passed on to that header, and this binding's own dirty bits only record that a
 * pass is due.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

public final class WebViewBinding6 extends SingleIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts iIncludedLayouts = new ViewDataBinding.IncludedLayouts(3);

        iIncludedLayouts.setIncludes(0, new String[] {"top_header"}, new int[] {1}, new int[] {R.layout.top_header});

        sIncludes = iIncludedLayouts;

        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.webView, 2);

        sViewsWithIds = sparseIntArray;
    }

    public WebViewBinding6(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding6(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, ((TopHeaderBinding)bindings[1]));

        // All bits are set until invalidateAll below replaces them with bit 2.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ((ConstraintLayout)bindings[0]).setTag(null);

        // Makes the header a child binding, so it is rebound together with this one.
        this.setContainedBinding(this.topHeader);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions of its own, so a pass only clears the flags and runs the
            // header.
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.topHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Stays pending while the header has unrun work.
        return this.topHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and the header is invalidated as well.
            this.dirtyFlags = 2L;
        }

        this.topHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        TopHeaderBinding changedHeader = (TopHeaderBinding)object;

        // Header field id 0 sets bit 1 and returns true; any other field id or local field is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id and ignores the value, so no variable is stored.
        return true;
    }
}
