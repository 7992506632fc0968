/*
 * Turns the inflated charge connector layout into typed view fields and answers its clickable
 * views with actions on the connector's fragment. The inflation constructor maps the slots once,
 * hands them to the parent, creates one ClickCallback per clickable view and schedules a full
 * rebind. Dirty bits, guarded by the object's own lock, are written by setConnector,
 * onChangeHeader and invalidateAll and taken by executeBindings. Listeners are attached only on a
 * full-rebind pass. Each click action that does something reads connector first and does nothing
 * while it is null, so setConnector must be called for clicks to work.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.chargegrid.ChargeGridViewModel;
import com.mitetix.chargegrid.connector.ChargeGridConnectorFragment;
import com.mitetix.chargegrid.connector.model.GenerateChargeGridPreset;
import com.mitetix.chargegrid.connector.AddMoneyDialogAction;
import com.mitetix.chargegrid.connector.ChargeStartDialogAction;
import com.mitetix.chargegrid.connector.DismissDialogOnClickAction;
import com.mitetix.faq.FaqFragment;
import com.mitetix.net.response.Response;

import kotlin.Pair;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import com.mitetix.utility.DialogHelpersKt;

/**
 * Binds the charge connector screen: maps its 21 view slots, routes the four buttons through one
 * click dispatcher and keeps the included top progressLayout in step. Click ids: 1 save, 2 station
 * address, 3 stop, 4 start.
 */
