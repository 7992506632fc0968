package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment;

/**
 * Concrete binding for a UPI complaint status layout with an included top header. A click on the
 * action button is routed through a ClickCallback to `onViewClicked`, which pops the model
 * fragment's back stack. The dirty flags use bit 0x1 for a header change, bit 0x2 for a new
 * `upiModel` and bit 0x4 for a full invalidation. `executeBindings` attaches the click listener
 * only when bit 0x4 is set, then always runs the header's bindings.
 */
public final class ReasonDetailsBinding extends UpiComplaintStatusBinding implements ClickCallback.ClickListener2 {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for eight binding slots. The `top_header` layout is included under the root (slot
        // 0), and its binding lands in slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 7. Slot 1, the action button, is not in this table, so it is found
        // by its tag instead.
        sViewsWithIds.put(R.id.details_Layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.subHeading, 5);
        sViewsWithIds.put(R.id.reasonDescription, 6);
        sViewsWithIds.put(R.id.spacer, 7);
    }
    public final ClickCallback mCallback1;

    public ReasonDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReasonDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the parent constructor's order: 6 is the reason description, 4 the
        // recycler, 5 the subheading, 2 the header binding and 1 the button.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TopHeaderBinding) bindings[2]
            , (AppCompatButton) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding so its changes come back through `onFieldChange`
        // with local id 0.
        setContainedBinding(this.headerInclude);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to `onViewClicked` as `sourceId`. The callback is created
        // before `invalidateAll`, so `executeBindings` never attaches a null listener.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word, which drops bits 0x1 and 0x2, because 0x4 already
                // forces a full rebind. The header is invalidated too so it redraws as well.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding or the included header still has flags set.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the upiModel variable
        if (4 == variableId) {
            setUpiModel((com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment.SimpleStatusSubmission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpiModel(com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment.SimpleStatusSubmission UpiModel) {
        // The field is written before the flag is raised, so a rebind that sees bit 0x2 also sees
        // the new model.
        this.mUpiModel = UpiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.mitetix.databinding.TopHeaderBinding HeaderInclude, int fieldId) {
        // Field id 0 stands for a change to the whole object. Any other field id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setting a new model (bit 0x2) does not reattach the listener, and it doesn't need to:
        // the callback reads `mUpiModel` at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so that the header's observers follow the same lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        UpiComplaintStatusFragment.SimpleStatusSubmission upiModel = mUpiModel;
        // upiModel != null
        boolean upiModelJavaLangObjectNull = false;
        upiModelJavaLangObjectNull = (upiModel) != (null);
        // With no model set, the click does nothing.
        if (upiModelJavaLangObjectNull) {
            BaseFragment fragment = upiModel.fragment;
            fragment.popBackStack(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): upiModel
        flag 2 (0x4L): null
    flag mapping end*/
}
