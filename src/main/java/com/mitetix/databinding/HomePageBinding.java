package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.dashboard.HomePageActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Home page binding holding the drawer, navigation view, menu list and two included layouts.
 */
public abstract class HomePageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Stays null until setDrawerModel assigns it.
   */
  @Bindable
  public HomePageActivity.LocationPermissionChecker mDrawerModel;

  public final DrawerLayout drawerLayout;

  public final HomePageBinding3 appBarInclude;

  public final ProfileHeaderBinding contentInclude;

  public final NavigationView navigationView;

  public final RecyclerView menuList;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomePageBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
      HomePageBinding3 appBarInclude, ProfileHeaderBinding contentInclude,
      NavigationView navigationView, RecyclerView menuList) {
    // Two observable local fields, one for each included binding: appBarInclude and
    // contentInclude.
    super(_bindingComponent, _root, 2);
    this.drawerLayout = drawerLayout;
    this.appBarInclude = appBarInclude;
    this.contentInclude = contentInclude;
    this.navigationView = navigationView;
    this.menuList = menuList;
  }

  public abstract void setDrawerModel(HomePageActivity.LocationPermissionChecker drawerModel);
}