public final class FragmentChargeConnectorBinding extends ChargeConnectorBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener {
    /**
     * Static tables, built once and read by mapBindings on every inflation.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries the source id that onViewClicked switches on. The digit in the field
     * name is not that id: mCallback1 carries 3 and is set on saveButton.
     */
    public final com.mitetix.generated.callback.ClickCallback mCallback1;
    public final com.mitetix.generated.callback.ClickCallback mCallback4;
    public final com.mitetix.generated.callback.ClickCallback mCallback2;
    public final com.mitetix.generated.callback.ClickCallback mCallback3;
    /**
     * Dirty bits: 0x1 progressLayout changed, 0x2 connector set, 0x4 full rebind. Every bit is set until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;


    static {
        // 21 slots: 0 is the root, 1-4 the tagged views, 5 the included progressLayout, 6-20 the views
        // found by id below. This count and the one passed to mapBindings must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"top_header"},
                new int[]{5},
                new int[]{R.layout.top_header});
        // Maps layout ids to slots 6 to 20. mapBindings fills these slots by looking up the view
        // id rather than a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stationImage, 6);
        sViewsWithIds.put(R.id.chargingTimeLayout, 7);
        sViewsWithIds.put(R.id.chargingTime, 8);
        sViewsWithIds.put(R.id.consumedUnitLayout, 9);
        sViewsWithIds.put(R.id.consumedUnit, 10);
        sViewsWithIds.put(R.id.consumedAmountLayout, 11);
        sViewsWithIds.put(R.id.consumedAmount, 12);
        sViewsWithIds.put(R.id.seekbarCardView, 13);
        sViewsWithIds.put(R.id.amountEnterMainView, 14);
        sViewsWithIds.put(R.id.walletBalance, 15);
        sViewsWithIds.put(R.id.amount, 16);
        sViewsWithIds.put(R.id.seekbar, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.startStopLl, 19);
        sViewsWithIds.put(R.id.space1, 20);
    }

    public FragmentChargeConnectorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 21 here must match the IncludedLayouts size and the highest slot index cast in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentChargeConnectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order. Slots 6, 7, 9, 11, 13, 14, 18, 19 and 20
        // are mapped but not kept.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.mitetix.bubbleSeekbar.BubbleSeekBar) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (TopHeaderBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // Clears the tags mapBindings used to find the root and the four clickable views.
        // setRootTag then tags the root with this binding.
        this.infoText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.stationAddress.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        // Makes the progressLayout a child binding so it rebinds along with this one.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mitetix.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 4);
        mCallback3 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        // Runs after the callbacks exist, so the pass it requests can attach them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are folded into the single
            // full-rebind bit 0x4.
            mDirtyFlags = 0x4L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is either a set bit of its own or unfinished work in the progressLayout.
        // With the flags at 0 and a dirty progressLayout, the result is still true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the connector, is accepted. Any other id returns false, and an
        // object of the wrong type for id 4 throws ClassCastException at the cast.
        if (4 == variableId) {
            setConnector((com.mitetix.chargegrid.connector.ChargeGridConnectorFragment.Placeholder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setConnector(com.mitetix.chargegrid.connector.ChargeGridConnectorFragment.Placeholder Connector) {
        // Stored without a null check. Every click handler reads this field at click time, so a
        // later call changes which fragment the clicks act on.
        this.connector = Connector;
        synchronized (this) {
            // Bit 0x2 causes a rebind, but executeBindings has no work tied to it beyond the
            // progressLayout pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    private boolean onChangeHeader(TopHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-binding change of the progressLayout marks it dirty; any other field id returns
        // false.
        if (fieldId == com.mitetix.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progressLayout, the only observed field.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The progressLayout gets the same owner so its own bindings observe under the same lifecycle.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, not when the connector or progressLayout alone
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.infoText.setOnClickListener(mCallback4);
            this.stationAddress.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback1);
        }
        // The progressLayout gets its pass on every call, whichever bits were set.
        executeBindingsOn(progressLayout);
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // The clicked view argument is not used. The action depends only on the source id fixed
        // when the callback was created.
        switch(sourceId) {
            // saveButton: asks with a yes/no dialog and runs ChargeStartDialogAction on yes. If
            // the fragment has no activity, nothing happens.
            case 3: {
                com.mitetix.chargegrid.connector.ChargeGridConnectorFragment.Placeholder connector = this.connector;
                boolean connectorJavaLangObjectNull = false;
                connectorJavaLangObjectNull = (connector) != (null);
                if (connectorJavaLangObjectNull) {
                    ChargeGridConnectorFragment fragment = connector.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // Ask for confirmation before stopping the charge.
                        DialogHelpersKt.showYesNoDialog(activity, fragment.getString(R.string.charging_stop_message),
                                new ChargeStartDialogAction(fragment),
                                DismissDialogOnClickAction.INSTANCE, null);
                    }
                }
                break;
            }
            // cancelButton: reads the amount, rejects it below 50, offers a wallet recharge when
            // it is not below the balance, and otherwise starts the order.
            case 4: {
                com.mitetix.chargegrid.connector.ChargeGridConnectorFragment.Placeholder connector = this.connector;
                boolean connectorJavaLangObjectNull = false;
                connectorJavaLangObjectNull = (connector) != (null);
                if (connectorJavaLangObjectNull) {
                    ChargeGridConnectorFragment fragment = connector.fragment;
                    ChargeConnectorBinding binding = fragment.binding;
                    // Strip the rupee sign and surrounding blanks from the entered amount.
                    String enteredAmount = StringsKt.trim((CharSequence) StringsKt.replace(
                            binding.titleText.getText().toString(), "\u20b9", "", false)).toString();
                    // Stored on the fragment before validation, so it keeps the text even when the
                    // amount is rejected.
                    fragment.enteredAmount = enteredAmount;
                    double parseDouble;
                    try {
                        // Empty text becomes 0.0 without calling parseDouble, which would throw on
                        // it.
                        if (enteredAmount != null && enteredAmount.length() != 0) {
                            parseDouble = Double.parseDouble(enteredAmount);
                        } else {
                            parseDouble = 0.0;
                        }
                    } catch (NumberFormatException e) {
                        parseDouble = 0.0;
                    }
                    // Amounts below 50, empty and non-numeric input all end up at this message.
                    if (parseDouble < 50.0) {
                        DialogHelpersKt.showMessage(fragment.requireActivity(),
                                fragment.getString(R.string.amount_less_than_threshold, "50"));
                    } else {
                        String storedAmount = fragment.enteredAmount;
                        double balance;
                        try {
                            // A balance that does not parse becomes 0.0, so any amount of 50 or
                            // more is then treated as insufficient.
                            balance = Double.parseDouble(fragment.getViewModel().getRepository().getTotalBalance());
                        } catch (NumberFormatException e) {
                            balance = 0.0;
                        }
                        // Re-parses the string that passed the threshold check. An amount equal to
                        // the balance is refused: with a balance of 120.0, 120 leads to the
                        // recharge dialog and 119.5 places the order.
                        if (Double.parseDouble(storedAmount) >= balance) {
                            DialogHelpersKt.showYesNoDialogLabeled(fragment.requireActivity(),
                                    StringUtils.concat("Insufficient Funds. ", System.lineSeparator(),
                                            " Please recharge your wallet"),
                                    new AddMoneyDialogAction(fragment),
                                    DismissDialogOnClickAction.INSTANCE, "Recharge", "Cancel");
                        } else {
                            // Creates the charging order for the amount; the reply starts the
                            // charging (ChargeOrderResponseAction).
                            fragment.startChargingOrder(fragment.enteredAmount);
                        }
                    }
                }
                break;
            }
            // infoText's clicks arrive here.
            case 1: {
                // This button has no click action.
                break;
            }
            // stationAddress: while fragment.isCharging is set, only a message is shown. Otherwise
            // an FaqFragment opens in content_frame.
            case 2: {
                com.mitetix.chargegrid.connector.ChargeGridConnectorFragment.Placeholder connector = this.connector;
                boolean connectorJavaLangObjectNull = false;
                connectorJavaLangObjectNull = (connector) != (null);
                if (connectorJavaLangObjectNull) {
                    ChargeGridConnectorFragment fragment = connector.fragment;
                    if (fragment.isCharging) {
                        DialogHelpersKt.showMessage(fragment.requireActivity(), "Charging is in progress");
                    } else {
                        Fragment faqFragment = new FaqFragment();
                        // Two arguments: IS_USER_LOGGED_IN set to true, and INTENT_DATA_1 set to
                        // the simple class name "ChargeGridConnectorFragment".
                        Pair[] arguments = new Pair[2];
                        Boolean loggedIn = Boolean.TRUE;
                        arguments[0] = new Pair<>("IS_USER_LOGGED_IN", loggedIn);
                        String simpleName = ChargeGridConnectorFragment.class.getSimpleName();
                        arguments[1] = new Pair<>("INTENT_DATA_1", simpleName);
                        faqFragment.setArguments(BundleKt.bundleOf(arguments));
                        connector.fragment.showFragment(faqFragment, com.mitetix.R.id.content_frame, true, "", false);
                    }
                }
                break;
            }
        }
    }
}
