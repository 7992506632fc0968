/*
 * Binds the portability-request screen and routes its distributor select button to a fragment
 * replacement. The constructor maps 18 view slots, passes nine of them to the base class and
 * registers the included header as a child binding. setPortabilityRequest stores a click handler.
 * executeBindings then wraps that handler in a single reused OpenLpgPortRequestListenerImpl and
 * attaches it to the distributor select button. A click replaces the handler's fragment with a new
 * DistributorSelectFragment. Dirty bits are kept under the instance lock: 0x4 means a full
 * invalidate, 0x2 a new handler and 0x1 a header change.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fragments.lpgPortRqst.DistributorSelectFragment;
import com.mitetix.hpGas.portReqst.PortabilityRqstFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class PortabilityRequestBindingImpl extends com.mitetix.databinding.FragmentPortabilityRqstBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes top_header at slot 2. Slot 1, the distributor select
        // button, is the only other view found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {R.layout.top_header});
        // Views that have only an id fill slots 3 to 17. For example, R.id.et_emailID goes to slot
        // 15, which the constructor passes to the base class as the email field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.consumerNo_layout, 4);
        sViewsWithIds.put(R.id.et_ConsumerNo, 5);
        sViewsWithIds.put(R.id.distributorName_layout, 6);
        sViewsWithIds.put(R.id.et_DistributorName, 7);
        sViewsWithIds.put(R.id.distributorCode_layout, 8);
        sViewsWithIds.put(R.id.et_distributorCode, 9);
        sViewsWithIds.put(R.id.distributorAddress_layout, 10);
        sViewsWithIds.put(R.id.et_DistributorAddress, 11);
        sViewsWithIds.put(R.id.distributorContact_layout, 12);
        sViewsWithIds.put(R.id.et_DistributorContact, 13);
        sViewsWithIds.put(R.id.emailID_layout, 14);
        sViewsWithIds.put(R.id.et_emailID, 15);
        sViewsWithIds.put(R.id.button_tnextfortest, 16);
        sViewsWithIds.put(R.id.content_frame_portability_request, 17);
    }
    // listeners
    public OpenLpgPortRequestListenerImpl mPortabilityRequestDistributorInfoAndroidxFragmentFragment;

    public PortabilityRequestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PortabilityRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[15]
            , (ProgressBar) bindings[3]
            , (TopHeaderBinding) bindings[2]
            );
        // Clears the tags of the two views found by tag, the button and the root.
        this.distributorSelectButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topHeader);
        setRootTag(root);
        // Runs last so the first pass sees bit 0x4 and attaches the button listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 4 is accepted, and its value is cast to the fragment's ClickHandler. Any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setPortabilityRequest((PortabilityRqstFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x2 makes the next executeBindings rebuild the button listener around the new
     * handler.
     */
    @Override
    public final void setPortabilityRequest(@Nullable PortabilityRqstFragment.ClickHandler PortabilityRequest) {
        this.portabilityRequest = PortabilityRequest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(TopHeaderBinding topHeader, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so updates made during the
        // pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PortabilityRqstFragment.ClickHandler portabilityRequest = this.portabilityRequest;
        OpenLpgPortRequestListenerImpl portabilityRequestDistributorInfoAndroidxFragmentFragment = null;

        // The mask 0x6 matches either a full invalidate (0x4) or a new handler (0x2). After
        // setPortabilityRequest(h), flags are 0x2, so the shared listener gets value h. After
        // setPortabilityRequest(null), the local stays null and the button's listener is removed.
        if ((dirtyFlags & 0x6L) != 0 && portabilityRequest != null) {
            // one listener instance is reused across rebinds
            portabilityRequestDistributorInfoAndroidxFragmentFragment = mPortabilityRequestDistributorInfoAndroidxFragmentFragment;
            if (portabilityRequestDistributorInfoAndroidxFragmentFragment == null) {
                portabilityRequestDistributorInfoAndroidxFragmentFragment = new OpenLpgPortRequestListenerImpl();
                mPortabilityRequestDistributorInfoAndroidxFragmentFragment = portabilityRequestDistributorInfoAndroidxFragmentFragment;
            }
            // Updating value on the shared instance keeps the same listener object on the button
            // across handler changes.
            portabilityRequestDistributorInfoAndroidxFragmentFragment.value = portabilityRequest;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.distributorSelectButton.setOnClickListener(portabilityRequestDistributorInfoAndroidxFragmentFragment);
        }
        // The header is rebound on every pass, whatever bits were set.
        executeBindingsOn(topHeader);
    }

    /**
     * Click listener that navigates from the stored handler's fragment; executeBindings fills
     * value before attaching it.
     */
    public static final class OpenLpgPortRequestListenerImpl implements View.OnClickListener {
        public PortabilityRqstFragment.ClickHandler value;

        @Override
        public final void onClick(View arg0) {
            // The opening call is matched by one closing call on both paths: after a normal
            // return, and before a throwable from the navigation is rethrown.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // Replaces value.fragment with a new DistributorSelectFragment and uses that
                // class's name as the tag.
                com.mitetix.base.FragmentNavigator.replaceFragment(value.fragment, new DistributorSelectFragment(), 0,
                        false, DistributorSelectFragment.class.getName(), false, 22);
                com.dynatrace.android.callback.a_2.q();
                return;
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
