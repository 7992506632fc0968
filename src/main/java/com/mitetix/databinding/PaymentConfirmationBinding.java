/*
 * Binds the payment confirmation screen: a 14-slot view array with a top_header include in slot 3,
 * plus confirm and cancel buttons. The constructor builds two ClickCallback objects with ids 2 and
 * 1 and schedules a first bind; a full rebind attaches them to the buttons. Clicks route to
 * onViewClicked, which reads the current view model at that moment. Id 1 swaps in a
 * PayYourFriendFragment, and id 2 parses the amount, starts a transfer through the home view model
 * and observes the response. Header changes mark bit 0, and setting the view model marks bit 1.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.payyourfriend.ConfirmPaymentFragment;
import com.mitetix.payyourfriend.PayYourFriendFragment;
import com.mitetix.payyourfriend.TransferResponseObserver;

public final class PaymentConfirmationBinding extends PaymentDetailsBinding2 implements ClickCallback.Listener {

    /**
     * Records one include in the root layout, slot 0: the top_header layout, whose binding goes
     * into slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                , new String[] {"top_header"}
                , new int[] {3}
                , new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_Top, 4);
        sViewsWithIds.put(R.id.layout_ConfirmationInfo, 5);
        sViewsWithIds.put(R.id.guidelineOne, 6);
        sViewsWithIds.put(R.id.guidelineTwo, 7);
        sViewsWithIds.put(R.id.tv_PayeeMobileNo, 8);
        sViewsWithIds.put(R.id.tvHeadingPayeeName, 9);
        sViewsWithIds.put(R.id.tv_PayeeName, 10);
        sViewsWithIds.put(R.id.iv_rupee_icon, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }

    // Bit 0: included header changed, bit 1: view model changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Id 2 selects the transfer branch of onViewClicked.
     */
    @Nullable
    public final ClickCallback confirmCallback;
    /**
     * Id 1 selects the branch that returns to the pay-your-friend screen.
     */
    @Nullable
    public final ClickCallback cancelCallback;

    public PaymentConfirmationBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PaymentConfirmationBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root,(AppCompatButton) bindings[1]
                ,(AppCompatButton) bindings[2]
                ,(TopHeaderBinding) bindings[3]
                ,(TextView) bindings[12]
                ,(TextView) bindings[8]
                ,(TextView) bindings[10]
        );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // Both callbacks exist before invalidateAll, so the first executeBindings attaches
        // non-null listeners.
        confirmCallback = new ClickCallback(this, 2);
        cancelCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit executeBindings acts on for the buttons.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind also rebinds its views.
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
        // Reports pending work when only the header has changes.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; other ids return false, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (4 == variableId) {
            setViewModel((ConfirmPaymentFragment.ConfirmPaymentClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ConfirmPaymentFragment.ConfirmPaymentClickHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 triggers no listener work in executeBindings; the callbacks read mModel when
            // clicked, so they pick up the new model without being reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes data with the same lifecycle as this
        // binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((TopHeaderBinding) object
                        , fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(TopHeaderBinding IncludedLayout, int fieldId) {
        // Field id 0 means the header object as a whole changed; only then is bit 0 set and a
        // rebind requested by returning true.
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
        // Flags are read and zeroed together, so a change arriving during the bind sets them again
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; after that they stay in place for the life
        // of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(cancelCallback);
            this.confirmButton.setOnClickListener(confirmCallback);
        }
        // Runs the header's pending bindings whether or not this binding had changes.
        executeBindingsOn(includedLayout);
    }

    // Callback 1 returns to the pay-your-friend screen, callback 2 submits the transfer
    @Override
    public final void onViewClicked(int UniqueId, View UserView) {
        // Ids other than 1 and 2 fall through both branches and do nothing.
        if (UniqueId != 1) {
            if (UniqueId == 2) {
                ConfirmPaymentFragment.ConfirmPaymentClickHandler model = mModel;
                // With no view model set, the click is ignored.
                if (model != null) {
                    ConfirmPaymentFragment fragment = model.getFragment();
                    fragment.hideKeyboard();
                    fragment.hideKeyboard();
                    // The cast throws ClassCastException if the handler returns some other type.
                    HomeViewModel homeViewModel = (HomeViewModel) model.getHomeViewModel();
                    String mobileNumber = fragment.getPayeeNumber();
                    // A missing payee number is sent as an empty string.
                    if (mobileNumber == null) {
                        mobileNumber = "";
                    }
                    String amountText = fragment.getAmount();
                    double amount;
                    // A null, empty or unparseable amount becomes 0.0; for example, "150" gives
                    // 150.0 and "abc" gives 0.0.
                    if (amountText != null) {
                        try {
                            if (amountText.length() != 0) {
                                amount = Double.parseDouble(amountText);
                            } else {
                                amount = 0.0;
                            }
                        } catch (NumberFormatException e) {
                            amount = 0.0;
                        }
                    } else {
                        amount = 0.0;
                    }
                    // The amount is sent as Double.toString text, so "150" travels as "150.0" and
                    // 10000000 as "1.0E7"; the transfer's result is passed to
                    // ObserverExtensionsKt.observe with a TransferResponseObserver built for this
                    // fragment.
                    ObserverExtensionsKt.observe(fragment, homeViewModel.transferAmount(mobileNumber, String.valueOf(amount)),
                            new TransferResponseObserver(fragment));
                }
            }
        } else {
            ConfirmPaymentFragment.ConfirmPaymentClickHandler model = mModel;
            if (model != null) {
                // Replaces the content frame with a new PayYourFriendFragment, tagged with its
                // class name; the true argument is passed through to replaceFragment.
                model.getFragment().replaceFragment(new PayYourFriendFragment(), R.id.content_frame, true,
                        PayYourFriendFragment.class.getName());
            }
        }
    }
}
