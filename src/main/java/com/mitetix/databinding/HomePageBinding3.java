/*
 * Declares the abstract binding for the home page, holding its coordinator and relative layouts,
 * toolbar, profile image, buttons, badge views and a nested bottom-navigation binding as final
 * fields set once by the constructor. It also keeps a bindable location-permission object that a
 * concrete subclass assigns through setHomeData. Nothing in this class reads or acts on these
 * fields itself.
 */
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

public abstract class HomePageBinding3 extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final HomeMenuBinding bottomNavigation;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView homeButton;

  @NonNull
  public final AppCompatImageView navButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView badgeCountText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final Toolbar toolbar;

  public final RelativeLayout homeHeaderView;

  public final AppCompatTextView homeTitleView;

  public final RelativeLayout homeActionView;

  /**
   * Assigned only by a subclass's setHomeData; no getter for it is declared here.
   */
  @Bindable
  public HomePageActivity.LocationPermissionChecker mHomeData;

  public HomePageBinding3(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, RelativeLayout rootLayout,
      CircleImageView profileImage, HomeMenuBinding bottomNavigation, AppCompatImageView backButton,
      AppCompatImageView homeButton, AppCompatImageView navButton, AppCompatImageView shareButton,
      RelativeLayout contentLayout, AppCompatTextView badgeCountText, AppCompatImageView badgeIcon,
      AppCompatImageView closeButton, Toolbar toolbar, RelativeLayout homeHeaderView,
      AppCompatTextView homeTitleView, RelativeLayout homeActionView) {
    // The 1 reserves one observed-field slot in the base class for change tracking.
    super(_bindingComponent, _root, 1);
    this.coordinatorLayout = coordinatorLayout;
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.bottomNavigation = bottomNavigation;
    this.backButton = backButton;
    this.homeButton = homeButton;
    this.navButton = navButton;
    this.shareButton = shareButton;
    this.contentLayout = contentLayout;
    this.badgeCountText = badgeCountText;
    this.badgeIcon = badgeIcon;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.homeHeaderView = homeHeaderView;
    this.homeTitleView = homeTitleView;
    this.homeActionView = homeActionView;
  }

  public abstract void setHomeData(@Nullable HomePageActivity.LocationPermissionChecker homeData);
}
