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

/**
 * Base for the home dashboard. Its one variable is the fragment's ClickHandler.
 */
@SuppressWarnings("all")
public abstract class DashboardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatTextView dashboardText;

  @NonNull
  public final ConstraintLayout homepage;

  @NonNull
  public final RecyclerView recyclerOneImg;

  @NonNull
  public final RecyclerView recyclerTwoImg;

  @NonNull
  public final RecyclerView recyclerThreeImg;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TypeWriter typewriter;

  @NonNull
  public final TypeWriter typewriterSub;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public HomeDashboardFragment.ClickHandler dashboard;

  /**
   * Three buttons, three RecyclerViews and the trailing text views each share a type. Their
   * position in this list alone decides which field receives which view.
   */
  public DashboardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatButton btn, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull AppCompatTextView dashboardText,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout homepage,
      @NonNull RecyclerView recyclerOneImg, @NonNull RecyclerView recyclerTwoImg,
      @NonNull RecyclerView recyclerThreeImg, @NonNull AppCompatTextView extraText,
      @NonNull AppCompatTextView headerText, @NonNull TypeWriter typewriter,
      @NonNull TypeWriter typewriterSub, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4) {
    // 0: no observable local fields are watched, and no header include is held.
    super(_bindingComponent, _root, 0);
    this.btn = btn;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dashboardText = dashboardText;
    this.viewPager = viewPager;
    this.homepage = homepage;
    this.recyclerOneImg = recyclerOneImg;
    this.recyclerTwoImg = recyclerTwoImg;
    this.recyclerThreeImg = recyclerThreeImg;
    this.headerText = headerText;
    this.typewriter = typewriter;
    this.typewriterSub = typewriterSub;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  public abstract void setDashboard(@Nullable HomeDashboardFragment.ClickHandler dashboard);
}
