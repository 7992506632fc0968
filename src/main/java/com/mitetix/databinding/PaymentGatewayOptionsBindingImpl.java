/*
 * Concrete binding for the payment gateway options layout that wires one click handler to the
 * submit button and routes clicks to the fragment behind the bound listener. Dirty flags, guarded
 * by synchronizing on this binding, record what changed. invalidateAll and setPaymentOptions set
 * bits and request a rebind; executeBindings clears them and attaches the listener on a full
 * rebind. A click with no gateway chosen shows a message; otherwise the fragment is dismissed and
 * the chosen index is posted to the payments view model's status LiveData.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.generated.callback.OnClickListener;
import com.mitetix.paybyqr.PaymentsViewModel;
import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment;
import com.mitetix.utility.DialogHelpersKt;

public final class PaymentGatewayOptionsBindingImpl extends PaymentOptionsBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to binding slots 2 to 5; slot 0 is the root layout and slot 1 the submit
     * button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: payment options handler changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;
    static {
        sViewsWithIds.put(R.id.paymentGatewayHeading, 2);
        sViewsWithIds.put(R.id.recyclerViewPaymentGatewayCards, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.bottomSpace, 5);
    }

    public PaymentGatewayOptionsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots cover indices 0 through 5, one more than the highest slot, and no included
        // layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PaymentGatewayOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ContentLoadingProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , bindingComponent
            );
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the initial all-bits value of -1 with 0x2 and schedules the first rebind, which
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PaymentGatewayOptionsFragment.BindingListener paymentOptions = this.mPaymentOptions;
        if (paymentOptions != null) {
            PaymentGatewayOptionsFragment fragment = paymentOptions.this$0;
            // A selectedIndex of -1 means no gateway was chosen, so the fragment stays open and
            // only a message appears.
            if (fragment.selectedIndex == -1) {
                DialogHelpersKt.showMessage(fragment.requireActivity(), "Please select a Payment Gateway");
            } else {
                // Dismisses before posting; postValue delivers the boxed index to observers later
                // on the main thread, so they receive it after this click handler returns.
                fragment.dismiss();
                PaymentsViewModel viewModel = fragment.getPaymentsViewModel();
                Integer selectedGateway = fragment.selectedIndex;
                viewModel.getStatusLiveData().postValue(selectedGateway);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setPaymentOptions((PaymentGatewayOptionsFragment.BindingListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPaymentOptions(PaymentGatewayOptionsFragment.BindingListener PaymentOptions) {
        this.mPaymentOptions = PaymentOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone attaches nothing: the click path reads mPaymentOptions when tapped, so a
        // newly set listener takes effect without re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
        }
    }
}
