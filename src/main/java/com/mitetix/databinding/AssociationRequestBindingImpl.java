/*
 * Binds the association-request screen to its views and turns clicks into date pickers and
 * filter-panel toggles. The constructor maps the inflated views into a 27-slot array, passes
 * twelve of them to the base class and registers the included top header as a child binding.
 * executeBindings attaches four click callbacks, and each one routes back to onViewClicked with
 * its own source id. Those handlers read the click handler stored by setViewModel at the moment of
 * the click and act on its fragment. Dirty flags are read and written under the instance lock: 0x4
 * means a full rebind, 0x2 a new view model and 0x1 a header change.
 */
package com.mitetix.databinding;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fastlane.DatePickerListener;
import com.mitetix.fastlane.FormDatePickerListener;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.sideMenu.ViewAssociationRequestFragment;

import java.util.Calendar;

public final class AssociationRequestBindingImpl extends SideMenuBaseBinding implements ClickCallback.ClickListener2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and it includes top_header at slot 5. The slots run from 0 to
        // 26, which matches the 27 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {5},
            new int[] {R.layout.top_header});
        // Views that have ids but no layout tag are placed by id into fixed slots 6 to 26. For
        // example, R.id.statusDropdown lands in slot 17, which the constructor passes to the base
        // class as the spinner. Slots such as 8 or 11 fill the array but reach no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.ll_Filter, 7);
        sViewsWithIds.put(R.id.tv_FromDate, 8);
        sViewsWithIds.put(R.id.layout_FromDate, 9);
        sViewsWithIds.put(R.id.tVFromDate, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tv_Todate, 12);
        sViewsWithIds.put(R.id.layout_ToDate, 13);
        sViewsWithIds.put(R.id.tVToDate, 14);
        sViewsWithIds.put(R.id.guidelineTwo, 15);
        sViewsWithIds.put(R.id.tv_Status, 16);
        sViewsWithIds.put(R.id.statusDropdown, 17);
        sViewsWithIds.put(R.id.layout_BtnView, 18);
        sViewsWithIds.put(R.id.tv_Add, 19);
        sViewsWithIds.put(R.id.layout_Text_ViewAssiciationRqst, 20);
        sViewsWithIds.put(R.id.tv_ViewAssociationRqst, 21);
        sViewsWithIds.put(R.id.tv_Filter, 22);
        sViewsWithIds.put(R.id.tv_FilterTwo, 23);
        sViewsWithIds.put(R.id.rv_Association_Rqst_Details, 24);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 25);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 26);
    }
    // click callbacks, one per source id
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    public AssociationRequestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor indexes by slot. The 27 here must equal the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AssociationRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[25]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[24]
            , (ConstraintLayout) bindings[3]
            , (AppCompatSpinner) bindings[17]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (TopHeaderBinding) bindings[5]
            , (AppCompatTextView) bindings[26]
            );
        // Clears the tag that each view found by tag carried during mapping: the four clickable
        // views and the root.
        this.fromDateButton.setTag(null);
        this.toDateButton.setTag(null);
        this.closeFilterLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.openFilterLayout.setTag(null);
        // Registering the header as contained makes its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        // Each callback carries the source id that onViewClicked switches on.
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Runs last, so all four callbacks exist before the first executeBindings attaches them.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x4 rather than OR-ing it in, because a full pass already covers the
     * narrower bits. The header is invalidated as well so it rebinds in the same pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are nonzero or the included header has
     * pending work of its own. The flags are read under the same lock that writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and the value is cast to the click handler, so passing any
     * other type under id 4 throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ViewAssociationRequestFragment.AssociationRequestClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then sets bit 0x2 and requests a rebind. The click callbacks read
     * mViewModel only when a click happens, so a new handler takes effect on the next click even
     * though executeBindings reattaches listeners only on the 0x4 pass.
     */
    @Override
    public final void setViewModel(@Nullable ViewAssociationRequestFragment.AssociationRequestClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included header so its bindings observe the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the included header, is the only observed field; any other id reports no
     * change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header counts: it sets bit 0x1 and returns true. Any other field id
     * returns false.
     */
    private boolean onChangeTopHeader(TopHeaderBinding topHeader, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during the pass starts a new pending set and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. The
        // mapping is: from-date button to id 1, to-date button to id 2, open filter to id 3 and
        // close filter to id 4.
        if ((dirtyFlags & 0x4L) != 0) {
                this.fromDateButton.setOnClickListener(mCallback1);
                this.toDateButton.setOnClickListener(mCallback2);
                this.closeFilterLayout.setOnClickListener(mCallback4);
                this.openFilterLayout.setOnClickListener(mCallback3);
        }
        // The header is rebound on every pass, whatever bits were set.
        executeBindingsOn(topHeader);
    }

    /**
     * Each branch reads mViewModel once into a local and does nothing when it is null. A click
     * before setViewModel, or after the handler was set to null, is therefore ignored.
     */
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewAssociationRequestFragment.AssociationRequestClickHandler viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewAssociationRequestFragment fragment = viewModel.getFragment();
                    // The start date is written into the fragment's selectedYear, selectedMonth
                    // and selectedDay before the dialog opens, and the same values set the
                    // picker's initial date. Months stay zero-based, as Calendar returns them.
                    Calendar calendar = Calendar.getInstance();
                    // the from date picker starts one month back
                    calendar.add(Calendar.MONTH, -1);
                    // Calendar.add clamps the day to the shorter month: on March 31 the start
                    // becomes the last day of February. In January it rolls back into December of
                    // the year before.
                    fragment.selectedYear = calendar.get(Calendar.YEAR);
                    fragment.selectedMonth = calendar.get(Calendar.MONTH);
                    fragment.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                            new FormDatePickerListener(fragment, 2), fragment.selectedYear, fragment.selectedMonth,
                            fragment.selectedDay);
                    // Setting the maximum date to the current time stops any future day from being
                    // picked.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewAssociationRequestFragment.AssociationRequestClickHandler viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewAssociationRequestFragment fragment = viewModel.getFragment();
                    Calendar calendar = Calendar.getInstance();
                    // The to-date picker starts on today with no offset and, like the from-date
                    // picker, allows nothing later than today.
                    fragment.selectedYear = calendar.get(Calendar.YEAR);
                    fragment.selectedMonth = calendar.get(Calendar.MONTH);
                    fragment.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                            new DatePickerListener(fragment, 3), fragment.selectedYear, fragment.selectedMonth,
                            fragment.selectedDay);
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewAssociationRequestFragment.AssociationRequestClickHandler viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // collapse the filter
                    ViewAssociationRequestFragment fragment = viewModel.getFragment();
                    fragment.binding.filterLayout.setVisibility(View.GONE);
                    // Hiding the close control and showing the open one leaves exactly one of the
                    // two toggles visible.
                    fragment.binding.closeFilterLayout.setVisibility(View.GONE);
                    fragment.binding.openFilterLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewAssociationRequestFragment.AssociationRequestClickHandler viewModel = this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // expand the filter
                    ViewAssociationRequestFragment fragment = viewModel.getFragment();
                    // Expanding reverses case 4, so alternate clicks on the two toggles switch the
                    // panel back and forth.
                    fragment.binding.filterLayout.setVisibility(View.VISIBLE);
                    fragment.binding.openFilterLayout.setVisibility(View.GONE);
                    fragment.binding.closeFilterLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
