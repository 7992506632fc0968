/*
 * Binds the pay-to-UPI screen, whose layout includes a top_header layout bound as its own
 * TopHeaderBinding. The outer binding has no variables of its own. It forwards invalidation,
 * pending checks, the lifecycle owner and binding passes to the header binding. It marks itself
 * dirty when the header reports a change through onFieldChange.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class PayToUpiBinding extends FragmentSearchBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at slot 0 includes top_header in slot 1, and the ids below fill
        // slots 2–10.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0
                , new String[] {"top_header"}
                , new int[] {1}
                , new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payingTo, 2);
        sViewsWithIds.put(R.id.payeeVpa, 3);
        sViewsWithIds.put(R.id.view7, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.note, 6);
        sViewsWithIds.put(R.id.payFromHeading, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.content_frame_pay_to_upi_id, 9);
        sViewsWithIds.put(R.id.payNow, 10);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PayToUpiBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PayToUpiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider view, the pay-from heading and the content frame are mapped but not passed
        // on.
        super(bindingComponent, root
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (AppCompatButton) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[8]
                , (TopHeaderBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child so its changes come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.headerBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind refreshes both layouts.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending bindings makes this binding report pending as well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so the value is ignored and true is returned for any id.
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes its data with the same lifecycle owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.mitetix.databinding.TopHeaderBinding Header, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true afterwards makes the base class request a rebind. Flag 0x1 is
                    // only cleared by that pass, which then runs the header's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
