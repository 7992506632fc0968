/*
 * Abstract binding for the fragment_feedback_wallet layout, holding three text views, two recycler
 * lists and a bindable model. Both bind and inflate go through the data-binding library with a
 * null component, and getFeedbackModel returns whatever the model field currently holds.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedbackWalletBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RecyclerView optionsList;
    public final RecyclerView historyList;
    public final AppCompatTextView noteText;
    /**
     * Not assigned by the constructor, so it starts null.
     */
    @Bindable
    public com.mitetix.contact.feedback.wallet.WalletFragment.Placeholder mFeedbackModel;

    /**
     * Unlike the other bindings here, the component is the last parameter and the root the first;
     * subclasses must pass arguments in this order.
     */
    public FeedbackWalletBinding(View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView noteText, RecyclerView optionsList, RecyclerView historyList, Object _bindingComponent) {
        // Zero observed local fields, since this layout includes no nested binding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.optionsList = optionsList;
        this.historyList = historyList;

    }

    public abstract void setFeedbackModel(@Nullable com.mitetix.contact.feedback.wallet.WalletFragment.Placeholder feedbackModel);

    /** The binding of an inflated fragment_feedback_wallet layout. */
    public static FeedbackWalletBinding bind(android.view.View view) {
        // Passes a null component rather than DataBindingUtil's default one.
        return (FeedbackWalletBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_wallet);
    }

    public static FeedbackWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates the layout, adding it to parent only when attachToParent is true, and returns
        // its binding; no cast is needed because inflateInternal is generic.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_wallet, parent, attachToParent, null);
    }

    /**
     * Returns null until a model has been assigned.
     */
    public com.mitetix.contact.feedback.wallet.WalletFragment.Placeholder getFeedbackModel() {
        return mFeedbackModel;
    }
}
