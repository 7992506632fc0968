/*
 * Gathers the drawer layout, navigation view, menu list and two included bindings, for the app bar
 * and the navigation header, together with a bindable location-permission handler. The constructor
 * only stores the views it receives, and the handler is set through the abstract
 * setLocationHandler.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.dashboard.HomePageActivity;
import com.google.android.material.navigation.NavigationView;

public abstract class HomePageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  public HomePageActivity.LocationPermissionChecker mLocationHandler;

  public final DrawerLayout drawerLayout;

  /**
   * A full binding of its own, so the app bar's views are reached through it instead of through
   * fields on this class.
   */
  public final HomePageBinding3 appBar;

  public final ProfileHeaderBinding navHeader;

  public final NavigationView navView;

  public final RecyclerView rvMenu;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomePageBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
      HomePageBinding3 appBar, ProfileHeaderBinding navHeader,
      NavigationView navView, RecyclerView rvMenu) {
    // Two observable local fields, one for each included binding: appBar and
    // navHeader.
    super(_bindingComponent, _root, 2);
    this.drawerLayout = drawerLayout;
    this.appBar = appBar;
    this.navHeader = navHeader;
    this.navView = navView;
    this.rvMenu = rvMenu;
  }

  public abstract void setLocationHandler(HomePageActivity.LocationPermissionChecker locationHandler);
}
