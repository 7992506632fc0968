/*
 * Binds the fragment_home_constraint_new_dashboard layout: three action buttons, three
 * RecyclerViews, a ViewPager2 banner, a marquee area, two TypeWriter views, several text views and
 * a progressBar typed as a plain View. The ClickHandler is kept in the protected mDashboardItem
 * field. getDashboardItem reads it, and writing it is left to subclasses through setDashboardItem.
 * bind converts an inflated view of that layout into this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetix.dashboard.HomeDashboardFragment;
import com.mitetix.utility.customview.TypeWriter;

@SuppressWarnings("all")
public abstract class DashboardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatButton addMoneyButton;

  @NonNull
  public final AppCompatButton upiButton;

  @NonNull
  public final AppCompatButton redemptionsButton;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final ConstraintLayout marqueeLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TypeWriter greetingText;

  @NonNull
  public final TypeWriter typewriterSub;

  @NonNull
  public final AppCompatTextView marquee;

  /**
   * These three are named as buttons but typed AppCompatTextView, so they offer only text view
   * methods.
   */
  @NonNull
  public final AppCompatTextView firstButton;

  @NonNull
  public final AppCompatTextView secondButton;

  @NonNull
  public final AppCompatTextView thirdButton;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View progressBar;

  /**
   * Protected, so outside this package and its subclasses the handler is set through
   * setDashboardItem and read through getDashboardItem.
   */
  @Bindable
  protected HomeDashboardFragment.ClickHandler mDashboardItem;

  /**
   * Parameters share types in runs: three buttons, three RecyclerViews, two TypeWriters and the
   * trailing three text views. A swapped argument inside a run compiles and binds the wrong view.
   */
  public DashboardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatButton addMoneyButton, @NonNull AppCompatButton upiButton,
      @NonNull AppCompatButton redemptionsButton, @NonNull AppCompatTextView userName,
      @NonNull ViewPager2 banner, @NonNull ConstraintLayout marqueeLayout,
      @NonNull RecyclerView bottomList, @NonNull RecyclerView topList,
      @NonNull RecyclerView serviceList, @NonNull AppCompatTextView versionText,
      @NonNull AppCompatTextView subtitleText, @NonNull TypeWriter greetingText,
      @NonNull TypeWriter typewriterSub, @NonNull AppCompatTextView marquee,
      @NonNull AppCompatTextView firstButton, @NonNull AppCompatTextView secondButton,
      @NonNull AppCompatTextView thirdButton, @NonNull View progressBar) {
    // Passes zero as the local field count, so the binding registers no field observers of its
    // own, and the views below are plain final references.
    super(_bindingComponent, _root, 0);
    this.addMoneyButton = addMoneyButton;
    this.upiButton = upiButton;
    this.redemptionsButton = redemptionsButton;
    this.userName = userName;
    this.banner = banner;
    this.marqueeLayout = marqueeLayout;
    this.bottomList = bottomList;
    this.topList = topList;
    this.serviceList = serviceList;
    this.versionText = versionText;
    this.subtitleText = subtitleText;
    this.greetingText = greetingText;
    this.typewriterSub = typewriterSub;
    this.marquee = marquee;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.progressBar = progressBar;
  }

  /**
   * Returns the last handler stored in mDashboardItem, or null if none has been set.
   */
  @Nullable
  public HomeDashboardFragment.ClickHandler getDashboardItem() {
    return mDashboardItem;
  }

  public abstract void setDashboardItem(@Nullable HomeDashboardFragment.ClickHandler dashboardItem);

  /** DASH: the binding of an inflated dashboard view (fragment_home_constraint_new_dashboard). */
  @NonNull
  public static DashboardBinding bind(@NonNull View view) {
    // The cast assumes that the binding returned for this layout id is a DashboardBinding, and
    // DataBindingUtil's default component is used.
    return (DashboardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
        com.mitetix.R.layout.fragment_home_constraint_new_dashboard);
  }
}
