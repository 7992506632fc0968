package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mitetix.R;

/**
 * Binding of fragment_transaction_feedback.xml: the feedback questions list with its loaders and cancel button; the screen's variable is the fragment's stub handler.
 */
public abstract class FragmentTransactionFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView feedbackList;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatButton cancelButton;

    @androidx.databinding.Bindable
    public com.mitetix.paybyqr.feedback.FeedbackFragment.FeedbackFragmentStub mViewModel;

    public abstract void setViewModel(@Nullable com.mitetix.paybyqr.feedback.FeedbackFragment.FeedbackFragmentStub viewModel);

    protected FragmentTransactionFeedbackBinding(Object bindingComponent, View root, RecyclerView feedbackList, ContentLoadingProgressBar loadingBar, ProgressBar progressBar, AppCompatButton cancelButton) {
        super(bindingComponent, root, 0);
        this.feedbackList = feedbackList;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static FragmentTransactionFeedbackBinding bind(@NonNull View view) {
        return (FragmentTransactionFeedbackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_feedback);
    }

    @NonNull
    public static FragmentTransactionFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_feedback, root, attachToRoot);
    }
}
