/*
 * Holds final references to fifteen views of a layout plus one included TopHeaderBinding. A
 * concrete subclass sets all of them once through the constructor. This class only stores them and
 * offers a static inflate helper, so callers read the fields directly after inflation.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the other binding hooks to a
 * concrete subclass.
 */
public abstract class BottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView nearYouIcon;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final AppCompatImageView transactionIcon;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout nearYouLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final ImageView homeLabelIcon;

  /**
   * A nested binding for an included layout rather than a view. Its views are reached through this
   * object.
   */
  @NonNull
  public final TopHeaderBinding includedContent;

  @NonNull
  public final ImageView nearYouLabelIcon;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView nearYouText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView transactionText;

  public BottomNavigationBinding(Object _bindingComponent, View _root,
      ImageView homeIcon, ImageView nearYouIcon, ImageView contactIcon,
      AppCompatImageView transactionIcon, AppCompatImageView profileIcon, LinearLayout homeLayout,
      LinearLayout nearYouLayout, LinearLayout contactLayout, LinearLayout transactionLayout,
      ImageView homeLabelIcon, TopHeaderBinding includedContent, ImageView nearYouLabelIcon,
      TextView homeText, TextView nearYouText, TextView contactText, TextView transactionText) {
    // The 1 is the local field count, so the subclass can observe one observable field through
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.homeIcon = homeIcon;
    this.nearYouIcon = nearYouIcon;
    this.contactIcon = contactIcon;
    this.transactionIcon = transactionIcon;
    this.profileIcon = profileIcon;
    this.homeLayout = homeLayout;
    this.nearYouLayout = nearYouLayout;
    this.contactLayout = contactLayout;
    this.transactionLayout = transactionLayout;
    this.homeLabelIcon = homeLabelIcon;
    this.includedContent = includedContent;
    this.nearYouLabelIcon = nearYouLabelIcon;
    this.homeText = homeText;
    this.nearYouText = nearYouText;
    this.contactText = contactText;
    this.transactionText = transactionText;
  }

  // LUBES: the static inflate of the generated binding (the loyalty dashboard activity inflates it)
  public static BottomNavigationBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    // The binding generated for that layout must be this class or a subclass, or the returned
    // value fails the cast with a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.mitetix.R.layout.activity_lubes_dashboard, null, false);
  }
}
