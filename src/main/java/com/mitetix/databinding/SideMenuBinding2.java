/*
 * Abstract data-binding base for the fragment_view_associationrqst_constraint layout, holding two
 * image buttons, an icon, three layouts, a list, a spinner, three texts and an included header. A
 * FilterHolder variable lives in mMenuItem: the subclass's setMenuItem writes it and getMenuItem
 * reads it back. Both static factories pass null as the binding component, while several sibling
 * bindings pass the default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.sideMenu.ChildAssociationRequestFragment.FilterHolder;

public abstract class SideMenuBinding2 extends ViewDataBinding 
{

  public static final int ZERO = 0;
  /**
   * Shared between the abstract setter, which a subclass implements, and getMenuItem; it is null
   * until an item is set.
   */
  @Bindable public FilterHolder mMenuItem;


  public SideMenuBinding2(Object dataBindingComponent, View androidRootView, final AppCompatImageButton leftButton, final AppCompatImageButton 
    rightButton, final ConstraintLayout mainLayout, final AppCompatImageView iconView, 
    final ConstraintLayout footerLayout, final RecyclerView listView, final ConstraintLayout
    contentLayout, final AppCompatSpinner spinner, final AppCompatTextView titleText, final 
    AppCompatTextView subtitleText, final TopHeaderBinding includedHeader, final AppCompatTextView
    footerText) {

    // One observed local field is reserved in the base class.
    super(dataBindingComponent, androidRootView, 1);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.mainLayout = mainLayout;
    this.iconView = iconView;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.spinner = spinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.includedHeader = includedHeader;
    this.footerText = footerText;
  }

  public abstract void setMenuItem(@Nullable FilterHolder menuItem);

// views
  public final AppCompatImageButton leftButton;
  public final AppCompatImageButton rightButton;
  public final ConstraintLayout mainLayout;
  public final AppCompatImageView iconView;
  public final ConstraintLayout footerLayout;
  public final RecyclerView listView;
  public final ConstraintLayout contentLayout;
  public final AppCompatSpinner spinner;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final TopHeaderBinding includedHeader;
  public final AppCompatTextView footerText;



    /** The binding of an inflated fragment_view_associationrqst_constraint layout. */
    public static SideMenuBinding2 bind(android.view.View view) {
        // Wraps an already inflated view; the cast throws ClassCastException if its layout maps to
        // another binding class.
        return (SideMenuBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_view_associationrqst_constraint);
    }

    public static SideMenuBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the new view is added to parent; otherwise parent only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_view_associationrqst_constraint, parent, attachToParent, null);
    }

    public FilterHolder getMenuItem() {
        // Returns the last stored item, or null if none has been set.
        return mMenuItem;
    }
}
