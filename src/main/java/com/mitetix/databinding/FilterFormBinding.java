/*
 * Binds a filter form with from-date and to-date texts, two multi-selection spinners and the
 * shared top_header include, and turns clicks on two image buttons into date-picker dialogs. The
 * model set through setSpinnerModel (variable id 4) is read at click time; each click presets the
 * model's fragment to today and opens a DatePickerDialog on it. Dirty bits are 0x1 for header
 * changes, 0x2 for a new model and 0x4 for a full invalidate, and of these only 0x4 makes
 * executeBindings attach the two click callbacks, which route back through onViewClicked by source
 * id.
 */
package com.mitetix.databinding;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.fasTag.DatePickerListener;
import com.mitetix.fasTag.BankDatePickerListener;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.multispinner.MultiSelectionSpinner;
import com.mitetix.sideMenu.ViewFamilyStatementFragment;

import java.util.Calendar;

public final class FilterFormBinding extends SpinnerFilterBinding implements ClickCallback.ClickListener2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen slots: the root at 0, two bound views not listed in sViewsWithIds at 1 and 2,
        // the top_header include inside the root at 3, and ids 4 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_Filter, 4);
        sViewsWithIds.put(R.id.tv_FromDate, 5);
        sViewsWithIds.put(R.id.layout_FromDate, 6);
        sViewsWithIds.put(R.id.tVFromDateDatePicker, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_Todate, 9);
        sViewsWithIds.put(R.id.layout_ToDate, 10);
        sViewsWithIds.put(R.id.tVToDate, 11);
        sViewsWithIds.put(R.id.guidelineTwo, 12);
        sViewsWithIds.put(R.id.tv_Status, 13);
        sViewsWithIds.put(R.id.transactionTypeDropdown, 14);
        sViewsWithIds.put(R.id.tv_SelectFamilyMembers, 15);
        sViewsWithIds.put(R.id.familyMembersDropdown, 16);
        sViewsWithIds.put(R.id.layout_BtnView, 17);
        sViewsWithIds.put(R.id.tv_Add, 18);
    }

    /**
     * Starts at -1 but becomes 0x4 through invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;
    /**
     * mCallback8 carries source id 1 and mCallback9 source id 2; onViewClicked picks the handler
     * by those ids.
     */
    public final ClickCallback mCallback9;
    public final ClickCallback mCallback8;

    public FilterFormBinding(View v, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, v, ViewDataBinding.mapBindings(dataBindingComponent, v, 19, sIncludes, sViewsWithIds));
    }

    private FilterFormBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // Slots 1, 2 and 3 become backButton, closeButton and topHeader, as the later uses of
        // those fields show; the spinners at 16 and 14 and the date texts at 7 and 11 also go to
        // the base class.
        super(dataBindingComponent, v, (AppCompatImageButton) objects[1], (AppCompatImageButton) objects[2], (MultiSelectionSpinner) objects[16], (AppCompatTextView) objects[7], (AppCompatTextView) objects[11], (TopHeaderBinding) objects[3], (MultiSelectionSpinner) objects[14]);
        Guideline guideline = (Guideline) objects[8];
        Guideline guidelineTwo = (Guideline) objects[12];
        ConstraintLayout constraintLayoutlayoutBtnView = (ConstraintLayout) objects[17];
        ConstraintLayout constraintLayoutlayoutFromDate = (ConstraintLayout) objects[6];
        ConstraintLayout constraintLayoutlayoutToDate = (ConstraintLayout) objects[10];
        ConstraintLayout constraintLayoutll_Filter = (ConstraintLayout) objects[4];
        AppCompatTextView appCompatTextViewtv_Add = (AppCompatTextView) objects[18];
        AppCompatTextView appCompatTextViewtv_FromDate = (AppCompatTextView) objects[5];
        AppCompatTextView appCompatTextViewtv_SelectFamilyMembers = (AppCompatTextView) objects[15];
        AppCompatTextView appCompatTextViewtv_Status = (AppCompatTextView) objects[13];
        AppCompatTextView appCompatTextViewtv_Todate = (AppCompatTextView) objects[9];
        // The tags of both buttons and the root are cleared once mapBindings has found them.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        ConstraintLayout constraintLayoutlayout_BackTopBarSw = (ConstraintLayout) objects[0];
        constraintLayoutlayout_BackTopBarSw.setTag(null);
        setContainedBinding(this.topHeader);
        setRootTag(v);
        // listeners
        mCallback9 = new ClickCallback(this, 2);
        mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setSpinnerModel(ViewFamilyStatementFragment.DatePickHandler spinnerModel) {
        // Only the field changes here: the click handlers read mSpinnerModel when clicked, so a
        // new model takes effect on the next click even though bit 0x2 updates no view.
        this.mSpinnerModel = spinnerModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 4, the same id setVariable accepts, and then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x4, the one executeBindings needs to attach click
            // listeners; the header is invalidated as well.
            mDirtyFlags = 4;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false so the caller knows it was not
        // taken here.
        if (4 == variableId) {
            setSpinnerModel((ViewFamilyStatementFragment.DatePickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Header changes set bit 0x1, which schedules a pass, though neither click
                // listener depends on it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change made during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so the callbacks attach; after only
        // setSpinnerModel they are 0x2, 0x2 & 0x4 is 0, and the listeners already attached stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback8);
            this.closeButton.setOnClickListener(mCallback9);
        }
        executeBindingsOn(topHeader);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    private void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ViewFamilyStatementFragment.DatePickHandler spinnerModel = mSpinnerModel;

        // With no model set, the click does nothing.
        boolean spinnerModelJavaLangObjectNull = (spinnerModel) != (null);
        if (spinnerModelJavaLangObjectNull) {
            // date picker preset to today, no later date selectable
            ViewFamilyStatementFragment fragment = spinnerModel.fragment;
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, as DatePickerDialog expects: for the third month of
            // the year it yields 2.
            fragment.selectedYear = calendar.get(Calendar.YEAR);
            fragment.selectedMonth = calendar.get(Calendar.MONTH);
            fragment.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // click arrives.
            DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                    new DatePickerListener(fragment, 4), fragment.selectedYear, fragment.selectedMonth, fragment.selectedDay);
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }
    /**
     * Same flow as the handler above, except that the dialog reports through
     * BankDatePickerListener with 3 instead of DatePickerListener with 4.
     */
    private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ViewFamilyStatementFragment.DatePickHandler spinnerModel = mSpinnerModel;

        boolean spinnerModelJavaLangObjectNull = (spinnerModel) != (null);
        if (spinnerModelJavaLangObjectNull) {
            // date picker preset to today, no later date selectable
            ViewFamilyStatementFragment fragment = spinnerModel.fragment;
            Calendar calendar = Calendar.getInstance();
            fragment.selectedYear = calendar.get(Calendar.YEAR);
            fragment.selectedMonth = calendar.get(Calendar.MONTH);
            fragment.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                    new BankDatePickerListener(fragment, 3), fragment.selectedYear, fragment.selectedMonth, fragment.selectedDay);
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }
    @Override
    public final void onViewClicked(int sourceId, View callbackArg) {
        // Id 2 comes from mCallback9 on closeButton and id 1 from mCallback8 on backButton; any
        // other id is ignored.
        switch(sourceId) {
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg);
                break;
            }
            case 1: {
                this._internalCallbackOnClick(sourceId, callbackArg);
                break;
            }
        }
    }
}
