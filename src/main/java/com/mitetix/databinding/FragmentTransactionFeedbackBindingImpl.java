package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.mitetix.R;

/** The fragment_transaction_feedback layout's binding: its views are found by id; the layout binds no variables. */
public final class FragmentTransactionFeedbackBindingImpl extends FragmentTransactionFeedbackBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackList, 1);
        sViewsWithIds.put(R.id.loadingBar, 2);
        sViewsWithIds.put(R.id.feedbackProgressBar, 3);
        sViewsWithIds.put(R.id.feedbackCancelButton, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentTransactionFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTransactionFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
                , (ContentLoadingProgressBar) bindings[2]
                , (ProgressBar) bindings[3]
                , (AppCompatButton) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (variable == null || variable instanceof com.mitetix.paybyqr.feedback.FeedbackFragment.FeedbackFragmentStub) {
            setViewModel((com.mitetix.paybyqr.feedback.FeedbackFragment.FeedbackFragmentStub) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.mitetix.paybyqr.feedback.FeedbackFragment.FeedbackFragmentStub viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
