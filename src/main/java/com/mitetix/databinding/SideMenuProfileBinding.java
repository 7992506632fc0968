/*
 * Declares the fields for the fragment_side_menu_create_mpin layout: a submit button, two text
 * inputs and the included header. It also holds a slot for a
 * CreateMpinFragment.CreateMpinClickListener, which subclasses fill through setViewModel. bind and
 * inflate both create the binding with a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.sideMenu.CreateMpinFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SideMenuProfileBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  /**
   * Set by a subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public CreateMpinFragment.CreateMpinClickListener mViewModel;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText editTextFirst;

  @NonNull
  public final TextInputEditText editTextSecond;

  @NonNull
  public final TopHeaderBinding topHeader;

  public SideMenuProfileBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, TextInputEditText editTextFirst,
      TextInputEditText editTextSecond, TopHeaderBinding topHeader) {
    // The 1 passed up declares one observable local field, the included header.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.topHeader = topHeader;
  }

  public abstract void setViewModel(@Nullable CreateMpinFragment.CreateMpinClickListener viewModel);

    /** The binding of an inflated fragment_side_menu_create_mpin layout. */
    public static SideMenuProfileBinding bind(android.view.View view) {
        // Passes a null binding component instead of the default component.
        return (SideMenuProfileBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_side_menu_create_mpin);
    }

    public static SideMenuProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates the layout under parent, and attachToParent decides whether the inflated root
        // is added to it. The binding comes back already cast to this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_side_menu_create_mpin, parent, attachToParent, null);
    }

    /**
     * Returns whatever setViewModel last stored, or null until then.
     */
    public CreateMpinFragment.CreateMpinClickListener getViewModel() {
        return mViewModel;
    }
}
