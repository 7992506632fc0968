/*
 * Implements the statement screen's binding. The public constructor maps the layout's views into a
 * 13-slot array using the id table, passes slots 1 to 12 to the ViewStatementBinding2 constructor,
 * tags the root and marks everything dirty. mDirtyFlags tracks pending work under the object's
 * lock: invalidateAll sets bit 0x2, setStatement sets bit 0x1, and executeBindings clears all bits
 * without touching any view.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.multispinner.MultiSelectionSpinner;
import com.mitetix.viewstatement.StatementTransactionsFragment;

/**
 * Binding of fragment_view_statement_constraint: the statement list with its type spinner, the
 * from/to dates and the no-data footer. The statement variable binds no expression.
 */
public final class FragmentViewStatementConstraintBindingImpl extends ViewStatementBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the twelve ids plus the root make the 13 slots passed below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatementFromDate, 1);
        sViewsWithIds.put(R.id.statementTopLayout, 2);
        sViewsWithIds.put(R.id.ivStatementIcon, 3);
        sViewsWithIds.put(R.id.statementFilterLayout, 4);
        sViewsWithIds.put(R.id.statementDateLayout, 5);
        sViewsWithIds.put(R.id.statementAmountLayout, 6);
        sViewsWithIds.put(R.id.statementListLayout, 7);
        sViewsWithIds.put(R.id.rvStatement, 8);
        sViewsWithIds.put(R.id.statementFooterLayout, 9);
        sViewsWithIds.put(R.id.statementSpinner, 10);
        sViewsWithIds.put(R.id.tvStatementToDate, 11);
        sViewsWithIds.put(R.id.tvStatementTotal, 12);
    }

    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentViewStatementConstraintBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentViewStatementConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the table above: slot 1 holds tvStatementFromDate and slot
        // 12 holds tvStatementTotal, each cast to the type the superclass expects.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (RecyclerView) bindings[8],
                (ConstraintLayout) bindings[9], (MultiSelectionSpinner) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is handled. Any other id returns false, so the caller learns that
        // this binding has no such variable. A value of the wrong type throws ClassCastException
        // at the cast.
        if (4 == variableId) {
            setStatement((StatementTransactionsFragment.StatementClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStatement(@Nullable StatementTransactionsFragment.StatementClickListener statement) {
        this.statement = statement;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 4 are notified after the flag is set. For example, flags of 0
        // become 0x1 and stay nonzero until executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass does nothing except clear the flags, since no expression reads the statement.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
