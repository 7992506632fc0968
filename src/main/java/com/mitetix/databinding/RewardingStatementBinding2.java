/*
 * Data binding for the rewarding statement screen: it embeds the top_header layout as toolbar,
 * sets seven click listeners and routes each click by callback ID to a date-picker controller and
 * its fragment. Dirty bit 4 means the listeners must be set and is raised by invalidateAll; bit 2
 * marks a new controller and bit 1 a header change. The controller is read at click time, so each
 * click does nothing while it is null. The search click validates both dates and a span of at most
 * 90 days before loading transactions.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.helper.AppUtils;
import com.mitetix.rewardingStatement.RewardingStatementFragment;
import com.mitetix.utility.DialogHelpersKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Data binding for the rewarding statement screen
public final class RewardingStatementBinding2 extends RewardingStatementBinding implements ClickCallback.ClickListener2 {

    /**
     * The 30 slots match the bindings array; slot 0, the root, includes top_header at slot 8.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(30);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "top_header" }, new int[] { 8 }, new int[] { R.layout.top_header });
        // View IDs map to slots 9–29; slots 1–7 are the tagged views set up in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.statement_layout_filter, 10);
        sViewsWithIds.put(R.id.tv_FromDate, 11);
        sViewsWithIds.put(R.id.fromDateTextView, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tv_Todate, 14);
        sViewsWithIds.put(R.id.toDateTextView, 15);
        sViewsWithIds.put(R.id.guidelineTwo, 16);
        sViewsWithIds.put(R.id.tv_SelectTransaction_type, 17);
        sViewsWithIds.put(R.id.tv_Add, 18);
        sViewsWithIds.put(R.id.layout_transaction_details, 19);
        sViewsWithIds.put(R.id.tv_RewardingStatement, 20);
        sViewsWithIds.put(R.id.tv_Filter, 21);
        sViewsWithIds.put(R.id.tv_FilterTwo, 22);
        sViewsWithIds.put(R.id.paybackPointsTotalview, 23);
        sViewsWithIds.put(R.id.paybackPointsTotalTV, 24);
        sViewsWithIds.put(R.id.paybackPointsTotalTVValue, 25);
        sViewsWithIds.put(R.id.rv_Transaction_Details, 26);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 27);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 28);
        sViewsWithIds.put(R.id.content_frame_rewarding_statement, 29);
    }

    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback7;

    public long mDirtyFlags = -1L;

    public RewardingStatementBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RewardingStatementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 12 is
        // the from-date text and slot 15 the to-date text.
        super(bindingComponent, root,
                (AppCompatImageButton) bindings[2],
                (AppCompatTextView) bindings[12],
                (ConstraintLayout) bindings[7],
                (AppCompatImageView) bindings[27],
                (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[25],
                (RecyclerView) bindings[26],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[3],
                (TopHeaderBinding) bindings[8],
                (AppCompatImageButton) bindings[4],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[28],
                (android.widget.ProgressBar) bindings[9]);

        // Clears the mapping tags on the root and on the seven tagged views.
        this.fromDateButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.searchButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.fromDateLayout.setTag(null);
        this.toDateLayout.setTag(null);
        // Registers the included header as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        this.toDateButton.setTag(null);

        setRootTag(root);

        // Callback IDs select the branch in onViewClicked, and the field number and the ID differ;
        // for example, mCallback1 carries ID 7, which calls showEmptyView.
        this.mCallback1 = new ClickCallback(this, 7);
        this.mCallback2 = new ClickCallback(this, 5);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback4 = new ClickCallback(this, 1);
        this.mCallback5 = new ClickCallback(this, 6);
        this.mCallback6 = new ClickCallback(this, 4);
        this.mCallback7 = new ClickCallback(this, 2);

        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner so it can observe LiveData.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Resulting routes: the from-date button (ID 2) and the from-date layout (ID 1) open the
        // from picker; the to-date button (ID 4) and the to-date layout (ID 3) open the to picker;
        // the search button (ID 5) validates and loads; the content layout (ID 6) changes
        // visibility; the empty layout (ID 7) shows the empty view.
        if ((dirtyFlags & 4L) != 0L) {
            this.fromDateButton.setOnClickListener(this.mCallback7);
            this.emptyLayout.setOnClickListener(this.mCallback1);
            this.searchButton.setOnClickListener(this.mCallback2);
            this.contentLayout.setOnClickListener(this.mCallback5);
            this.fromDateLayout.setOnClickListener(this.mCallback4);
            this.toDateLayout.setOnClickListener(this.mCallback3);
            this.toDateButton.setOnClickListener(this.mCallback6);
        }
        // The header is executed on every pass, even when none of this binding's bits are set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the header also counts, so a single rebind covers both bindings.
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidates the header too, so both rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderBinding((TopHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderBinding(TopHeaderBinding bindingComponent, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; other field IDs are not
        // tracked and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int callbackId, View view) {
        RewardingStatementFragment.DatePickerController obj = rewardingStatement;
        boolean variable = rewardingStatement != null;
        switch (callbackId) {
            case 1:
                // IDs 1 and 2 do the same thing, as do IDs 3 and 4; each pair serves a button and
                // its surrounding layout.
                if (variable) {
                    obj.showFromDatePicker();
                }
                break;

            case 2:
                if (variable) {
                    obj.showFromDatePicker();
                }
                break;

            case 3:
                if (variable) {
                    obj.showToDatePicker();
                }
                break;

            case 4:
                if (variable) {
                    obj.showToDatePicker();
                }
                break;

            case 5:
                if (variable) {
                    // Validate the chosen dates (at most 90 days apart), then load the transactions
                    RewardingStatementFragment f = obj.getFragment();
                    // These checks read the visible text fields, while the span below uses the
                    // fragment's stored date strings.
                    boolean fromDateEmpty = f.getBinding().fromDateText.getText().length() == 0;
                    boolean toDateEmpty   = f.getBinding().toDateText.getText().length() == 0;

                    if (fromDateEmpty) {
                        DialogHelpersKt.showErrorDialog(f.requireActivity(),
                                f.getResources().getString(R.string.from_date));
                    } else if (toDateEmpty) {
                        DialogHelpersKt.showErrorDialog(f.requireActivity(),
                                f.getResources().getString(R.string.to_date));
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        try {
                            AppUtils au1 = AppUtils.INSTANCE;
                            // An empty date falls back to today's date
                            Date fromCal;
                            if (f.getCurrentDate().length() == 0) {
                                // The fallback is reformatted from dd-MM-yyyy to yyyy-MM-dd so sdf
                                // can parse it.
                                fromCal = sdf.parse(au1.reformatDate(AppUtils.formatDate(au1, null, 3),
                                        "dd-MM-yyyy", "yyyy-MM-dd"));
                            } else {
                                fromCal = sdf.parse(f.getCurrentDate());
                            }

                            Date toCal;
                            if (f.getSelectedDate().length() == 0) {
                                toCal = sdf.parse(au1.reformatDate(AppUtils.formatDate(au1, null, 3),
                                        "dd-MM-yyyy", "yyyy-MM-dd"));
                            } else {
                                toCal = sdf.parse(f.getSelectedDate());
                            }

                            // Milliseconds become seconds, then whole days by truncating division.
                            // A span of 90 days 23 hours gives 90 and passes, and 91 days gives 91
                            // and fails. A to-date before the from-date gives a negative count,
                            // which also passes.
                            long diff = (toCal.getTime() - fromCal.getTime()) / 1000L;
                            long diffDays = diff / 60 / 60 / 24;

                            if (diffDays > 90) {
                                DialogHelpersKt.showErrorDialog(f.requireActivity(),
                                        f.getString(R.string.date_range));
                            } else {
                                // Passes the stored strings rather than the parsed dates, so an
                                // empty stored date reaches loadTransactions as an empty string.
                                f.loadTransactions(f.getCurrentDate(), f.getSelectedDate());
                            }
                        } catch (ParseException e) {
                            // A parse failure is only logged; no dialog is shown and nothing is
                            // loaded.
                            timber.log.Timber.e("Error", e.getLocalizedMessage(), e);
                        }
                    }
                }
                break;

            case 6:
                if (variable) {
                    // Show the filter layouts and hide the clicked one
                    RewardingStatementFragment f = obj.getFragment();
                    // These views belong to the fragment's own binding, reached through
                    // getBinding.
                    f.getBinding().errorLayout.setVisibility(View.VISIBLE);
                    f.getBinding().contentLayout.setVisibility(View.GONE);
                    f.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 7:
                if (variable) {
                    obj.getFragment().showEmptyView();
                }
                break;
        }
    }

    @Override
    public final void setRewardingStatement(RewardingStatementFragment.DatePickerController value) {
        this.rewardingStatement = value;
        synchronized (this) {
            // Bit 2 does not gate any work in executeBindings; the new controller takes effect at
            // the next click.
            mDirtyFlags |= 2L;
        }
        // 4 is the same variable ID that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable ID 4 is accepted; any other returns false.
        if (4 == variableId) {
            setRewardingStatement((RewardingStatementFragment.DatePickerController) value);
            return true;
        }
        return false;
    }
}
