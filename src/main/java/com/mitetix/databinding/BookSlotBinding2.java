/*
 * Binds the book-slot screen layout to a PaymentAmountHandler. The constructor collects 51 views
 * and bindings with mapBindings, passes most of them to the base class, and marks everything
 * dirty. setActions, or setVariable with id 4, stores the handler and sets a dirty bit.
 * executeBindings later reads and clears the bits, reuses or creates one click listener per
 * action, points each at the current handler and attaches them to the submit button, close action,
 * time field and six amount layouts. The included top header is invalidated, checked, executed and
 * given the lifecycle owner together with this binding. Dirty bits: 0x1 header field changed, 0x2
 * handler set, 0x4 full invalidation.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.fragments.bookslot.BookSlotFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class BookSlotBinding2 extends BookSlotBindingBase {

    /**
     * Tells mapBindings that slot 0, the root, includes the top_header layout, whose binding is
     * stored in slot 10 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to their slots, 11 to 50. These views carry no binding tag; slots 0 to 9 are
     * found by tag and slot 10 by the include.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * The nine listener fields are null until the first bind that has a non-null handler, and are
     * reused on every later bind.
     */
    public SelectAmount2000Listener mSelectAmount2000Listener;
    public SelectAmount200Listener mSelectAmount200Listener;
    public SubmitBookingListener mSubmitBookingListener;
    public ClearAmountListener mClearAmountListener;
    public SelectAmount500Listener mSelectAmount500Listener;
    public SelectAmount100Listener mSelectAmount100Listener;
    public PickBookingTimeListener mPickBookingTimeListener;
    public SelectAmount1000Listener mSelectAmount1000Listener;
    public SelectAmount5000Listener mSelectAmount5000Listener;
    /**
     * Pending-change bits, read and cleared by executeBindings and guarded by synchronizing on
     * this binding. The constructor's invalidateAll replaces this start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 51 equals the slot count passed to mapBindings below, so the valid indices are
        // 0 to 50.
        INCLUDES = new ViewDataBinding.IncludedLayouts(51);
        INCLUDES.setIncludes(0, new String[]{"top_header"}, new int[]{10}, new int[]{com.mitetix.R.layout.top_header});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.mitetix.R.id.layout_TransactionSteps, 11);
        VIEW_IDS.put(com.mitetix.R.id.tvFuelPumpName, 12);
        VIEW_IDS.put(com.mitetix.R.id.tvGetLocation, 13);
        VIEW_IDS.put(com.mitetix.R.id.tvCustomerName, 14);
        VIEW_IDS.put(com.mitetix.R.id.tvCustName, 15);
        VIEW_IDS.put(com.mitetix.R.id.tvMobileLevel, 16);
        VIEW_IDS.put(com.mitetix.R.id.tvMobile, 17);
        VIEW_IDS.put(com.mitetix.R.id.tvVehicleNumber, 18);
        VIEW_IDS.put(com.mitetix.R.id.rvViewList, 19);
        VIEW_IDS.put(com.mitetix.R.id.llMatchesSpinner, 20);
        VIEW_IDS.put(com.mitetix.R.id.spinnerMatchedVehicle, 21);
        VIEW_IDS.put(com.mitetix.R.id.spinnerLayout1, 22);
        VIEW_IDS.put(com.mitetix.R.id.selectFuel, 23);
        VIEW_IDS.put(com.mitetix.R.id.tvSelectedVehicleNumber, 24);
        VIEW_IDS.put(com.mitetix.R.id.viewOne, 25);
        VIEW_IDS.put(com.mitetix.R.id.llTopView, 26);
        VIEW_IDS.put(com.mitetix.R.id.tvStartDate, 27);
        VIEW_IDS.put(com.mitetix.R.id.vie_wOne, 28);
        VIEW_IDS.put(com.mitetix.R.id.rLView, 29);
        VIEW_IDS.put(com.mitetix.R.id.radioGroup, 30);
        VIEW_IDS.put(com.mitetix.R.id.radioButtonPrepaid, 31);
        VIEW_IDS.put(com.mitetix.R.id.radioButtonPostpaid, 32);
        VIEW_IDS.put(com.mitetix.R.id.llLevel, 33);
        VIEW_IDS.put(com.mitetix.R.id.et_Amount, 34);
        VIEW_IDS.put(com.mitetix.R.id.button_FullTank, 35);
        VIEW_IDS.put(com.mitetix.R.id.ll1, 36);
        VIEW_IDS.put(com.mitetix.R.id.icon_Rupee1, 37);
        VIEW_IDS.put(com.mitetix.R.id.tv_one_hundred_rupees, 38);
        VIEW_IDS.put(com.mitetix.R.id.icon_Rupee3, 39);
        VIEW_IDS.put(com.mitetix.R.id.tv_two_hundred_rupees, 40);
        VIEW_IDS.put(com.mitetix.R.id.icon_Rupee2, 41);
        VIEW_IDS.put(com.mitetix.R.id.tv_five_hundred_rupee, 42);
        VIEW_IDS.put(com.mitetix.R.id.ll2, 43);
        VIEW_IDS.put(com.mitetix.R.id.icon_Rupee4, 44);
        VIEW_IDS.put(com.mitetix.R.id.tv_one_thousand_rupees, 45);
        VIEW_IDS.put(com.mitetix.R.id.icon_Rupee5, 46);
        VIEW_IDS.put(com.mitetix.R.id.tv_TwoThousand_rupees, 47);
        VIEW_IDS.put(com.mitetix.R.id.icon_Rupee6, 48);
        VIEW_IDS.put(com.mitetix.R.id.tv_five_thousand_rupees, 49);
        VIEW_IDS.put(com.mitetix.R.id.llPostPaid, 50);
    }

    /**
     * Walks root once and fills a 51-slot array; each index must agree with INCLUDES and VIEW_IDS,
     * because the private constructor reads fixed indices.
     */
    public BookSlotBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, INCLUDES, VIEW_IDS));
    }

    /**
     * Casts each slot to the widget type it expects, so a layout with another view type at a slot
     * fails here with ClassCastException. Slot 10 holds the header binding, not a view.
     */
    private BookSlotBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[8], (AppCompatButton) bindings[9],
                (TextInputEditText) bindings[34], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[41],
                (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[44], (AppCompatImageView) bindings[46],
                (AppCompatImageView) bindings[48], (LinearLayout) bindings[33], (LinearLayout) bindings[50],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5], (RadioGroup) bindings[30],
                (RecyclerView) bindings[19], (TopHeaderBinding) bindings[10], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[45], (AppCompatSpinner) bindings[24], (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[47], (EditText) bindings[18],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6]);
        // views without a field in the base binding, only cast to check their types
        AppCompatButton fullTankButton = (AppCompatButton) bindings[35];
        ConstraintLayout transactionStepsLayout = (ConstraintLayout) bindings[11];
        LinearLayoutCompat amountRowOne = (LinearLayoutCompat) bindings[36];
        LinearLayoutCompat amountRowTwo = (LinearLayoutCompat) bindings[43];
        LinearLayout matchesSpinnerLayout = (LinearLayout) bindings[20];
        LinearLayout topViewLayout = (LinearLayout) bindings[26];
        RelativeLayout rLView = (RelativeLayout) bindings[29];
        RadioButton postpaidButton = (RadioButton) bindings[32];
        RadioButton prepaidButton = (RadioButton) bindings[31];
        AppCompatTextView selectFuelView = (AppCompatTextView) bindings[23];
        LinearLayout spinnerLayout = (LinearLayout) bindings[22];
        Spinner matchedVehicleSpinner = (Spinner) bindings[21];
        AppCompatTextView customerNameLabel = (AppCompatTextView) bindings[14];
        AppCompatTextView mobileLabel = (AppCompatTextView) bindings[16];
        View dividerView = (View) bindings[28];
        View viewOne = (View) bindings[25];
        // Clears the tag on the root and on the nine views that executeBindings later gives click
        // listeners, which are the views found by tag.
        this.buttonSubmit.setTag(null);
        this.closeAction.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutAmount100.setTag(null);
        this.layoutAmount1000.setTag(null);
        // Registers the included header as a child binding before the invalidateAll call below,
        // which also invalidates the header.
        setContainedBinding(this.layoutToolbar);
        this.layoutAmount500.setTag(null);
        this.layoutAmount5000.setTag(null);
        this.etvTime.setTag(null);
        this.layoutAmount200.setTag(null);
        this.layoutAmount2000.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind, which wires listeners once
        // a handler is present.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is held only while reading this binding's own bits and is released before the
        // header is asked, so the two checks are not atomic together.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setActions((com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActions(com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler Actions) {
        this.mActions = Actions;
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0 of the header. 0x1 lies outside the 0x6 mask, so such a
     * change leaves the listeners alone and only re-executes the header.
     */
    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one locked step. A change that arrives during this pass
        // sets a bit again and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler Actions = mActions;
        // Keeps 0x2 and 0x4. Example: a header-only change gives 0x1 & 0x6 = 0, so no listener is
        // touched; after setActions it gives 0x6, which is not zero.
        long actionsDirtyFlags = dirtyFlags & 0x6L;
        SelectAmount2000Listener selectAmount2000Listener;
        SelectAmount200Listener selectAmount200Listener;
        SubmitBookingListener submitBookingListener;
        ClearAmountListener clearAmountListener;
        SelectAmount500Listener selectAmount500Listener;
        SelectAmount100Listener selectAmount100Listener;
        PickBookingTimeListener pickBookingTimeListener;
        SelectAmount1000Listener selectAmount1000Listener;
        SelectAmount5000Listener selectAmount5000Listener;

        // When the handler is null, every local stays null, so the views below lose their click
        // listeners, while the cached listener objects keep their last handler.
        if (actionsDirtyFlags != 0 && Actions != null) {
            // the listeners are created once and then only get the current handler
            selectAmount2000Listener = mSelectAmount2000Listener;
            if (selectAmount2000Listener == null) {
                selectAmount2000Listener = new SelectAmount2000Listener();
                mSelectAmount2000Listener = selectAmount2000Listener;
            }
            selectAmount2000Listener.value = Actions;
            selectAmount200Listener = mSelectAmount200Listener;
            if (selectAmount200Listener == null) {
                selectAmount200Listener = new SelectAmount200Listener();
                mSelectAmount200Listener = selectAmount200Listener;
            }
            selectAmount200Listener.value = Actions;
            submitBookingListener = mSubmitBookingListener;
            if (submitBookingListener == null) {
                submitBookingListener = new SubmitBookingListener();
                mSubmitBookingListener = submitBookingListener;
            }
            submitBookingListener.value = Actions;
            clearAmountListener = mClearAmountListener;
            if (clearAmountListener == null) {
                clearAmountListener = new ClearAmountListener();
                mClearAmountListener = clearAmountListener;
            }
            clearAmountListener.value = Actions;
            selectAmount500Listener = mSelectAmount500Listener;
            if (selectAmount500Listener == null) {
                selectAmount500Listener = new SelectAmount500Listener();
                mSelectAmount500Listener = selectAmount500Listener;
            }
            selectAmount500Listener.value = Actions;
            selectAmount100Listener = mSelectAmount100Listener;
            if (selectAmount100Listener == null) {
                selectAmount100Listener = new SelectAmount100Listener();
                mSelectAmount100Listener = selectAmount100Listener;
            }
            selectAmount100Listener.value = Actions;
            pickBookingTimeListener = mPickBookingTimeListener;
            if (pickBookingTimeListener == null) {
                pickBookingTimeListener = new PickBookingTimeListener();
                mPickBookingTimeListener = pickBookingTimeListener;
            }
            pickBookingTimeListener.value = Actions;
            selectAmount1000Listener = mSelectAmount1000Listener;
            if (selectAmount1000Listener == null) {
                selectAmount1000Listener = new SelectAmount1000Listener();
                mSelectAmount1000Listener = selectAmount1000Listener;
            }
            selectAmount1000Listener.value = Actions;
            selectAmount5000Listener = mSelectAmount5000Listener;
            if (selectAmount5000Listener == null) {
                selectAmount5000Listener = new SelectAmount5000Listener();
                mSelectAmount5000Listener = selectAmount5000Listener;
            }
            selectAmount5000Listener.value = Actions;
        } else {
            selectAmount2000Listener = null;
            selectAmount200Listener = null;
            submitBookingListener = null;
            clearAmountListener = null;
            selectAmount500Listener = null;
            selectAmount100Listener = null;
            pickBookingTimeListener = null;
            selectAmount1000Listener = null;
            selectAmount5000Listener = null;
        }
        // Slot to amount: view 2 is 100, 3 is 200, 4 is 500, 5 is 1000, 6 is 2000, and 7 is 5000.
        // The close action clears the amount, and etvTime picks the booking time.
        if (actionsDirtyFlags != 0) {
            // Every one of the nine views is set on each dirty pass. Because the listener
            // instances are reused, a handler change only updates their value field, and the same
            // objects are set again.
            this.buttonSubmit.setOnClickListener(submitBookingListener);
            this.closeAction.setOnClickListener(clearAmountListener);
            this.layoutAmount100.setOnClickListener(selectAmount100Listener);
            this.layoutAmount1000.setOnClickListener(selectAmount1000Listener);
            this.layoutAmount500.setOnClickListener(selectAmount500Listener);
            this.layoutAmount5000.setOnClickListener(selectAmount5000Listener);
            this.etvTime.setOnClickListener(pickBookingTimeListener);
            this.layoutAmount200.setOnClickListener(selectAmount200Listener);
            this.layoutAmount2000.setOnClickListener(selectAmount2000Listener);
        }
        // Runs on every pass, so a header change (bit 0x1) is applied even when no listener is
        // rewired.
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stubs
    public static final class SelectAmount2000Listener implements android.view.View.OnClickListener {
        /**
         * The handler this listener forwards to. Within this class it is set to a non-null handler
         * before the listener is attached, so onClick does not see null here.
         */
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            // p receives the clicked view before the handler runs, and q runs after it. If the
            // handler throws, q still runs and the same throwable is rethrown unchanged.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.selectAmount2000(arg0);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Same call pattern as the 2000 listener, forwarding the clicked view to selectAmount200.
     */
    public static final class SelectAmount200Listener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.selectAmount200(arg0);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Attached to the submit button; calls submitBooking without passing the clicked view.
     */
    public static final class SubmitBookingListener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.submitBooking();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Attached to the close action; calls clearAmountSelection without passing the clicked view.
     */
    public static final class ClearAmountListener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.clearAmountSelection();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Forwards the clicked view to selectAmount500 with the same call pattern around it.
     */
    public static final class SelectAmount500Listener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.selectAmount500(arg0);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Forwards the clicked view to selectAmount100 with the same call pattern around it.
     */
    public static final class SelectAmount100Listener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.selectAmount100(arg0);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Attached to etvTime; calls pickBookingTime without passing the clicked view.
     */
    public static final class PickBookingTimeListener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.pickBookingTime();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Forwards the clicked view to selectAmount1000 with the same call pattern around it.
     */
    public static final class SelectAmount1000Listener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.selectAmount1000(arg0);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
    /**
     * Forwards the clicked view to selectAmount5000 with the same call pattern around it.
     */
    public static final class SelectAmount5000Listener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.selectAmount5000(arg0);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
    }
}
