/*
 * Abstract base binding for the fragment_parent_view_association_rqst layout. It holds two date
 * buttons with their text views, open and close filter layouts, a filter layout, a status spinner,
 * a list, an empty-state image, a footer text and an included TopHeaderBinding. It also holds a
 * bindable AssociationRequestClickHandler that subclasses store through setViewModel and that
 * callers read through getViewModel. Both bind and inflate create the binding with a null binding
 * component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.sideMenu.ViewAssociationRequestFragment;

public abstract class SideMenuBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatImageButton fromDateButton;

  @NonNull
  public final AppCompatImageButton toDateButton;

  @NonNull
  public final ConstraintLayout closeFilterLayout;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout openFilterLayout;

  @NonNull
  public final AppCompatSpinner statusSpinner;

  @NonNull
  public final AppCompatTextView fromDateText;

  @NonNull
  public final AppCompatTextView toDateText;

  @NonNull
  public final TopHeaderBinding topHeader;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  public ViewAssociationRequestFragment.AssociationRequestClickHandler mViewModel;

  public SideMenuBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageButton fromDateButton, AppCompatImageButton toDateButton,
      ConstraintLayout closeFilterLayout, AppCompatImageView emptyView,
      ConstraintLayout filterLayout, RecyclerView listView, ConstraintLayout openFilterLayout,
      AppCompatSpinner statusSpinner, AppCompatTextView fromDateText, AppCompatTextView toDateText,
      TopHeaderBinding topHeader, AppCompatTextView footerText) {
    // Asks the base for one local field slot, beside the twelve views stored below.
    super(_bindingComponent, _root, 1);
    this.fromDateButton = fromDateButton;
    this.toDateButton = toDateButton;
    this.closeFilterLayout = closeFilterLayout;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.listView = listView;
    this.openFilterLayout = openFilterLayout;
    this.statusSpinner = statusSpinner;
    this.fromDateText = fromDateText;
    this.toDateText = toDateText;
    this.topHeader = topHeader;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable ViewAssociationRequestFragment.AssociationRequestClickHandler viewModel);

  /**
   * Returns whatever was last written to mViewModel, which is null until it is written.
   */
  @Nullable
  public ViewAssociationRequestFragment.AssociationRequestClickHandler getViewModel() {
    return mViewModel;
  }

    /** The binding of an inflated fragment_parent_view_association_rqst layout. */
    public static SideMenuBaseBinding bind(android.view.View view) {
        // Null is passed as the binding component, and the cast holds only when the view was
        // inflated from this layout.
        return (SideMenuBaseBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_parent_view_association_rqst);
    }

    /**
     * attachToParent decides whether the inflated root is added to parent; the result type is
     * inferred from the return type, so no cast is written here.
     */
    public static SideMenuBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_parent_view_association_rqst, parent, attachToParent, null);
    }
}
