package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.contact.feedback.upi.UpiFeedbackFragment;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final AppCompatTextView titleText;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final RecyclerView thirdRecyclerView;

  /**
   * Marked bindable so property-change notifications for this variable can trigger a rebind.
   */
  @Bindable
  public UpiFeedbackFragment.Placeholder mModel;

  /**
   * The parameter order differs from the field order, with the root first and the binding
   * component last, so callers must pass views by position.
   */
  public RecyclerTextBinding2(View _root, AppCompatTextView titleText, AppCompatTextView firstText,
                              AppCompatTextView secondText, RecyclerView recyclerView,
                              RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
                              Object _bindingComponent) {
    // The 0 means this layout observes no local fields, because it has no included binding.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }

  public abstract void setFeedbackItem(UpiFeedbackFragment.Placeholder model);

}
