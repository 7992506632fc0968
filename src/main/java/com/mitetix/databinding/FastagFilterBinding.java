/*
 * Binds the FASTag statement filter layout into 25 slots: the root, an included top_header at slot
 * 6 and the views named in the id table. The constructor passes the slots to the superclass and
 * builds the click callbacks. The first binding pass, flagged by bit 0x4 from invalidateAll,
 * attaches them to five layouts; later passes only run the header's bindings. On a click, two
 * handlers seed the fragment's year, month and day from today and open a date picker that rejects
 * future days. Two swap the visibility of the fragment's main, header and bottom sections, and one
 * does nothing.
 */
package com.mitetix.databinding;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

import java.util.Calendar;

/**
 * Binds the FASTag statement filter. Five ClickCallbacks send their clicks through
 * onViewClicked to the fragment behind the fasTag variable.
 */
public final class FastagFilterBinding extends FasTagBinding2 implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewIdMap;


    static {
        // Slot 0 is the root, slot 6 the included top_header, and slots 7 to 24 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"top_header"}, new int[] {6}, new int[] {R.layout.top_header
        });
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.iv_Fastag, 7);
        sViewIdMap.put(R.id.layout_filter, 8);
        sViewIdMap.put(R.id.tv_FromDate, 9);
        sViewIdMap.put(R.id.fromDateTextView, 10);
        sViewIdMap.put(R.id.guideline, 11);
        sViewIdMap.put(R.id.fromCalenderButton, 12);
        sViewIdMap.put(R.id.tv_Todate, 13);
        sViewIdMap.put(R.id.toDateTextView, 14);
        sViewIdMap.put(R.id.guidelineTwo, 15);
        sViewIdMap.put(R.id.toCalenderButton, 16);
        sViewIdMap.put(R.id.tv_Add, 17);
        sViewIdMap.put(R.id.layout_transaction_details, 18);
        sViewIdMap.put(R.id.tv_ViewAssociationRqst, 19);
        sViewIdMap.put(R.id.tv_Filter, 20);
        sViewIdMap.put(R.id.tv_FilterTwo, 21);
        sViewIdMap.put(R.id.rv_Fastag_Fuel_Details, 22);
        sViewIdMap.put(R.id.iv_No_activepaycode_icon, 23);
        sViewIdMap.put(R.id.tv_No_active_paycode, 24);
    }

    /**
     * Each callback carries the source id that onViewClicked switches on; the ids used
     * are 1 to 5.
     */
    public final com.mitetix.generated.callback.ClickCallback mCallback3;

    public final com.mitetix.generated.callback.ClickCallback mCallback5;

    public final com.mitetix.generated.callback.ClickCallback mCallback4;

    public final com.mitetix.generated.callback.ClickCallback mCallback1;

    public final com.mitetix.generated.callback.ClickCallback mCallback2;


    /**
     * Holds -1 until the constructor's invalidateAll sets 0x4. Bit 0x1 means the header changed,
     * 0x2 that fasTag was set, and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1;

    public FastagFilterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewIdMap));
    }

    private FastagFilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[23], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[22], (ConstraintLayout) bindings[4], (TopHeaderBinding) bindings[6], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[24]
        );
        this.headerLayout.setTag(null);
        this.layoutData.setTag(null);
        this.contentLayout.setTag(null);
        this.layoutEmpty.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bottomLayout.setTag(null);
        // Links the header, so a rebind it requests is scheduled through this binding.
        setContainedBinding(this.include1);
        setRootTag(root);
        // The callbacks are built before invalidateAll so they exist when the first binding pass
        // attaches them.
        mCallback3 = new com.mitetix.generated.callback.ClickCallback(this, 3);
        mCallback5 = new com.mitetix.generated.callback.ClickCallback(this, 5);
        mCallback4 = new com.mitetix.generated.callback.ClickCallback(this, 4);
        mCallback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings attach the listeners; setFasTag and header
                // changes add other bits and never reattach them.
                mDirtyFlags = 4;
        }
        // The header is invalidated too, since its bindings only run through executeBindingsOn.
        include1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (include1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable taken. setVariable(4, listener) goes through setFasTag and
        // returns true; any other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setFasTag((com.mitetix.fasTag.FastagStatementFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFasTag(com.mitetix.fasTag.FastagStatementFragment.ClickListener FasTag) {
        this.fasTag = FasTag;
        synchronized(this) {
            // executeBindings never tests 0x2. The click handlers read fasTag when clicked, so a
            // new value takes effect without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 4 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header. Only field id 0, a change of the whole object,
        // sets 0x1 and returns true, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.mitetix.databinding.TopHeaderBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is a separate binding, so it is given the same lifecycle owner
        // explicitly.
        include1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: the first pass after construction sees 0x4 and sets all five listeners. A
        // later pass after setFasTag sees only 0x2 and skips this block, so the listeners already
        // attached stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerLayout.setOnClickListener(mCallback5);
            this.layoutData.setOnClickListener(mCallback3);
            this.contentLayout.setOnClickListener(mCallback1);
            this.layoutEmpty.setOnClickListener(mCallback2);
            this.bottomLayout.setOnClickListener(mCallback4);
        }
        // The header's bindings run on every pass, whatever the flags hold.
        executeBindingsOn(include1);
    }
    // Listener Stub Implementations
    private void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // no action is bound to this click
    }
    /**
     * Source id 1, attached to contentLayout: opens the date picker that reports to
     * DatePickerListener.
     */
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        com.mitetix.fasTag.FastagStatementFragment.ClickListener clickListener = fasTag;

        if (clickListener != null) {
            com.mitetix.fasTag.FastagStatementFragment fragment = clickListener.fragment;
            // The fragment's year, month and day are overwritten with today on each click.
            // Calendar.MONTH counts from 0, as DatePickerDialog expects, so the picker opens on
            // the current day.
            Calendar calendar = Calendar.getInstance();
            fragment.year = calendar.get(Calendar.YEAR);
            fragment.month = calendar.get(Calendar.MONTH);
            fragment.day = calendar.get(Calendar.DAY_OF_MONTH);
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(),
                    new com.mitetix.fasTag.DatePickerListener(fragment, 0), fragment.year, fragment.month, fragment.day);
            // Capping the picker at the current time keeps any future day from being chosen.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }
    /**
     * Source id 5, attached to headerLayout: hides the fragment's main and header sections and
     * shows its bottom section.
     */
    private void _internalCallbackOnClick_5(int sourceId , android.view.View callbackArg_0) {
        com.mitetix.fasTag.FastagStatementFragment.ClickListener clickListener = fasTag;

        if (clickListener != null) {
            com.mitetix.fasTag.FastagStatementFragment fragment = clickListener.fragment;
            fragment.binding.mainLayout.setVisibility(View.GONE);
            fragment.binding.headerLayout.setVisibility(View.GONE);
            fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Source id 4, attached to bottomLayout: the reverse of id 5, so clicking header then bottom
     * restores the first state.
     */
    private void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        com.mitetix.fasTag.FastagStatementFragment.ClickListener fasTag = this.fasTag;

        if (fasTag != null) {
            com.mitetix.fasTag.FastagStatementFragment fragment = fasTag.fragment;
            fragment.binding.mainLayout.setVisibility(View.VISIBLE);
            fragment.binding.bottomLayout.setVisibility(View.GONE);
            fragment.binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Source id 2, attached to layoutEmpty: the same flow as id 1, but the chosen date goes to
     * BankDatePickerListener.
     */
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        com.mitetix.fasTag.FastagStatementFragment.ClickListener clickListener = fasTag;

        if (clickListener != null) {
            com.mitetix.fasTag.FastagStatementFragment fragment = clickListener.fragment;
            Calendar calendar = Calendar.getInstance();
            fragment.year = calendar.get(Calendar.YEAR);
            fragment.month = calendar.get(Calendar.MONTH);
            fragment.day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(),
                    new com.mitetix.fasTag.BankDatePickerListener(fragment, 0), fragment.year, fragment.month, fragment.day);
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 to 5 match no case, so the click is ignored.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick_3(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick_5(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick_4(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_2(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
