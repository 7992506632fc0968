/*
 * Binds a UPI ID entry screen whose pay button starts an address check. The constructor maps seven
 * views, passes the pay button and the entry field to MerchantPaymentBinding2, and creates one
 * ClickCallback that executeBindings attaches on a full bind. On a click, onViewClicked hides the
 * keyboard and reads and trims the text of amountInput from the fragment's binding. It shows an
 * alert if that text is empty. Otherwise it shows a loading dialog and sends a validate-address
 * request through the view model's SDK manager, with a UpiVerificationCallback built on the
 * fragment.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.tpap.upidetails.DismissDialogHandler;
import com.mitetix.tpap.merchantpayment.MerchantUpiIdFragment;
import com.mitetix.tpap.merchantpayment.UpiVerificationCallback;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.RequestModels.ValidateVirtualAddressReq;
import com.cyralia.ultrasdk.SDKManager;

public final class UpiIdEntryBinding extends MerchantPaymentBinding2 implements ClickCallback.ClickListener2 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.topHeader, 2);
        viewIndexes.put(R.id.fuelPurchaseLimitHeading, 3);
        viewIndexes.put(R.id.topView, 4);
        viewIndexes.put(R.id.enterUpiIdHeading, 5);
        viewIndexes.put(R.id.enterUpiId, 6);
    }
    public final ClickCallback submitClickListener;
    public UpiIdEntryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private UpiIdEntryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the pay button and slot 6 the entry field. Slot 0 is the root, and slots 2 to
        // 5 are mapped but not kept.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (TextInputEditText) bindings[6]);
        this.payButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so onViewClicked ignores sourceId.
        this.submitClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit that executeBindings checks before attaching the click
                // listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and stores nothing.
        if (4 == variableId) {
            setMerchantPayment((MerchantUpiIdFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setMerchantPayment(MerchantUpiIdFragment.ClickHandler merchantPayment) {
        this.mMerchantPayment = merchantPayment;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not check. onViewClicked reads
            // mMerchantPayment at click time, so a new handler is used without attaching the
            // listener again.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so bits set by a concurrent setter start a
            // new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a pass with 0x2 set, as after invalidateAll from
            // the constructor.
            this.payButton.setOnClickListener(this.submitClickListener);
        }
    }
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        MerchantUpiIdFragment.ClickHandler merchantPayment = mMerchantPayment;

        // A click before setMerchantPayment, or after it was set to null, does nothing.
        if (merchantPayment != null) {
            MerchantUpiIdFragment fragment = merchantPayment.fragment;
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this path needs an attached fragment.
            FragmentActivity activity = fragment.requireActivity();
            // hide the keyboard before validating the entered UPI ID
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            View currentFocus = activity.getCurrentFocus();
            // Uses the focused view's window token. With no focused view, a null token is passed
            // instead of reading from null.
            inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
            // Trimming makes input of only spaces count as empty. For example, "  abc@bank "
            // becomes "abc@bank" and goes on to the request.
            String upiId = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().amountInput.getText())).toString();
            if (upiId.length() == 0) {
                // getActivity may return null, unlike requireActivity, so the alert is skipped
                // instead of throwing.
                FragmentActivity currentActivity = fragment.getActivity();
                if (currentActivity != null) {
                    DialogHelpersKt.showAlertDialog(currentActivity, "Please enter UPI ID", DismissDialogHandler.INSTANCE);
                }
            } else {
                // The loading dialog opens before the request is built and sent.
                fragment.showLoadingDialog();
                ValidateVirtualAddressReq request = new ValidateVirtualAddressReq();
                request.virtualAddress = upiId;
                // The sequence number is fetched only when an SDK manager exists; otherwise seqNo
                // stays null.
                request.seqNo = fragment.getViewModel().sdkManager != null ? androidx.appcompat.app.b0.r() : null;
                SDKManager sdkManager = fragment.getViewModel().sdkManager;
                // With no SDK manager, the loading dialog is already showing but no request is
                // sent.
                if (sdkManager != null) {
                    // The request code from RequestCodes.VALIDATE_VPA goes with the request, and
                    // the callback gets the fragment that started the check.
                    sdkManager.validateVPA(request, RequestCodes.VALIDATE_VPA.getRequestCode(), new UpiVerificationCallback(fragment));
                }
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchantPayment
        flag 1 (0x2L): null
    flag mapping end*/
}
