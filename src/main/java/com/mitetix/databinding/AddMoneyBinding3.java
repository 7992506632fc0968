/*
 * Binds the add-money screen's views and sends three view events to the bound click handler: the
 * terms checkbox's check change, and clicks on two text views that each open a fragment.
 * mapBindings finds the views once and fills an array in index order from the static include and
 * id tables. The constructor passes that array to the superclass by index. Pending work is kept as
 * bits in mDirtyFlags under the object's lock: invalidateAll sets 0x4, setAddMoneyModel sets 0x2
 * and a header change sets 0x1. executeBindings takes and clears the whole mask before it attaches
 * listeners. The handler is read only when an event fires, so all three events do nothing until a
 * handler has been set.
 */
package com.mitetix.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.addmoney.AddMoneyActivity;
import com.mitetix.base.BaseActivity;
import com.mitetix.fragments.ScheduleOfChargesFragment;
import com.mitetix.generated.callback.CheckedChangeCallback;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.helper.AppUtils;
import com.mitetix.termsncondition.TermsConditionFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class AddMoneyBinding3 extends AddMoneyBinding2 implements ClickCallback.ClickListener2, CheckedChangeCallback.CheckedListener {
    /**
     * Declares the included top_header layout on the root (index 0) and places it in slot 4 of the
     * 21-slot bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots 5 to 20 in the
     * bindings array; slots 1 to 3 are found by tag instead, and the constructor clears those
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     * Bit 0x1 marks a header change, 0x2 a new handler and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback is created once per binding and attached to its view in executeBindings; the
     * callbacks call back into onChecked and onViewClicked.
     */
    public final CheckedChangeCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;

    static {
        // The size 21 must equal the count passed to mapBindings and cover every index used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{4}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3AddMoneyView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.layout_DisplayHPBalance, 7);
        sViewsWithIds.put(R.id.tv_View_demo, 8);
        sViewsWithIds.put(R.id.tv_Amount, 9);
        sViewsWithIds.put(R.id.enterAmount_layout, 10);
        sViewsWithIds.put(R.id.et_Amount, 11);
        sViewsWithIds.put(R.id.termsCheckboxRL, 12);
        sViewsWithIds.put(R.id.tvAnd, 13);
        sViewsWithIds.put(R.id.listOfPaymentModes, 14);
        sViewsWithIds.put(R.id.btn_PAYNOW, 15);
        sViewsWithIds.put(R.id.upiFooterLogo, 16);
        sViewsWithIds.put(R.id.tv_balance_add_money, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
        sViewsWithIds.put(R.id.layout_add_money_voucher, 19);
        sViewsWithIds.put(R.id.tv_add_money_voucher, 20);
    }

    public AddMoneyBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 21 entries indexed as in the static
        // tables; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AddMoneyBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the widget type that the superclass field expects; a slot holding a
        // view of another type fails here with ClassCastException.
        super(bindingComponent, root
                , (AppCompatButton) bindings[15]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[11]
                , (RecyclerView) bindings[14]
                , (AppCompatCheckBox) bindings[1]
                , (TopHeaderBinding) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (AppCompatTextView) bindings[20]
        );
        // Clears the tags that located these views, which leaves each view's tag free.
        this.layoutAmountContainer.setTag(null);
        this.cbAccept.setTag(null);
        // Registers the included header as a child binding so that its rebind requests pass
        // through this binding.
        setContainedBinding(this.topHeaderAddMoney);
        this.tvFastTagInfo.setTag(null);
        this.tvHpPayNoCharges.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CheckedChangeCallback(this);
        // 2 and 3 are the sourceId values that onViewClicked switches on. Renumbering
        // one side breaks the routing of these clicks.
        mCallback3 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        // Schedules the first executeBindings, which attaches the three listeners.
        invalidateAll();
    }

    /**
     * Marks a full rebind (0x4) and also invalidates the header, because hasPendingBindings and
     * executeBindings both defer to it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it, so any 0x1 or 0x2 bit is dropped;
                // 0x4 alone still drives the only branch in executeBindings.
                mDirtyFlags = 4L;
        }
        topHeaderAddMoney.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains here or the header has pending work of its own. The
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeaderAddMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 5 and casts it to the click handler; a value of another type throws
     * ClassCastException. Any other id returns false, so the caller learns that the layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setAddMoneyModel((AddMoneyActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x2 and notifies observers of property 5, then asks for a
     * rebind. No listener has to be replaced, because each callback reads mAddMoneyModel when it
     * fires, so the new handler takes effect at once.
     */
    @Override
    public final void setAddMoneyModel(AddMoneyActivity.ClickHandler AddMoneyModel) {
        this.mAddMoneyModel = AddMoneyModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the header so that its observed data follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeaderAddMoney.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included header; changes reported for any other local field are ignored
     * and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeaderAddMoney((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts as a change: it sets bit 0x1 and returns true so that a rebind is
     * scheduled.
     */
    private boolean onChangeTopHeaderAddMoney(TopHeaderBinding TopHeaderAddMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a change that arrives during the bind sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x4). A new handler (0x2) alone skips this
        // branch, since the callbacks already read the current handler.
        if ((dirtyFlags & 0x4L) != 0) {
            // A null InverseBindingListener means the checkbox state is not written back to any
            // variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAccept, mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.tvFastTagInfo.setOnClickListener(mCallback4);
            this.tvHpPayNoCharges.setOnClickListener(mCallback3);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(topHeaderAddMoney);
    }

    /**
     * When the terms box is ticked, validates the entered amount and undoes the tick on invalid
     * input; unticking only hides the keyboard. Nothing happens while no handler is set.
     */
    @Override
    public final void onChecked(boolean value) {
        // localize variables for thread safety
        AddMoneyActivity.ClickHandler addMoneyModel = mAddMoneyModel;
        // addMoneyModel != null
        boolean addMoneyModelJavaLangObjectNull = false;
        addMoneyModelJavaLangObjectNull = (addMoneyModel) != (null);
        if (addMoneyModelJavaLangObjectNull) {
            AddMoneyActivity activity = addMoneyModel.activity;
            // hide the soft keyboard before validating the amount
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            if (value) {
                Editable amountText = activity.getBinding().layoutAddMoney.layoutAmount.etAmount.getText();
                // A null or whitespace-only amount is rejected before any parsing. For example, "
                // " shows the empty-amount toast and unticks the box.
                if (amountText == null || StringsKt.isBlank(amountText)) {
                    DialogHelpersKt.showToast(activity, "Amount cannot be empty");
                    activity.getBinding().layoutAddMoney.layoutAmount.cbAccept.setChecked(false);
                } else {
                    // The stored minimum falls back to 50.0 when the preference is absent.
                    float minimumAmount = activity.getAddMoneyViewModel().getRepository().securePrefs.preferences.getFloat("minimum_Recharge_Amount", 50.0F);
                    // Reads the field text again and parses it; text that is not a number gives
                    // null, which the next check treats the same as an amount that is too small.
                    Float enteredAmount = StringsKt.toFloatOrNull(String.valueOf(activity.getBinding().layoutAddMoney.layoutAmount.etAmount.getText()));
                    // Example: with the minimum at 50, "30" parses to 30.0, which is below 50, and
                    // "abc" parses to null. Both show the threshold toast with the formatted
                    // minimum, clear the field and untick the box. "50" passes and the tick stays.
                    if (enteredAmount == null || enteredAmount < minimumAmount) {
                        DialogHelpersKt.showToast(activity,
                                activity.getString(R.string.amount_less_than_threshold,
                                AppUtils.formatAmount(minimumAmount)));
                        // Once the field is cleared, ticking the box again hits the empty-amount
                        // branch until a new amount is typed.
                        Editable enteredText = activity.getBinding().layoutAddMoney.layoutAmount.etAmount.getText();
                        if (enteredText != null) {
                            enteredText.clear();
                        }
                        activity.getBinding().layoutAddMoney.layoutAmount.cbAccept.setChecked(false);
                    }
                }
            }
        }
    }
    /**
     * Routes each click by the id given to its ClickCallback; ids other than 2 and 3 fall through
     * with no action.
     */
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AddMoneyActivity.ClickHandler addMoneyModel = mAddMoneyModel;
                // addMoneyModel != null
                boolean addMoneyModelJavaLangObjectNull = false;
                addMoneyModelJavaLangObjectNull = (addMoneyModel) != (null);
                if (addMoneyModelJavaLangObjectNull) {
                    // Opens the terms fragment with two arguments: this activity's class name and
                    // a logged-in flag of true.
                    TermsConditionFragment termsFragment = new TermsConditionFragment();
                    Pair[] arguments = new Pair[2];
                    String name = AddMoneyActivity.class.getName();
                    arguments[0] = new Pair<>("INTENT_DATA_1", name);
                    Boolean loggedIn = Boolean.TRUE;
                    arguments[1] = new Pair<>("IS_USER_LOGGED_IN", loggedIn);
                    termsFragment.setArguments(BundleKt.bundleOf(arguments));
                    // Shown in content_frame_add_money_inside with an empty tag string, unlike the
                    // charges fragment below.
                    BaseActivity.Companion.showFragmentWithDefaults(addMoneyModel.activity, termsFragment, R.id.content_frame_add_money_inside, "");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AddMoneyActivity.ClickHandler addMoneyModel = mAddMoneyModel;
                // addMoneyModel != null
                boolean addMoneyModelJavaLangObjectNull = false;
                addMoneyModelJavaLangObjectNull = (addMoneyModel) != (null);
                if (addMoneyModelJavaLangObjectNull) {
                    // Opens the schedule-of-charges fragment with only the activity's class name
                    // as its argument, placed in content_frame_add_money.
                    ScheduleOfChargesFragment chargesFragment = new ScheduleOfChargesFragment();
                    Pair[] arguments = new Pair[1];
                    String name = AddMoneyActivity.class.getName();
                    arguments[0] = new Pair<>("INTENT_DATA_1", name);
                    chargesFragment.setArguments(BundleKt.bundleOf(arguments));
                    BaseActivity.Companion.showFragmentWithDefaults(addMoneyModel.activity, chargesFragment, R.id.content_frame_add_money, "");
                }
                break;
            }
        }
    }
}
