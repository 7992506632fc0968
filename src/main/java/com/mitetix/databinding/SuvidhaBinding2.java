/*
 * Concrete binding for a cancel-booking layout: it maps the detail text views, a reason
 * AutoCompleteTextView, an included top_header binding and a chip, and wires the chip's click to
 * formData.onCancelClicked(). setFormData or invalidateAll raise bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock, attaches or clears the chip's
 * listener, then runs the included header's pending work. A single ClickListener instance is
 * cached and repointed at the current formData instead of being rebuilt on each pass.
 */
package com.mitetix.databinding;

import android.view.View;

public final class SuvidhaBinding2 extends ChipSuggestionBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root at 0 includes top_header into slot 2, the chip is slot 1, and slots 3
        // to 11 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.tvUniqueIdNo, 3);
        sViewsWithIds.put(com.mitetix.R.id.tvConsumerNo, 4);
        sViewsWithIds.put(com.mitetix.R.id.tvDistributorName, 5);
        sViewsWithIds.put(com.mitetix.R.id.tvDistributorAddress, 6);
        sViewsWithIds.put(com.mitetix.R.id.tvDistributorContactNo, 7);
        sViewsWithIds.put(com.mitetix.R.id.tvOrderReferenceNo, 8);
        sViewsWithIds.put(com.mitetix.R.id.tvCylinderType, 9);
        sViewsWithIds.put(com.mitetix.R.id.tvAmount, 10);
        sViewsWithIds.put(com.mitetix.R.id.selectReason, 11);
    }
    /**
     * Created on the first pass that has a non-null formData and reused on every later pass.
     */
    @androidx.annotation.Nullable
    public SuvidhaBinding2.ClickListener mFormDataOnCancelClickedAndroidViewViewOnClickListener;

    public SuvidhaBinding2(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SuvidhaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the lookup tags on the chip and the root once they are captured.
        this.chipOption.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The header is contained in this binding, so its rebind requests go through this one.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Exactly 0x4, which passes the 0x6 test, so a full pass rewires the chip; this also replaces
     * the all-ones initializer of mDirtyFlags, whose bits 0x1, 0x2 and 0x4 track the header,
     * formData and a full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is formData, matching notifyPropertyChanged(4); any other id returns
        // false.
        if (4 == variableId) {
            setFormData((com.mitetix.suvidha.CancelBookingFragment.CancelAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then removes the chip's click listener.
     */
    @Override
    public final void setFormData(@androidx.annotation.Nullable com.mitetix.suvidha.CancelBookingFragment.CancelAction FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.mitetix.databinding.TopHeaderBinding IncludedLayout, int fieldId) {
        // Field id 0 means all properties changed; bit 0x1 is tested by neither branch of
        // executeBindings, so it leads only to executeBindingsOn for the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.suvidha.CancelBookingFragment.CancelAction formData = mFormData;
        // Starts null so that a null formData ends with the chip's listener being cleared below.
        SuvidhaBinding2.ClickListener formDataOnCancelClickedAndroidViewViewOnClickListener = null;

        // Runs on a formData change (0x2) or a full pass (0x4); for example, setFormData(a) then
        // setFormData(b) reuse one listener whose value moves from a to b.
        if ((dirtyFlags & 0x6L) != 0) {
                if (formData != null) {
                    // read formData::onCancelClicked
                    formDataOnCancelClickedAndroidViewViewOnClickListener = mFormDataOnCancelClickedAndroidViewViewOnClickListener;
                    if (formDataOnCancelClickedAndroidViewViewOnClickListener == null) {
                        formDataOnCancelClickedAndroidViewViewOnClickListener = new SuvidhaBinding2.ClickListener();
                        mFormDataOnCancelClickedAndroidViewViewOnClickListener = formDataOnCancelClickedAndroidViewViewOnClickListener;
                    }
                    // value is assigned before the listener is attached, so onClick never runs
                    // with it unset.
                    formDataOnCancelClickedAndroidViewViewOnClickListener.value = formData;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing the same cached instance again replaces the listener with itself; passing
            // null removes any earlier listener.
            this.chipOption.setOnClickListener(formDataOnCancelClickedAndroidViewViewOnClickListener);
        }
        // The header's pending work runs after the chip is wired, on every pass.
        executeBindingsOn(includedLayout);
    }
    /**
     * Static and public with a public value field; executeBindings keeps value pointed at the
     * current formData.
     */
    public static final class ClickListener implements android.view.View.OnClickListener{
        public com.mitetix.suvidha.CancelBookingFragment.CancelAction value;
        @Override
        public final void onClick(android.view.View arg0) {
            // p is called with the clicked view before the action and q after it on both the
            // normal and the throwing path; the catch rethrows, so a failure in onCancelClicked
            // still propagates.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.onCancelClicked();
                com.dynatrace.android.callback.a_2.q();
                return;
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): formData
        flag 2 (0x4L): null
    flag mapping end*/
}
