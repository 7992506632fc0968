package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mitetix.R;

/**
 * Binding of item_transaction_feedback.xml: one feedback question (its text, a rating bar or a text answer).
 */
public abstract class ItemTransactionFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView feedbackTitle;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final AppCompatEditText feedbackInput;

    protected ItemTransactionFeedbackBinding(Object bindingComponent, View root, AppCompatTextView feedbackTitle, AppCompatRatingBar ratingBar, AppCompatEditText feedbackInput) {
        super(bindingComponent, root, 0);
        this.feedbackTitle = feedbackTitle;
        this.ratingBar = ratingBar;
        this.feedbackInput = feedbackInput;
    }

    @NonNull
    public static ItemTransactionFeedbackBinding bind(@NonNull View view) {
        return (ItemTransactionFeedbackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_transaction_feedback);
    }

    @NonNull
    public static ItemTransactionFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_transaction_feedback, root, attachToRoot);
    }
}
