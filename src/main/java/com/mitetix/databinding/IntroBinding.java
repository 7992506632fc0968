/*
 * Abstract binding for the intro screen that keeps its title, page dots container, next button and
 * ViewPager, plus one bindable IntroActivity.BindingListener. A subclass must implement
 * setIntroData, and getIntroData returns whatever mIntroData holds, which may be null.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.intro.IntroActivity;

public abstract class IntroBinding extends ViewDataBinding {
  /**
   * Read back by getIntroData; setIntroData is the only setter declared here, and it is abstract.
   */
  @Bindable
  public IntroActivity.BindingListener mIntroData;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ViewPager viewPager;

  public IntroBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, LinearLayout dotsLayout, AppCompatButton nextButton,
      ViewPager viewPager) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.dotsLayout = dotsLayout;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }

  /**
   * Receives the listener through data binding; null is allowed.
   */
  public abstract void setIntroData(@Nullable IntroActivity.BindingListener introData);

  @Nullable
  public IntroActivity.BindingListener getIntroData() {
    return mIntroData;
  }
}
