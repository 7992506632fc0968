/*
 * Holds the views of the fragment_mandatory_inspection layout: title and subtitle text, two
 * dividers, two constraint layouts, a ViewPager and an included top header. It also carries a
 * bindable inspection callback model that a concrete subclass applies through setModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.suvidha.MandatoryInspectionFragment;

public abstract class MandatoryInspectionBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final AppCompatTextView titleText;

  public final View topDivider;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final View bottomDivider;

  public final AppCompatTextView subtitleText;

  public final TopHeaderBinding topHeader;

  public final ViewPager viewPager;

  @Bindable
  public MandatoryInspectionFragment.MandatoryInspectionCallback mModel;

  /**
   * Unlike the super call, this constructor takes the root first and the binding component last,
   * with views grouped by type rather than in field order. The two View, two text and two layout
   * arguments each share a type, so swapping within a pair compiles but binds the wrong view. The
   * 1 reserves one observed local field.
   */
  public MandatoryInspectionBinding(View _root, View topDivider, View bottomDivider,
                                    AppCompatTextView titleText, AppCompatTextView subtitleText,
                                    ConstraintLayout firstLayout, ConstraintLayout secondLayout,
                                    ViewPager viewPager, TopHeaderBinding topHeader,
                                    Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.topHeader = topHeader;
    this.viewPager = viewPager;
  }

  public abstract void setModel(MandatoryInspectionFragment.MandatoryInspectionCallback model);

  /** The binding of an inflated fragment_mandatory_inspection layout. */
  public static MandatoryInspectionBinding bind(android.view.View view) {
    return (MandatoryInspectionBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_mandatory_inspection);
  }
}
