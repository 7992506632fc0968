/*
 * Binds a UPI payment details screen with two included layouts, topHeader and paymentToolbar, and
 * a submitPrice button. mDirtyFlags tracks the header (0x1), the toolbar (0x2), the model (0x4)
 * and invalidate-all (0x8), always under the object lock. executeBindings attaches the click
 * callback only when 0x8 is set, then hands off to both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to both includes, so this binding and its
 * children move together.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.generated.callback.ClickCallback;

public final class UpiPaymentDetailsBinding2 extends UpiPaymentDetailsBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots. The root layout at index 0 includes top_header into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {3},
            new int[] {com.mitetix.R.layout.top_header});
        // This include sits inside the layout in slot 1, not the root. Its binding becomes
        // paymentToolbar.
        sIncludes.setIncludes(1, 
            new String[] {"upi_complaint_details"},
            new int[] {4},
            new int[] {com.mitetix.R.layout.upi_complaint_details});
        // View ids take slots 5 to 17, after the layouts, button and includes in 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.transactionStatusImage, 5);
        sViewsWithIds.put(com.mitetix.R.id.transactionStatusText, 6);
        sViewsWithIds.put(com.mitetix.R.id.paymentProcess, 7);
        sViewsWithIds.put(com.mitetix.R.id.transactionStatus1, 8);
        sViewsWithIds.put(com.mitetix.R.id.transactionStatusText1, 9);
        sViewsWithIds.put(com.mitetix.R.id.view1, 10);
        sViewsWithIds.put(com.mitetix.R.id.transactionStatus2, 11);
        sViewsWithIds.put(com.mitetix.R.id.transactionStatusText2, 12);
        sViewsWithIds.put(com.mitetix.R.id.view2, 13);
        sViewsWithIds.put(com.mitetix.R.id.transactionStatus3, 14);
        sViewsWithIds.put(com.mitetix.R.id.transactionStatusText3, 15);
        sViewsWithIds.put(com.mitetix.R.id.poweredByUpi, 16);
        sViewsWithIds.put(com.mitetix.R.id.note, 17);
    }
    /**
     * Routes submitPrice clicks to onViewClicked with source id 1; it is built once in the
     * constructor.
     */
    public final ClickCallback mCallback6;

    public UpiPaymentDetailsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 slots: the highest index, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UpiPaymentDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.mitetix.databinding.EmptyBinding) bindings[4]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
        // Both includes are registered as child bindings before the first pass is queued.
        setContainedBinding(this.paymentToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.topHeader);
        this.submitPrice.setTag(null);
        setRootTag(root);
        // Built before invalidateAll queues the pass that attaches it.
        mCallback6 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment. 0x8 is the flag executeBindings tests, so a full invalidation
                // reattaches the click callback.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own flags and is invalidated separately.
        topHeader.invalidateAll();
        paymentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work makes this binding pending too.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        if (paymentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the id of the model variable
            if (4 == variableId) {
                // Stores the helper and marks 0x4. An object of another type for id 4 throws
                // ClassCastException from the cast.
                this.model = (com.mitetix.tpap.upipaymentdetails.UpiPaymentDetailsHelper) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the toolbar; each handler sets only its own flag.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
            case 1 :
                return onChangeUpiComplaintToolbar(fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.mitetix.databinding.TopHeaderBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeHeaderInclude but takes no binding argument: fieldId 0
     * marks 0x2.
     */
    public final boolean onChangeUpiComplaintToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
        paymentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitPrice.setOnClickListener(mCallback6);
        }
        // The header runs first, then the toolbar, on every pass; each child's own flags decide
        // its work.
        executeBindingsOn(topHeader);
        executeBindingsOn(paymentToolbar);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // the click has no effect
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topHeader
        flag 1 (0x2L): paymentToolbar
        flag 2 (0x4L): Model
        flag 3 (0x8L): null
    flag mapping end*/
}
