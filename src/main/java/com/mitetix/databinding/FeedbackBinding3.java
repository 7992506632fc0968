/*
 * Declares the binding of the fragment_transaction_feedback layout: submit and cancel buttons, a
 * feedback RecyclerView and two ContentLoadingProgressBars, all fixed at construction. It also
 * holds a bindable FeedbackFragmentStub that a concrete subclass assigns through setViewModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.recyclerview.widget.RecyclerView feedbackList;
    public final androidx.core.widget.ContentLoadingProgressBar loadingBar;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @Bindable
    public com.mitetix.paybyqr.feedback.FeedbackFragment.FeedbackFragmentStub mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FeedbackBinding3(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , androidx.recyclerview.widget.RecyclerView feedbackList
        , androidx.core.widget.ContentLoadingProgressBar loadingBar
        , androidx.core.widget.ContentLoadingProgressBar progressBar
    ) {
        // 0 local fields, so the binding observes no fields itself.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.feedbackList = feedbackList;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
    }

    /**
     * Implemented by the concrete binding; mViewModel stays null until a value is stored there.
     */
    public abstract void setViewModel(com.mitetix.paybyqr.feedback.FeedbackFragment.FeedbackFragmentStub viewModel);

    /** The binding of an inflated fragment_transaction_feedback layout. */
    public static FeedbackBinding3 bind(android.view.View view) {
        // A null component means no DataBindingComponent is given; the cast holds only when view
        // is the root of a fragment_transaction_feedback layout.
        return (FeedbackBinding3) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_transaction_feedback);
    }
}
