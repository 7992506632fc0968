/*
 * Holds the feedback input, title text and rating bar of the item_transaction_feedback layout;
 * inflate is its only factory, and the constructor just stores the three views.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatEditText feedbackInput;

  public final AppCompatTextView feedbackTitle;

  public final AppCompatRatingBar ratingBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public FeedbackFormBinding(Object _bindingComponent, View _root,
      AppCompatEditText feedbackInput, AppCompatTextView feedbackTitle,
      AppCompatRatingBar ratingBar) {
    // Zero observable local fields, so the base class tracks no changes for this binding.
    super(_bindingComponent, _root, 0);
    this.feedbackInput = feedbackInput;
    this.feedbackTitle = feedbackTitle;
    this.ratingBar = ratingBar;
  }

  /** The binding of a newly inflated item_transaction_feedback layout. */
  public static FeedbackFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only when attachToParent is true.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.item_transaction_feedback, parent, attachToParent, null);
  }
}
