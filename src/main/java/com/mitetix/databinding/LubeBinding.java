/*
 * Holds a save button, a checkbox and an included header binding, plus a bindable ScannerLauncher
 * whose setter is left to a concrete subclass.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.lubes.PayByQrFragment.ScannerLauncher;

public abstract class LubeBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TopHeaderBinding includedBinding;

  /**
   * Stays null until the subclass setter assigns it.
   */
  @Bindable
  public ScannerLauncher mLubeItem;

  public LubeBinding(Object _bindingComponent, View _root,
      AppCompatButton saveButton, CheckBox checkBox, TopHeaderBinding includedBinding) {
    // One observed local field is reserved for change tracking.
    super(_bindingComponent, _root, 1);
    this.saveButton = saveButton;
    this.checkBox = checkBox;
    this.includedBinding = includedBinding;
  }

  public abstract void setLubeItem(@Nullable ScannerLauncher lubeItem);
}
