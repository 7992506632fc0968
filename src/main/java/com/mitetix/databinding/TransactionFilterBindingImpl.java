/*
 * Binds a statement filter screen with an included top header, date fields, a multi-selection
 * spinner, a result list and five clickable views. Construction maps 26 slots, gives the views to
 * the FastLaneBinding superclass, creates click callbacks numbered 1 to 5 and schedules a rebind
 * whose first executeBindings attaches them. mDirtyFlags holds 0x1 for a header change, 0x2 for a
 * new handler and 0x4 for a full invalidation, and only 0x4 wires listeners. onViewClicked reads
 * the StatementClickHandler set through setFastLaneViewModel and, on its fragment, opens date
 * pickers, toggles layout visibility, or checks the chosen range and loads statements.
 */
package com.mitetix.databinding;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.fastlane.DatePickerListener;
import com.mitetix.fastlane.FastlaneStatementFragment;
import com.mitetix.fastlane.FormDatePickerListener;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.helper.AppUtils;
import com.mitetix.utility.DialogHelpersKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TransactionFilterBindingImpl extends FastLaneBinding implements ClickCallback.ClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // 26 slots: root at 0, the header binding at 6, id-mapped views at 7 to 25, and slots 1 to
        // 5 absent from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{6}, new int[]{R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_filter, 7);
        sViewsWithIds.put(R.id.tv_FromDate, 8);
        sViewsWithIds.put(R.id.layout_FromDate, 9);
        sViewsWithIds.put(R.id.fromDateTextView, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tv_Todate, 12);
        sViewsWithIds.put(R.id.layout_ToDate, 13);
        sViewsWithIds.put(R.id.toDateTextView, 14);
        sViewsWithIds.put(R.id.guidelineTwo, 15);
        sViewsWithIds.put(R.id.tv_SelectTransaction_type, 16);
        sViewsWithIds.put(R.id.spinner_string_list, 17);
        sViewsWithIds.put(R.id.tv_Add, 18);
        sViewsWithIds.put(R.id.layout_transaction_details, 19);
        sViewsWithIds.put(R.id.tv_ViewAssociationRqst, 20);
        sViewsWithIds.put(R.id.tv_Filter, 21);
        sViewsWithIds.put(R.id.tv_FilterTwo, 22);
        sViewsWithIds.put(R.id.rv_Transaction_Details, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.content_frame_fastlane_view_statement, 25);
    }

    public TransactionFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 26 must match sIncludes so every index read in the constructor exists.
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private TransactionFilterBindingImpl(android.view.View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Views go in the superclass's parameter order; slots 8, 9, 11 to 13, 15, 16, 18 to 22, 24
        // and 25 are mapped but not kept.
        super(bindingComponent, root0,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (com.mitetix.multispinner.MultiSelectionSpinner) bindings[17], (com.mitetix.databinding.TopHeaderBinding) bindings[6], (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
        // Each number is the index onViewClicked switches on.
        this.callback5 = new com.mitetix.generated.callback.ClickCallback(this, 5);
        this.callback3 = new com.mitetix.generated.callback.ClickCallback(this, 3);
        this.callback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        this.callback4 = new com.mitetix.generated.callback.ClickCallback(this, 4);

        // Clears the tags that marked the clickable views and the root during mapping.
        this.backButton.setTag(null);
        this.headerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.spinnerLayout.setTag(null);
        // Makes the header a child binding so executeBindingsOn runs it with this one.
        setContainedBinding(this.topHeader);
        this.nextButton.setTag(null);
        this.bodyLayout.setTag(null);
        setRootTag(root0);
        // listeners
        this.callback2 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, the bit that wires listeners, and invalidates
            // the header too.
            mDirtyFlags = 0x4L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids leave the handler as it is and return false.
        if (4 == variableId) {
            setFastLaneViewModel((com.mitetix.fastlane.FastlaneStatementFragment.StatementClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFastLaneViewModel(@androidx.annotation.Nullable com.mitetix.fastlane.FastlaneStatementFragment.StatementClickHandler FastLaneViewModel) {
        // Sets 0x2, which executeBindings does not test; clicks read mFastLaneViewModel at click
        // time, so a new handler applies without rewiring.
        this.mFastLaneViewModel = FastLaneViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during binding leaves bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Wiring as traced through onViewClicked: backButton (1) and nextButton (2) open date
        // pickers, bodyLayout (3) checks and loads, spinnerLayout (4) shows the header and footer,
        // headerLayout (5) shows the spinner layout.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(callback1);
            this.headerLayout.setOnClickListener(callback5);
            this.bodyLayout.setOnClickListener(callback3);
            this.spinnerLayout.setOnClickListener(callback4);
            this.nextButton.setOnClickListener(callback2);
        }
        // Runs whatever the snapshot held so the header binds its own changes.
        executeBindingsOn(topHeader);
    }
    // callbacks
    public final com.mitetix.generated.callback.ClickCallback callback5; // :5
    public final com.mitetix.generated.callback.ClickCallback callback3; // :3
    public final com.mitetix.generated.callback.ClickCallback callback1; // :1
    public final com.mitetix.generated.callback.ClickCallback callback4; // :4
    public final com.mitetix.generated.callback.ClickCallback callback2; // :2

    @Override
    public final void onViewClicked(int index, View view) {
        // localize variables for thread safety
        // fastLaneViewModel
        com.mitetix.fastlane.FastlaneStatementFragment.StatementClickHandler statementClickHandlerVar = mFastLaneViewModel;
        // statementClickHandlerVar != null
        boolean statementClickHandlerVarJavaLangObjectNull = false;

        // Every case does nothing when no handler is set.
        switch (index) {
            // View 5 hides the fragment's footer and header layouts and shows its spinner layout.
            case 5: {
                statementClickHandlerVarJavaLangObjectNull = (statementClickHandlerVar) != (null);
                if (statementClickHandlerVarJavaLangObjectNull) {
                    FastlaneStatementFragment fragment = statementClickHandlerVar.fragment;
                    fragment.binding.footerLayout.setVisibility(View.GONE);
                    fragment.binding.headerLayout.setVisibility(View.GONE);
                    fragment.binding.spinnerLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                statementClickHandlerVarJavaLangObjectNull = (statementClickHandlerVar) != (null);
                if (statementClickHandlerVarJavaLangObjectNull) {
                    FastlaneStatementFragment fragment = statementClickHandlerVar.fragment;
                    // If titleText is empty, b0.y is called with the from_date string; if
                    // messageText is empty, with to_date; only when both hold text does the range
                    // check run.
                    if (fragment.binding.titleText.getText().length() == 0) {
                        com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                fragment.getResources().getString(R.string.from_date));
                    } else if (fragment.binding.messageText.getText().length() == 0) {
                        com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                fragment.getResources().getString(R.string.to_date));
                    } else {
                        // Dates are parsed as yyyy-MM-dd; a string that cannot be parsed throws
                        // ParseException, which is logged below and stops the load.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        try {
                            AppUtils appUtils = AppUtils.INSTANCE;
                            // an empty date falls back to the default date from AppUtils
                            Date fromDate = format.parse(fragment.startDate.length() == 0
                                    ? appUtils.convertDateFormat(AppUtils.formatDate(),
                                    "dd-MM-yyyy", "yyyy-MM-dd") : fragment.startDate);
                            Date toDate = format.parse(fragment.endDate.length() == 0
                                    ? appUtils.convertDateFormat(AppUtils.formatDate(),
                                    "dd-MM-yyyy", "yyyy-MM-dd") : fragment.endDate);
                            // A null date counts as 0 ms; the difference is cut to whole seconds
                            // here and to whole days below by integer division.
                            long seconds = ((toDate != null ? toDate.getTime() : 0L)
                                    - (fromDate != null ? fromDate.getTime() : 0L)) / 1000;
                            // the range may span at most 90 days
                            if (seconds / 60 / 60 / 24 > 90L) {
                                DialogHelpersKt.showMessage(fragment.requireActivity(),
                                        fragment.getString(R.string.date_range));
                                return;
                            }
                            // Loads with the fragment's stored start and end strings, not the
                            // parsed dates.
                            fragment.loadStatements(fragment.startDate, fragment.endDate, true);
                        } catch (ParseException e) {
                            Log.e("Error", e.getLocalizedMessage(), e);
                        }
                    }
                }
                break;
            }
            // View 1 opens a date picker starting at today with a FormDatePickerListener on the
            // fragment; case 2 does the same with a DatePickerListener.
            case 1: {
                statementClickHandlerVarJavaLangObjectNull = (statementClickHandlerVar) != (null);
                if (statementClickHandlerVarJavaLangObjectNull) {
                    FastlaneStatementFragment fragment = statementClickHandlerVar.fragment;
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is
                    // needed.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(),
                            new FormDatePickerListener(fragment, 0), year, month, day);
                    // Caps the picker at the current time so future dates cannot be chosen.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
            // View 4 undoes case 5: it shows the footer and header layouts and hides the spinner
            // layout.
            case 4: {
                statementClickHandlerVarJavaLangObjectNull = (statementClickHandlerVar) != (null);
                if (statementClickHandlerVarJavaLangObjectNull) {
                    FastlaneStatementFragment fragment = statementClickHandlerVar.fragment;
                    fragment.binding.footerLayout.setVisibility(View.VISIBLE);
                    fragment.binding.spinnerLayout.setVisibility(View.GONE);
                    fragment.binding.headerLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                statementClickHandlerVarJavaLangObjectNull = (statementClickHandlerVar) != (null);
                if (statementClickHandlerVarJavaLangObjectNull) {
                    FastlaneStatementFragment fragment = statementClickHandlerVar.fragment;
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(),
                            new DatePickerListener(fragment, 0), year, month, day);
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            }
        }
    }
}
