/*
 * Declares the view fields and the bindable address handler for bindings of the change-address
 * layout; a concrete subclass supplies setModel. The static bind looks up the binding for a view
 * tree that is already inflated, using the default component. A subclass sets the model, and the
 * views are reached through these final fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LubesDetailBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public com.mitetix.lubes.ChangeAddressFragment.AddressClickHandler model;

  public LubesDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView logoImage,
      RecyclerView recyclerView, AppCompatTextView titleText) {
    // Passing zero local fields means this binding observes no objects of its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable com.mitetix.lubes.ChangeAddressFragment.AddressClickHandler model);

  // LUBES: the static bind of the generated binding (the change-address screen binds its view)
  public static LubesDetailBinding bind(View view) {
    // The binding is found for fragment_my_address_constraint through the default component and
    // then cast to this type.
    return (LubesDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_my_address_constraint);
  }
}
