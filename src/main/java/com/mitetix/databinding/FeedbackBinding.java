/*
 * Exposes the submit button, progress bar, rating bar, review list, comment input and six text
 * views of the fragment_add_feed_back layout, along with a bindable feedback item holder.
 * Instances come from bind or inflate, which delegate to ViewDataBinding for that layout, and the
 * constructor stores each view unchanged. The holder is assigned through the abstract
 * setFeedbackItem and read back by getFeedbackItem.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.feeback.AddFeedbackFragment;

public abstract class FeedbackBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  public AddFeedbackFragment.FeedbackItemHolder mFeedbackItem;

  public final AppCompatButton submitButton;

  public final ProgressBar loadingBar;

  public final AppCompatRatingBar ratingBar;

  public final RecyclerView reviewList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;

  public final AppCompatEditText commentInput;

  public final AppCompatTextView countText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView errorText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Eleven views in a fixed order; several share the AppCompatTextView type, so their order
   * matters even though the compiler cannot check it.
   */
  public FeedbackBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, ProgressBar loadingBar, AppCompatRatingBar ratingBar,
      RecyclerView reviewList, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView hintText, AppCompatEditText commentInput, AppCompatTextView countText,
      AppCompatTextView footerText, AppCompatTextView errorText) {
    // Zero observable local fields, since this binding includes no nested binding.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.loadingBar = loadingBar;
    this.ratingBar = ratingBar;
    this.reviewList = reviewList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.commentInput = commentInput;
    this.countText = countText;
    this.footerText = footerText;
    this.errorText = errorText;
  }

  public abstract void setFeedbackItem(AddFeedbackFragment.FeedbackItemHolder feedbackItem);

    /** The binding of an inflated fragment_add_feed_back layout. */
    public static FeedbackBinding bind(android.view.View view) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // fragment_add_feed_back.
        return (FeedbackBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_add_feed_back);
    }

    public static FeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_add_feed_back, parent, attachToParent, null);
    }

    public AddFeedbackFragment.FeedbackItemHolder getFeedbackItem() {
        return mFeedbackItem;
    }
}
