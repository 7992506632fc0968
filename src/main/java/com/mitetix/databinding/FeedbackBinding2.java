/*
 * Abstract binding for fragment_feedback_hp_gas, keeping three text views, two RecyclerViews and a
 * bindable feedback callback typed from GasFeedbackFragment. setFeedbackItem is implemented by the
 * concrete binding, and getFeedbackItem reads the field directly. bind and inflate both pass a
 * null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.contact.feedback.GasFeedbackFragment;

public abstract class FeedbackBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView titleText;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final AppCompatTextView submitText;

  public final AppCompatTextView messageText;

  /**
   * Used by the layout's expressions. Java leaves it null until assigned.
   */
  @Bindable
  public GasFeedbackFragment.FeedbackBindingCallback mFeedbackItem;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters are positional: the root comes first and the component last, and submitText and
   * messageText come before the two RecyclerViews. Callers must follow this order, not the field
   * order. Swapping two text views or two RecyclerViews still compiles, because each pair shares a
   * type.
   */
  public FeedbackBinding2(View _root, AppCompatTextView titleText,
      AppCompatTextView submitText, AppCompatTextView messageText,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.submitText = submitText;
    this.messageText = messageText;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setFeedbackItem(GasFeedbackFragment.FeedbackBindingCallback feedbackItem);

    /** The binding of an inflated fragment_feedback_hp_gas layout. */
    public static FeedbackBinding2 bind(android.view.View view) {
        // The cast holds only when the view was inflated from fragment_feedback_hp_gas.
        return (FeedbackBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_hp_gas);
    }

    public static FeedbackBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Adds the inflated view to parent only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_hp_gas, parent, attachToParent, null);
    }

    public GasFeedbackFragment.FeedbackBindingCallback getFeedbackItem() {
        return mFeedbackItem;
    }
}
