/*
 * Binds the frag_fastag_fuel_statement_constraint layout: the rvFastags RecyclerView, six
 * ConstraintLayouts (including separate data and empty layouts), an icon, three text views and the
 * included TopHeaderBinding include1. The ClickListener is kept in the public fasTag field, and
 * subclasses supply setFasTag. bind turns an inflated view of that layout into this type with the
 * default component.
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

import com.mitetix.fasTag.FastagStatementFragment;

@SuppressWarnings("all")
public abstract class FasTagBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TopHeaderBinding include1;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvFastags;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public and Bindable, and null by default; setFasTag is the declared way to set it.
   */
  @Bindable
  public FastagStatementFragment.ClickListener fasTag;

  /**
   * Parameter order differs from field order: iconImage comes between bottomLayout and
   * contentLayout, and rvFastags between layoutEmpty and mainLayout. Six ConstraintLayouts and
   * three text views share types, so a swap among them compiles.
   */
  public FasTagBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatTextView amountText,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout layoutData,
      @NonNull ConstraintLayout layoutEmpty,
      @NonNull RecyclerView rvFastags,
      @NonNull ConstraintLayout mainLayout,
      @NonNull TopHeaderBinding include1,
      @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView titleText) {
    // Reserves one local field observer slot, and include1 is the only child binding among the
    // arguments.
    super(_bindingComponent, _root, 1);
    this.amountText = amountText;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.rvFastags = rvFastags;
    this.mainLayout = mainLayout;
    this.include1 = include1;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setFasTag(@Nullable FastagStatementFragment.ClickListener fasTag);

    // FUEL: the static bind/inflate of the generated binding
    public static FasTagBinding2 bind(android.view.View view) {
        // The cast assumes that the binding returned for this layout id is a FasTagBinding2.
        return (FasTagBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.frag_fastag_fuel_statement_constraint);
    }
}
