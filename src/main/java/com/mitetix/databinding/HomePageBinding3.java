package com.mitetix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.dashboard.HomePageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for the home page layout. A subclass supplies setHomeData and the binding
 * logic.
 */
public abstract class HomePageBinding3 extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * This is the binding of an included layout, not a view, so nested rebinding goes through it.
   */
  @NonNull
  public final HomeMenuBinding profileHeader;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView homeButton;

  @NonNull
  public final AppCompatImageView callButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public HomePageActivity.LocationPermissionChecker mHomeData;

  public HomePageBinding3(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, RelativeLayout headerLayout,
      CircleImageView profileImage, HomeMenuBinding profileHeader, AppCompatImageView backButton,
      AppCompatImageView homeButton, AppCompatImageView callButton, AppCompatImageView shareButton,
      RelativeLayout contentLayout, AppCompatTextView titleText, AppCompatImageView menuButton,
      AppCompatImageView closeButton, Toolbar toolbar) {
    // The 1 reserves one observable local-field slot, numbered 0, which is the id onFieldChange
    // receives.
    super(_bindingComponent, _root, 1);
    this.coordinatorLayout = coordinatorLayout;
    this.headerLayout = headerLayout;
    this.profileImage = profileImage;
    this.profileHeader = profileHeader;
    this.backButton = backButton;
    this.homeButton = homeButton;
    this.callButton = callButton;
    this.shareButton = shareButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.menuButton = menuButton;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed, so the subclass has to bind correctly without a value.
   */
  public abstract void setHomeData(@Nullable HomePageActivity.LocationPermissionChecker homeData);
}
