/*
 * Holds the views of a preset screen: three ConstraintLayouts and the included TopHeaderBinding
 * include1, plus a public Bindable PresetFragmentModule preset. No setter, bind or inflate method
 * is declared, so preset is assigned directly on the field.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.instafuel.preset.PresetFragmentModule;

@SuppressWarnings("all")
public abstract class InstaFuelPresetBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btLayout;

  @NonNull
  public final ConstraintLayout headerNavCustom;

  @NonNull
  public final TopHeaderBinding include1;

  @NonNull
  public final ConstraintLayout presetLayout;

  @Bindable
  public PresetFragmentModule preset;

  public InstaFuelPresetBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ConstraintLayout btLayout,
      @NonNull ConstraintLayout headerNavCustom, @NonNull TopHeaderBinding include1,
      @NonNull ConstraintLayout presetLayout) {
    // Reserves one local field slot, and include1 is the only child binding passed in.
    super(_bindingComponent, _root, 1);
    this.btLayout = btLayout;
    this.headerNavCustom = headerNavCustom;
    this.include1 = include1;
    this.presetLayout = presetLayout;
  }
}
