/*
 * Binds the fragment_feedback_hp_lubes layout: two RecyclerViews, hpList and lubesList, and three
 * text views. The BindingCallback goes in the public feedbackItem field, with setFeedbackItem left
 * to subclasses. bind wraps an already inflated view and inflate creates the layout, and both pass
 * a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.contact.feedback.hplubes.HpLubesFragment;

@SuppressWarnings("all")
public abstract class HpLubesFeedbackBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final RecyclerView hpList;

  @NonNull
  public final RecyclerView lubesList;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public HpLubesFragment.BindingCallback feedbackItem;

  /**
   * Takes the root first and the binding component last, but hands them to super in
   * component-first order. The three text views are adjacent and share a type, so swapping them
   * compiles.
   */
  public HpLubesFeedbackBinding(@NonNull View _root, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView titleText,
      @NonNull RecyclerView hpList, @NonNull RecyclerView lubesList,
      @Nullable Object _bindingComponent) {
    // Zero local field observers, because no included binding is passed in.
    super(_bindingComponent, _root, 0);
    this.footerText = footerText;
    this.hpList = hpList;
    this.lubesList = lubesList;
    this.noteText = noteText;
    this.titleText = titleText;
  }

  public abstract void setFeedbackItem(@Nullable HpLubesFragment.BindingCallback feedbackItem);

    /** The binding of an inflated fragment_feedback_hp_lubes layout. */
    public static HpLubesFeedbackBinding bind(android.view.View view) {
        // The cast assumes that the binding returned for this layout id is an
        // HpLubesFeedbackBinding.
        return (HpLubesFeedbackBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_hp_lubes);
    }

    public static HpLubesFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal is generic, so its result needs no cast. It inflates into parent using
        // the caller's attach flag.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_hp_lubes, parent, attachToParent, null);
    }
}
