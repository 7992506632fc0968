/*
 * Binds a view-limit screen that holds one variable, a placeholder object wrapping the fragment,
 * and wires the apply button to a generated click callback. Setting the variable marks flag 0x1,
 * and invalidateAll marks 0x2. executeBindings attaches the callback only when 0x2 is set, which
 * happens on the first pass after construction. On a click, the current variable is read. If it is
 * present, the fragment's home view model supplies the KYC status, and the fragment shows either
 * the status screen or the details screen in the content frame.
 */
package com.mitetix.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.sideMenu.kyc.KycDetailsFragment;
import com.mitetix.sideMenu.kyc.KycStatusFragment;
import com.mitetix.viewlimit.ViewLimitFragment;

public final class KycLimitsBindingImpl extends ViewLimitBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the binding reports pending bindings until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = -1;

    /**
     * Created once with source id 1 and reused for the binding's life; it hands each click to
     * onViewClicked.
     */
    public final com.mitetix.generated.callback.ClickCallback mCallback;

    public KycLimitsBindingImpl(android.view.View root, DataBindingComponent bindingComponent) {
        // 15 slots: the root at 0, the apply button at 1, and ids 2 to 14 from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private KycLimitsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Slot 1 has no entry in the id table, so the button is located by its layout tag; that
        // tag is cleared once read, and the same is done for the root at slot 0.
        this.applyButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that carries no variable; on its own it still makes the next
                // pass attach the click callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated property id of this variable; any other id returns false so the
        // caller knows the value was not consumed.
        if (4 == variableId) {
            setViewLimitModel((com.mitetix.viewlimit.ViewLimitFragment.PlaceholderInner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewLimitModel(@Nullable com.mitetix.viewlimit.ViewLimitFragment.PlaceholderInner ViewLimitModel) {
        this.mViewLimitModel = ViewLimitModel;
        synchronized(this) {
            // OR-ing keeps any flag already pending, such as 0x2 from construction, so both flags
            // reach the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 4 to registered property listeners before a rebind
        // is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 wires the button; a later setViewLimitModel sets 0x1 alone and leaves the
        // listener as it is, because the callback reads the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewLimitModel != null
        boolean viewLimitModelJavaLangObjectNull = false;
        // viewLimitModel
        com.mitetix.viewlimit.ViewLimitFragment.PlaceholderInner viewLimitModel = mViewLimitModel;

        // With no variable set, the click does nothing.
        viewLimitModelJavaLangObjectNull = (viewLimitModel) != (null);
        if (viewLimitModelJavaLangObjectNull) {
            int screenIndex = ViewLimitFragment.ZERO_INDEX;
            // equals is called on the constant's value, so a null KYC status takes the details
            // branch instead of throwing.
            if (com.mitetix.constants.enums.ApprovalStatus.APPROVED.getValue().equals(viewLimitModel.getFragment().getHomeViewModel().getKycStatus())) {
                viewLimitModel.getFragment().showFragment(new KycStatusFragment(), R.id.content_frame, true,
                        KycStatusFragment.class.getName(), false);
            } else {
                viewLimitModel.getFragment().showFragment(new KycDetailsFragment(), R.id.content_frame, true,
                        KycDetailsFragment.class.getName(), false);
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewLimitModel
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the tag-located apply
        // button.
        sViewsWithIds.put(R.id.constraintOne, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.kycStatusHeader, 4);
        sViewsWithIds.put(R.id.tvDailyProgressView, 5);
        sViewsWithIds.put(R.id.dialyStartingIcon, 6);
        sViewsWithIds.put(R.id.dailyLimitProgressBar, 7);
        sViewsWithIds.put(R.id.tvDailyLimits, 8);
        sViewsWithIds.put(R.id.tvMonthlyProgressView, 9);
        sViewsWithIds.put(R.id.monthlyStartingIcon, 10);
        sViewsWithIds.put(R.id.monthlyLimitProgressBar, 11);
        sViewsWithIds.put(R.id.tvMonthlyLimits, 12);
        sViewsWithIds.put(R.id.tvMaxLimit, 13);
        sViewsWithIds.put(R.id.content_frame_view_limits, 14);
    }
}
