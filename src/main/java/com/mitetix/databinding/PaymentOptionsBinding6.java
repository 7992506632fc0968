/*
 * Binds the payment-options screen, with two click targets (a clear button and a submit button)
 * and many mapped views that are cast only to check their types. setPaymentOptions stores a click
 * handler whose this$0 activity supplies the amount field, the selected payment option and the
 * view models. invalidateAll sets flag 0x2, and executeBindings then attaches two ClickCallbacks
 * with source ids 1 and 2. On each tap, onViewClicked reads the current handler: id 1 calls the
 * activity's onBackPressed, and id 2 runs onPayClicked. onPayClicked validates the input and
 * branches by payment mode into a UPI add-money request, a gateway options dialog, a wallet
 * balance check or a direct proceedToPay.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.helper.AppUtils;
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest;
import com.mitetix.constants.enums.FragmentName;
import com.mitetix.constants.enums.PaymentMethodLabel;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.paybyqr.AddMoneyResponseHandler;
import com.mitetix.paybyqr.DialogDismisser;
import com.mitetix.paybyqr.DismissAndAddMoneyHandler;
import com.mitetix.paybyqr.PaymentOptionItem;
import com.mitetix.paybyqr.PaymentOptionsActivity;
import com.mitetix.paybyqr.PaymentsViewModel;
import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;
import unnamed.StringUtils;

public final class PaymentOptionsBinding6 extends PaymentOptionsBinding5 implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayoutPaymentOption, 3);
        viewIds.put(R.id.relativeLayoutPaymentOption, 4);
        viewIds.put(R.id.tvTitleAll, 5);
        viewIds.put(R.id.merchantAndProductLayout, 6);
        viewIds.put(R.id.outletNameLayout, 7);
        viewIds.put(R.id.outletName, 8);
        viewIds.put(R.id.productHeading, 9);
        viewIds.put(R.id.productList, 10);
        viewIds.put(R.id.productNameLayout, 11);
        viewIds.put(R.id.productName, 12);
        viewIds.put(R.id.amountLayout, 13);
        viewIds.put(R.id.amount, 14);
        viewIds.put(R.id.amountLine, 15);
        viewIds.put(R.id.promoCodeView, 16);
        viewIds.put(R.id.promoCodeLayout, 17);
        viewIds.put(R.id.promoCode, 18);
        viewIds.put(R.id.promoCodeButton, 19);
        viewIds.put(R.id.nestedScrollView4, 20);
        viewIds.put(R.id.listOfPaymentModes, 21);
        viewIds.put(R.id.listOfUPIPaymentModes, 22);
        viewIds.put(R.id.content_frame_payment, 23);
        viewIds.put(R.id.loader, 24);
        viewIds.put(R.id.content_frame_payment_timer, 25);
        viewIds.put(R.id.ivHpLogo, 26);
    }
    // listeners
    @NonNull
    public final ClickCallback mCallback1;
    @NonNull
    public final ClickCallback mCallback2;

    public PaymentOptionsBinding6(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Twenty-seven slots: the root at 0, slots 1 and 2, which have no viewIds entry and are
        // found by tag, and slots 3 to 26 from viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIds));
    }

    // Receives the views mapped once by the public constructor; the unused casts only check the view types.
    private PaymentOptionsBinding6(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[14]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[26]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[22]
                , (ConstraintLayout) bindings[6]
                , (TextInputEditText) bindings[8]
                , (AppCompatButton) bindings[2]
                , (AppCompatSpinner) bindings[10]
                , (ConstraintLayout) bindings[16]
                , (AppCompatTextView) bindings[5]
                );
        TextInputLayout amountLayout = (TextInputLayout) bindings[13];
        View amountLine = (View) bindings[15];
        AppBarLayout appBarLayoutPaymentOption = (AppBarLayout) bindings[3];
        FragmentContainerView contentFramePayment = (FragmentContainerView) bindings[23];
        FragmentContainerView contentFramePaymentTimer = (FragmentContainerView) bindings[25];
        FragmentContainerView loader = (FragmentContainerView) bindings[24];
        NestedScrollView nestedScrollView4 = (NestedScrollView) bindings[20];
        TextInputLayout outletNameLayout = (TextInputLayout) bindings[7];
        AppCompatTextView productHeading = (AppCompatTextView) bindings[9];
        TextInputEditText productName = (TextInputEditText) bindings[12];
        TextInputLayout productNameLayout = (TextInputLayout) bindings[11];
        TextInputEditText promoCode = (TextInputEditText) bindings[18];
        AppCompatTextView promoCodeButton = (AppCompatTextView) bindings[19];
        TextInputLayout promoCodeLayout = (TextInputLayout) bindings[17];
        RelativeLayout relativeLayoutPaymentOption = (RelativeLayout) bindings[4];
        // The root and the two click targets lose the tag that mapBindings read to locate them,
        // and setRootTag then stores this binding on the root view.
        this.clearButton.setTag(null);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // These source ids are what onViewClicked switches on: 1 for mCallback1 on the clear
        // button, 2 for mCallback2 on the submit button.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh flag attaches the listeners. Flag 0x1 from setPaymentOptions needs
        // no rebinding, because the callbacks read mPaymentOptions when the click fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the only variable, the activity's ClickHandler; any other id returns false, so
        // the caller knows the value was not applied.
        if (4 == variableId) {
            setPaymentOptions((com.mitetix.paybyqr.PaymentOptionsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentOptions(@Nullable com.mitetix.paybyqr.PaymentOptionsActivity.ClickHandler PaymentOptions) {
        this.mPaymentOptions = PaymentOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told of the new handler before a bind pass is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind here.
        return false;
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // paymentOptions
                com.mitetix.paybyqr.PaymentOptionsActivity.ClickHandler paymentOptions = mPaymentOptions;
                // paymentOptions != null
                boolean paymentOptionsJavaLangObjectNull = false;

                // A tap before setPaymentOptions is called, or after it is set to null, does
                // nothing.
                paymentOptionsJavaLangObjectNull = (paymentOptions) != (null);
                if (paymentOptionsJavaLangObjectNull) {
                    // this$0 is the PaymentOptionsActivity that owns the handler; the clear button
                    // just navigates back.
                    paymentOptions.this$0.onBackPressed();
                }
                break;
            }
            case 2: {
                // paymentOptions
                com.mitetix.paybyqr.PaymentOptionsActivity.ClickHandler paymentOptions = mPaymentOptions;
                // paymentOptions != null
                boolean paymentOptionsJavaLangObjectNull = false;

                paymentOptionsJavaLangObjectNull = (paymentOptions) != (null);
                if (paymentOptionsJavaLangObjectNull) {
                    onPayClicked(paymentOptions);
                }
                break;
            }
        }
    }

    /**
     * Validates the entered amount and the selected payment option, then starts payment along one
     * of four paths chosen by the payment mode. All input comes from the activity held in this$0,
     * and each rejection is shown with showMessage rather than thrown. Nothing is returned:
     * results arrive through the observed add-money call, the gateway dialog, the wallet confirm
     * dialog or proceedToPay.
     */
    private void onPayClicked(PaymentOptionsActivity.ClickHandler paymentOptions) {
        PaymentOptionsActivity activity = paymentOptions.this$0;
        String amount = String.valueOf(activity.binding.amountInput.getText());
        // An empty amount field stops here, before the option is checked, so the missing-amount
        // message takes precedence over the missing-option one.
        if (amount.length() == 0) {
            DialogHelpersKt.showMessage(activity, activity.getString(R.string.err_required_valid_amount));
            return;
        }
        PaymentOptionItem selectedOption = activity.selectedPaymentOption;
        // With no option selected, only the message is shown, since every later branch is an
        // else-part of this check.
        if (selectedOption == null) {
            DialogHelpersKt.showMessage(activity, activity.getString(R.string.err_select_payment_options));
        } else if (selectedOption.getPaymentMode() == PaymentMethodLabel.ICICI_UPI) {
            activity.showLoader();
            // Without the UPI SDK manager the transaction id stays null, and the request gets an
            // empty sequence number.
            activity.transactionId = activity.getTpapViewModel().sdkManager != null
                    ? androidx.appcompat.app.b0.r() : null;
            AddMoneyRequest request = activity.getTpapViewModel().buildAddMoneyRequest(amount,
                    activity.transactionId == null ? "" : activity.transactionId, null, activity.productId);
            activity.showLoader();
            // observe hands the result of doInitPayment to AddMoneyResponseHandler, which also
            // holds the activity and the request that was sent.
            ObserverExtensionsKt.observe(activity, activity.getAddMoneyViewModel().doInitPayment(request),
                    new AddMoneyResponseHandler(activity, request));
        } else {
            // For the other modes the amount is parsed and compared with the option's minimum. For
            // example, with a minimum of 100, an entry of 99.5 shows the error message and stops.
            double enteredAmount = AppUtils.safeParseDouble(amount);
            if (enteredAmount < activity.selectedPaymentOption.getMinimumAmount()) {
                DialogHelpersKt.showMessage(activity,
                        activity.getString(R.string.err_amnt_should_be_greater_than_fifty));
                return;
            }
            AppUtils.generateRandomId("PAYTM000000");
            activity.getPaymentsViewModel();
            // Gateway modes are tested before WALLET, so any mode that isPaymentGatewayMode
            // accepts never reaches the wallet balance check.
            if (activity.getPaymentsViewModel().isPaymentGatewayMode(activity.selectedPaymentOption.getPaymentMode())) {
                PaymentGatewayOptionsFragment fragment = new PaymentGatewayOptionsFragment();
                Pair[] arguments = new Pair[1];
                // The gateway fragment receives only the selected option's method id, under the
                // key INTENT_DATA_1.
                arguments[0] = new Pair<>("INTENT_DATA_1", activity.selectedPaymentOption.getMethodId());
                fragment.setArguments(BundleKt.bundleOf(arguments));
                // The fragment is shown as a dialog on the activity's fragment manager, with the
                // PAYMENT_GATEWAY_FRAGMENT value as its tag.
                fragment.show(activity.getSupportFragmentManager(),
                        FragmentName.PAYMENT_GATEWAY_FRAGMENT.getValue());
            } else if (activity.selectedPaymentOption.getPaymentMode() == PaymentMethodLabel.WALLET) {
                // The balance is parsed from the string that getCustomerName returns. An empty
                // string or a non-numeric one counts as 0.0; for example, "120.5" gives 120.5 and
                // "abc" gives 0.0.
                String balanceText = activity.getPaymentsViewModel().getCustomerName();
                double balance;
                try {
                    if (balanceText.length() != 0) {
                        balance = Double.parseDouble(balanceText);
                    } else {
                        balance = 0.0;
                    }
                } catch (NumberFormatException e) {
                    balance = 0.0;
                }
                double reserved = 0.0;
                try {
                    // Parsing "0" always yields 0.0, so reserved stays zero and available equals
                    // the balance whenever the balance is not negative.
                    reserved = Double.parseDouble("0");
                } catch (NumberFormatException e) {
                }
                // Usable wallet balance, never below zero
                double available = 0.0;
                double difference = balance - reserved;
                // A negative difference leaves available at 0.0; for example, a balance of -5
                // gives 0.0.
                if (!(difference < 0.0)) {
                    available = difference;
                }
                boolean canPay = false;
                // Worked case: a balance of 120.5 and an entry of 200 give a shortfall of 79.5, so
                // the loader is hidden and the user is asked to add that amount. An entry of 100,
                // or one equal to the balance, goes on to pay.
                if (enteredAmount > available) {
                    double shortfall = enteredAmount - available;
                    activity.hideLoader();
                    // Confirming passes the shortfall to DismissAndAddMoneyHandler, and dismissing
                    // goes to DialogDismisser.INSTANCE; in both cases proceedToPay is not called
                    // from here.
                    DialogHelpersKt.showConfirmDialog(activity,
                            StringUtils.concat(activity.getString(R.string.ask_add_money,
                                    AppUtils.formatAmountString(null, String.valueOf(shortfall), null, 5)), " ",
                                    activity.getString(R.string.ask_add_money_to_wallet)),
                            new DismissAndAddMoneyHandler(activity, shortfall),
                            DialogDismisser.INSTANCE, null);
                } else {
                    canPay = true;
                }
                if (canPay) {
                    activity.proceedToPay(enteredAmount, activity.selectedPaymentOption.getPaymentMode());
                }
            } else {
                // Modes that are neither UPI, gateway nor wallet pay directly with the parsed
                // amount once the minimum check has passed.
                activity.proceedToPay(enteredAmount, activity.selectedPaymentOption.getPaymentMode());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentOptions
        flag 1 (0x2L): null
    flag mapping end*/
}
