/*
 * Data binding for a paycode screen that includes a top header, holds a payByPayCode actions
 * variable and sends the action button's click to a wallet-balance check. Like the merchant
 * binding, it snapshots dirty bits under synchronized(this): 0x1 for a header change, 0x2 for a
 * new variable, and 0x4 for full invalidation, which attaches the click listener. On click it
 * compares the wallet balance with the order amount. A shortfall opens a yes/no dialog offering to
 * add the missing money; otherwise it shows a loading dialog and observes a fuel paycode request
 * built from the amount shown in the status text.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;

/**
 * Binding for the pay-by-paycode screen. Its one button click comes back through clickCallback
 * into onViewClicked with source id 1.
 */
public final class PayBypayCodeBindingImpl extends PayByPayCodeBinding2 implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Root slot 0 includes top_header, which is bound into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * View ids map to slots 3 to 14, found by id rather than by binding tag.
     */
    public static final SparseIntArray viewIds;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final com.mitetix.generated.callback.ClickCallback clickCallback;

    static {
        // 15 slots, matching the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(
            0,
            new String[]{"top_header"},new int[]{2},new int[]{
                R.layout.top_header}
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_Order_no, 3);
        viewIds.put(R.id.orderNumber, 4);
        viewIds.put(R.id.tv_Consumer, 5);
        viewIds.put(R.id.tv_ConsumerNumber, 6);
        viewIds.put(R.id.tv_Consumer_name, 7);
        viewIds.put(R.id.consumerName, 8);
        viewIds.put(R.id.tv_OrderDate, 9);
        viewIds.put(R.id.orderDate, 10);
        viewIds.put(R.id.tv_Distributor_Name, 11);
        viewIds.put(R.id.tv_ShowDistributorName, 12);
        viewIds.put(R.id.tv_Amount, 13);
        viewIds.put(R.id.tv_ShowAmount, 14);
    }

    public PayBypayCodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15
                , includes, viewIds));
    }

    private PayBypayCodeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the action button and slot 2 the header; the text views come from slots 4, 6,
        // 8, 10, 12 and 14.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (TopHeaderBinding) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12]);
        // Tags are cleared once the views have been located.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        // listeners
        clickCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        // Last, so clickCallback is assigned before executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits; 0x4 alone triggers listener setup.
                dirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Null is allowed, while a value of another type throws
        // ClassCastException.
        if (4 == variableId) {
            setPayByPayCode((com.mitetix.fragments.payBypayCode.GeneratePaycodeFragment.GeneratePaycodeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPayByPayCode(@Nullable com.mitetix.fragments.payBypayCode.GeneratePaycodeFragment.GeneratePaycodeActions PayByPayCode) {
        this.payByPayCode = PayByPayCode;
        synchronized(this) {
            // Bit 0x2 marks the variable as changed. executeBindings does not test it, since the
            // variable is read only when the button is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader(((TopHeaderBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(TopHeaderBinding includedHeader, int fieldId) {
        // Only field id 0, the whole-object change, marks the header dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during binding survive to
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, flags of 0x2 alone skip this block and only rebind the header.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(clickCallback);
        }
        executeBindingsOn(includedHeader);
    }

    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // payByPayCode
        com.mitetix.fragments.payBypayCode.GeneratePaycodeFragment.GeneratePaycodeActions payByPayCode = this.payByPayCode;
        // payByPayCode != null
        boolean payByPayCodeJavaLangObjectNull = false;
        boolean canProceed = true;

        // A null payByPayCode makes the click do nothing.
        payByPayCodeJavaLangObjectNull = (payByPayCode) != (null);
        if (payByPayCodeJavaLangObjectNull) {
            com.mitetix.fragments.payBypayCode.GeneratePaycodeFragment fragment = payByPayCode.getFragment();
            String balanceText = fragment.getHomeViewModel().getWalletBalance();
            double availableBalance = 0.0;
            double balance;
            try {
                // Empty or non-numeric text counts as 0: "" gives 0.0, "abc" gives 0.0 through the
                // catch, and "250.5" gives 250.5.
                if (balanceText.length() != 0) {
                    balance = Double.parseDouble(balanceText);
                } else {
                    balance = 0.0;
                }
            } catch (NumberFormatException e) {
                balance = 0.0;
            }
            double deduction = 0.0;
            try {
                // Parses the literal "0", so deduction is 0.0 and remaining equals balance.
                deduction = Double.parseDouble("0");
            } catch (NumberFormatException e) {
            }
            double remaining = balance - deduction;
            // A negative remainder leaves availableBalance at 0.0; for example, a balance of -20
            // is treated as 0.
            if (!(remaining < 0.0)) {
                availableBalance = remaining;
            }
            double payableAmount = com.mitetix.helper.AppUtils.safeParseDouble(payByPayCode.getOrderViewModel().getAmount());
            // Ask to top up the wallet when the balance does not cover the amount
            if (payableAmount > availableBalance) {
                // For example, an amount of 500 against 320 available gives a shortfall of 180,
                // which is formatted into the dialog message.
                double shortfall = payableAmount - availableBalance;
                FragmentActivity activity = fragment.getActivity();
                // With no activity the dialog is skipped, but canProceed is still cleared, so
                // nothing further happens.
                if (activity != null) {
                    // The yes handler receives the fragment and the shortfall; the no handler is a
                    // shared singleton.
                    com.mitetix.utility.DialogHelpersKt.showYesNoDialog(activity,
                            unnamed.HashCombiner.combine(fragment.getString(R.string.ask_add_money,
                            com.mitetix.helper.AppUtils.formatAmountString(null, String.valueOf(shortfall), null, 5)),
                            fragment.getString(R.string.ask_add_money_to_wallet)),
                            new com.mitetix.fragments.payBypayCode.AddMoneyClickHandler(fragment, shortfall),
                            com.mitetix.fragments.payBypayCode.DismissDialogHandler.INSTANCE, null);
                }
                canProceed = false;
            }
            // Reached only when the available balance covers the payable amount.
            if (canProceed) {
                // The loading dialog is shown before the request starts.
                fragment.showLoadingDialog();
                // The amount comes from the status text with the U+20B9 sign removed and
                // whitespace trimmed. For example, the sign followed by " 180.00" becomes "180.00"
                // and then 180.0.
                String amountText = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(
                        payByPayCode.getBinding().statusText.getText().toString(), "\u20b9", "", false)).toString();
                // observe ties the request's result to the fragment, and PaycodeResultHandler
                // receives the fragment and the trimmed amount text.
                com.mitetix.extensions.ObserverExtensionsKt.observe(fragment,
                        fragment.getHomeViewModel().generateFuelPaycode("82", "lpg", Double.parseDouble(amountText)),
                        new com.mitetix.fragments.payBypayCode.PaycodeResultHandler(fragment, amountText));
            }
        }
    }
}
