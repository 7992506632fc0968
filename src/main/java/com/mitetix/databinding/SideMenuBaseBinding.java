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

import com.mitetix.sideMenu.AssociationRequestFragment;

/**
 * Base binding for the side menu layout, holding twelve views including an included top header,
 * plus an AssociationRequestClickHandler variable.
 */
public abstract class SideMenuBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout drawerHeader;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ConstraintLayout drawerFooter;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final TopHeaderBinding headerInclude;

  @NonNull
  public final AppCompatTextView versionText;

  @Bindable
  public AssociationRequestFragment.AssociationRequestClickHandler mViewModel;

  /**
   * Three parameters are ConstraintLayouts and four are text views. A swapped argument of the same
   * type still compiles, so the order must follow the field assignments.
   */
  public SideMenuBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageButton backButton, AppCompatImageButton closeButton,
      ConstraintLayout drawerHeader, AppCompatImageView profileImage,
      ConstraintLayout drawerFooter, RecyclerView menuRecycler, ConstraintLayout userInfoLayout,
      AppCompatSpinner languageSpinner, AppCompatTextView nameText, AppCompatTextView emailText,
      TopHeaderBinding headerInclude, AppCompatTextView versionText) {
    // The 1 is the one observed local field, the included header binding.
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.drawerHeader = drawerHeader;
    this.profileImage = profileImage;
    this.drawerFooter = drawerFooter;
    this.menuRecycler = menuRecycler;
    this.userInfoLayout = userInfoLayout;
    this.languageSpinner = languageSpinner;
    this.nameText = nameText;
    this.emailText = emailText;
    this.headerInclude = headerInclude;
    this.versionText = versionText;
  }

  /**
   * Implementations store the handler and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable AssociationRequestFragment.AssociationRequestClickHandler viewModel);
}
