/*
 * Binds a refer-a-friend screen holding the top_header include and a clickable ConstraintLayout,
 * rootLayout. A model set through setReferModel (variable id 4) is wrapped in a reusable
 * ReferClickListener during executeBindings, so clicks on rootLayout call the model's
 * shareReferralCode. Dirty bits are 0x1 for header changes, 0x2 for a new model and 0x4 for a full
 * invalidate; either of the last two rebuilds the click wiring, while a header change only runs
 * the header's own bindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.referfriend.ReferFriendFragment;

public final class ReferFriendBinding extends ReferFriendBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a non-null model, then reused; later binds only replace
     * its value.
     */
    public ReferClickListener clickHandler;
    public long mDirtyFlags = -1;

    public ReferFriendBinding(View root, DataBindingComponent bindingComponent) {
        // Eleven slots: the root at 0, the bound layout at 1, which is not in sViewsWithIds, the
        // top_header include at 2, and ids 3 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReferFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rootLayout and slot 2 topHeader, and slot 8, tv_ReferralCode, is the
        // third base-class argument; the other slots are only cast locally, which still checks
        // their types.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (TopHeaderBinding) bindings[2], (AppCompatTextView) bindings[8]);
        final AppCompatImageView appCompatImageViewFriendsIcon = (AppCompatImageView) bindings[10];
        final AppCompatImageView appCompatImageViewTopIcon = (AppCompatImageView) bindings[3];
        final ConstraintLayout constraintLayoutReferralCode = (ConstraintLayout) bindings[7];
        final AppCompatTextView appCompatTextViewInviteFriend = (AppCompatTextView) bindings[9];
        final AppCompatTextView appCompatTextViewLinkInstruction = (AppCompatTextView) bindings[5];
        final AppCompatTextView appCompatTextViewReferCode = (AppCompatTextView) bindings[6];
        final AppCompatTextView appCompatTextViewReferFriendInstruction = (AppCompatTextView) bindings[4];
        final ConstraintLayout constraintLayoutroot = (ConstraintLayout) bindings[0];
        // Both tags are cleared once mapBindings has found the root and rootLayout.
        constraintLayoutroot.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setReferModel(ReferFriendFragment.ReferralShareHelper referModel) {
        // The next executeBindings picks up the new model, because bit 0x2 falls inside the 0x6
        // mask checked there.
        this.mReferModel = referModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setReferModel((ReferFriendFragment.ReferralShareHelper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferFriendFragment.ReferralShareHelper referModel = this.mReferModel;
        ReferClickListener clickHandlerAndroidViewViewOnClickListener = null;

        // Example: flags of 0x4 after construction or 0x2 after setReferModel give a non-zero
        // result against 0x6 and rewire the click; flags of 0x1 from a header change give 0 and
        // leave the listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the listener variable stays null, and the block below then clears
            // rootLayout's click listener.
            if (referModel != null) {
                clickHandlerAndroidViewViewOnClickListener = this.clickHandler;
                if (clickHandlerAndroidViewViewOnClickListener == null) {
                    clickHandlerAndroidViewViewOnClickListener = new ReferClickListener();
                    this.clickHandler = clickHandlerAndroidViewViewOnClickListener;
                }
                // Points the shared listener at the current model, so clicks no longer reach an
                // earlier model.
                clickHandlerAndroidViewViewOnClickListener.value = referModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings in the same pass.
        executeBindingsOn(topHeader);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Forwards a click to value.shareReferralCode(); executeBindings sets value before it attaches
     * the listener.
     */
    public static final class ReferClickListener implements View.OnClickListener {
        public ReferFriendFragment.ReferralShareHelper value;

        @Override
        public final void onClick(View arg0) {
            // Dynatrace click instrumentation wraps the handler
            com.dynatrace.android.callback.a_2.p(arg0);
            // The second instrumentation call runs on both the normal and the failing path, and
            // any Throwable is rethrown unchanged.
            try {
                this.value.shareReferralCode();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }

    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_TopICON, 3);
        sViewsWithIds.put(R.id.tv_ReferFriend_Instruction, 4);
        sViewsWithIds.put(R.id.tv_LinkInstruction, 5);
        sViewsWithIds.put(R.id.tv_Refer_code, 6);
        sViewsWithIds.put(R.id.layout_ReferralCode, 7);
        sViewsWithIds.put(R.id.tv_ReferralCode, 8);
        sViewsWithIds.put(R.id.tv_Invite_friend, 9);
        sViewsWithIds.put(R.id.iv_FriendsIcon, 10);
    }
}
