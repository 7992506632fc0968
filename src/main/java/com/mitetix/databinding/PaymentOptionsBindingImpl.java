/*
 * Binds a product-type payment screen. mapBindings fills sixteen slots, including an included
 * top_header binding at slot 5. The first executeBindings attaches four click callbacks, and every
 * click returns through onViewClicked, which acts on the ProductTypeFragment reached through
 * mPaymentState. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also reach the contained header binding. The flag word has three bits: header change, new
 * payment state and initial bind.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fragments.payBypayCode.ActivePaycodeFragment;
import com.mitetix.fragments.payBypayCode.PayCodeFragment;
import com.mitetix.fragments.payBypayCode.ProductTypeFragment;
import com.mitetix.utility.DeviceUtils;
import com.mitetix.utility.DialogHelpersKt;

public final class PaymentOptionsBindingImpl extends PayByCodeBinding2 implements com.mitetix.generated.callback.ClickCallback.ClickListener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the 16 slots; setIncludes(0, ...) records that the view
        // in slot 0 contains one top_header include, whose binding goes in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {5},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 15 hold views reached only by id; with the root at 0, the four clickable
        // views at 1 to 4 and the header at 5 they make the 16 slots.
        sViewsWithIds.put(com.mitetix.R.id.progressBar, 6);
        sViewsWithIds.put(com.mitetix.R.id.iv_TopICON, 7);
        sViewsWithIds.put(com.mitetix.R.id.tv_Product_type, 8);
        sViewsWithIds.put(com.mitetix.R.id.radiobtn_Fuel, 9);
        sViewsWithIds.put(com.mitetix.R.id.tv_Fuel, 10);
        sViewsWithIds.put(com.mitetix.R.id.radiobtn_D_LPG, 11);
        sViewsWithIds.put(com.mitetix.R.id.tv_LPG_Domestic, 12);
        sViewsWithIds.put(com.mitetix.R.id.iv_Icon_View, 13);
        sViewsWithIds.put(com.mitetix.R.id.tv_View_active_paycode, 14);
        sViewsWithIds.put(com.mitetix.R.id.content_frame_product_type, 15);
    }
    /**
     * Each callback calls onViewClicked with the fixed source id given at creation, so one switch
     * handles all four views.
     */
    public final com.mitetix.generated.callback.ClickCallback mCallback10;
    public final com.mitetix.generated.callback.ClickCallback mCallback9;
    public final com.mitetix.generated.callback.ClickCallback mCallback8;
    public final com.mitetix.generated.callback.ClickCallback mCallback7;

    public PaymentOptionsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PayByCodeBinding2's constructor order, not slot order: slot 3 is the
        // submit button, 1 the container, 2 the card container, 11 and 9 the two radio buttons, 4
        // the options layout and 5 the header binding.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[5]
            );
        // Clears the tags of slots 0 to 4 once mapBindings has placed them.
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.cardContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.optionsLayout.setTag(null);
        // Registers headerBinding as a child binding, so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // The second argument is the sourceId passed back to onViewClicked. Per
        // executeBindings, 3 is proceed, 4 is active paycode, 1 is the fuel row and 2 is the LPG
        // row.
        mCallback10 = new com.mitetix.generated.callback.ClickCallback(this, 3);
        mCallback9 = new com.mitetix.generated.callback.ClickCallback(this, 4);
        mCallback8 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        mCallback7 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        // Sets the initial-bind flag and schedules the first executeBindings, which attaches the
        // four callbacks created above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the initial-bind bit 0x4 is needed, because
                // executeBindings reattaches every listener under it.
                mDirtyFlags = 0x4L;
        }
        // The header binding keeps its own dirty flags, so it is invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the property id for the payment state, the same one setPaymentState notifies; any
        // other id returns false, so the caller knows nothing was set here.
        if (4 == variableId) {
            setPaymentState((com.mitetix.fragments.payBypayCode.ProductTypeFragment.ProductTypeCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentState(com.mitetix.fragments.payBypayCode.ProductTypeFragment.ProductTypeCallbacks PaymentState) {
        // onViewClicked reads mPaymentState at click time, so a new object applies from the next
        // click without a rebind; bit 0x2 is set, but executeBindings acts only on bit 0x4.
        this.mPaymentState = PaymentState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding registered by setContainedBinding; changes from any
        // other local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding headerBinding, int fieldId) {
        // Field id 0 stands for all properties changed; only that marks bit 0x1 and, by returning
        // true, asks for a rebind.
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
            // Reading and clearing under the lock means a flag set during this pass stays set for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the initial-bind bit is set, as in the constructor and
        // in invalidateAll; a header or payment-state change alone leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback10);
            this.container.setOnClickListener(mCallback8);
            this.cardContainer.setOnClickListener(mCallback7);
            this.optionsLayout.setOnClickListener(mCallback9);
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // Does nothing while no payment state is set. Otherwise, when offline it shows the
                // no-internet message. When online with cardRadio checked, it opens
                // PayCodeFragment in content_frame, passing its class name. With upiRadio checked
                // it shows the development-in-progress message, and with neither checked it does
                // nothing.
                com.mitetix.fragments.payBypayCode.ProductTypeFragment.ProductTypeCallbacks paymentState = this.mPaymentState;
                boolean paymentStateJavaLangObjectNull = false;
                paymentStateJavaLangObjectNull = (paymentState) != (null);
                if (paymentStateJavaLangObjectNull) {
                    ProductTypeFragment fragment = paymentState.getFragment();
                    if (DeviceUtils.isNetworkConnected(fragment.requireActivity())) {
                        if (fragment.getBinding().cardRadio.isChecked()) {
                            paymentState.getFragment().replaceFragment(new PayCodeFragment(), R.id.content_frame, true,
                                    PayCodeFragment.class.getName());
                        } else if (fragment.getBinding().upiRadio.isChecked()) {
                            DialogHelpersKt.showMessage(fragment.requireActivity(),
                                    fragment.getString(R.string.development_in_progress));
                        }
                    } else {
                        DialogHelpersKt.showMessage(fragment.requireActivity(),
                                fragment.getString(R.string.no_internet_connection));
                    }
                }
                break;
            }
            case 4: {
                // Does nothing while no payment state is set; a product count of 0 shows the
                // not-active-paycode message, and any other count opens ActivePaycodeFragment in
                // content_frame, passing an empty string.
                com.mitetix.fragments.payBypayCode.ProductTypeFragment.ProductTypeCallbacks paymentState = this.mPaymentState;
                boolean paymentStateJavaLangObjectNull = false;
                paymentStateJavaLangObjectNull = (paymentState) != (null);
                if (paymentStateJavaLangObjectNull) {
                    ProductTypeFragment fragment = paymentState.getFragment();
                    // a status of 0 means there is no active paycode to show
                    if (fragment.getProductCount() == 0) {
                        // getActivity returns null when the fragment is detached, so the message
                        // is skipped then instead of throwing as requireActivity would.
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            DialogHelpersKt.showMessage(activity,
                                    paymentState.getFragment().getString(R.string.tv_notActive_paycode));
                        }
                    } else {
                        fragment.replaceFragment(new ActivePaycodeFragment(), R.id.content_frame, true, "");
                    }
                }
                break;
            }
            case 1: {
                // Checks cardRadio and unchecks upiRadio by hand, so afterwards exactly one of the
                // pair is checked, which source 3 then tests.
                com.mitetix.fragments.payBypayCode.ProductTypeFragment.ProductTypeCallbacks paymentState = this.mPaymentState;
                boolean paymentStateJavaLangObjectNull = false;
                paymentStateJavaLangObjectNull = (paymentState) != (null);
                if (paymentStateJavaLangObjectNull) {
                    ProductTypeFragment fragment = paymentState.getFragment();
                    fragment.getBinding().cardRadio.setChecked(true);
                    fragment.getBinding().upiRadio.setChecked(false);
                }
                break;
            }
            case 2: {
                // Mirror of source 1: checks upiRadio and unchecks cardRadio, so source 3 then
                // shows the development-in-progress message when online.
                com.mitetix.fragments.payBypayCode.ProductTypeFragment.ProductTypeCallbacks paymentState = this.mPaymentState;
                boolean paymentStateJavaLangObjectNull = false;
                paymentStateJavaLangObjectNull = (paymentState) != (null);
                if (paymentStateJavaLangObjectNull) {
                    ProductTypeFragment fragment = paymentState.getFragment();
                    fragment.getBinding().upiRadio.setChecked(true);
                    fragment.getBinding().cardRadio.setChecked(false);
                }
                break;
            }
        }
    }
    /**
     * Java assigns this all-ones value after the superclass constructor returns and before the
     * rest of the constructor body, where invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): paymentState
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
