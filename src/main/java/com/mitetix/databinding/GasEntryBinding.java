/*
 * Abstract binding for a form layout. It holds two spinners, four text inputs, three icons, a
 * checkbox, three ConstraintLayout sections, two text views, a save button and an included header
 * binding. It also exposes a bindable handler slot that concrete subclasses set through setGas.
 * The static bind call is annotated non-null on both its parameter and its result, and it uses
 * DataBindingUtil's default component to attach to an inflated identity-proof view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.IdentityProofFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GasEntryBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   @Bindable
   public IdentityProofFragment.PhotoPickerHandler gasViewModel;
   public final AppCompatSpinner fuelSpinner;
   public final AppCompatButton saveButton;
   public final AppCompatSpinner unitSpinner;
   public final TextInputEditText litresInput;
   public final TextInputEditText priceInput;
   public final TextInputEditText odometerInput;
   public final TextInputEditText dateInput;
   public final AppCompatImageView pumpIcon;
   public final AppCompatImageView fuelIcon;
   public final AppCompatImageView stationIcon;
   public final ConstraintLayout formLayout;
   public final ConstraintLayout summaryLayout;
   public final ConstraintLayout footerLayout;
   public final AppCompatCheckBox tankCheckBox;
   /**
    * The included top header is held as its own nested binding rather than as a plain view.
    */
   public final TopHeaderBinding headerInclude;
   public final AppCompatTextView totalText;
   public final AppCompatTextView noteText;

   public GasEntryBinding(Object bindingComponent, View root, AppCompatSpinner fuelSpinner, AppCompatButton saveButton, AppCompatSpinner unitSpinner, TextInputEditText litresInput, TextInputEditText priceInput, TextInputEditText odometerInput, TextInputEditText dateInput, AppCompatImageView pumpIcon, AppCompatImageView fuelIcon, AppCompatImageView stationIcon, ConstraintLayout formLayout, ConstraintLayout summaryLayout, ConstraintLayout footerLayout, AppCompatCheckBox tankCheckBox, TopHeaderBinding headerInclude, AppCompatTextView totalText, AppCompatTextView noteText) {
      // One observable local field is reserved for the subclass. The header binding is the only
      // nested binding this class holds.
      super(bindingComponent, root, 1);
      this.fuelSpinner = fuelSpinner;
      this.saveButton = saveButton;
      this.unitSpinner = unitSpinner;
      this.litresInput = litresInput;
      this.priceInput = priceInput;
      this.odometerInput = odometerInput;
      this.dateInput = dateInput;
      this.pumpIcon = pumpIcon;
      this.fuelIcon = fuelIcon;
      this.stationIcon = stationIcon;
      this.formLayout = formLayout;
      this.summaryLayout = summaryLayout;
      this.footerLayout = footerLayout;
      this.tankCheckBox = tankCheckBox;
      this.headerInclude = headerInclude;
      this.totalText = totalText;
      this.noteText = noteText;
   }

   public abstract void setGas(IdentityProofFragment.PhotoPickerHandler gas);

    /** The binding of an inflated fragment_identity_prrof_constartaint layout. */
    @androidx.annotation.NonNull
    public static GasEntryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes the view was inflated from this layout, because a binding from another
        // layout is not this type.
        return (GasEntryBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_identity_prrof_constartaint);
    }
}
