/*
 * Binds a screen holding a frame and a web view, with a top_header include, and keeps it in step
 * with that header. It stores no variables: pendingFlags uses 0x2 for a full invalidate and 0x1
 * for a header change, hasPendingBindings also asks the header, and executeBindings only clears
 * the flags and rebinds the header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

public final class MechanicLoyaltyBinding extends WebContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long pendingFlags = -1L;

    static {
        // Five slots: 0 the root layout, 1 the header binding, 2 to 4 from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contentFrames, 2);
        viewIdMap.put(R.id.webView, 3);
        viewIdMap.put(R.id.content_frame_mechanic_loyality, 4);
    }

    public MechanicLoyaltyBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private MechanicLoyaltyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the parent's parameter order: frame, header, then web view.
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                (TopHeaderBinding) bindings[1],
                (WebView) bindings[3]);
        FragmentContainerView contentFramesMechanicLoyality = (FragmentContainerView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as contained before invalidateAll, which calls into topHeader.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x2, replacing any pending header bit 0x1, which is the
                // only other bit.
                pendingFlags = 0x2;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Reports every variable id as accepted and keeps no value; no method here reads a bound
        // variable.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        TopHeaderBinding changedHeader = (TopHeaderBinding) object;
        // Field id 0 sets 0x1 and returns true; anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared unread, because the header rebind below is the only work for any
            // bit.
            pendingFlags = 0;
        }
        executeBindingsOn(topHeader);
    }
}
