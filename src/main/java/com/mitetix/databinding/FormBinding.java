package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.instafuel.preset.PresetGenerationFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final AppCompatButton submitButton;

  public final AppCompatButton cancelButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final ConstraintLayout leftContainer;

  public final ConstraintLayout rightContainer;

  public final AppCompatSpinner bankSpinner;

  public final TopHeaderBinding topHeader;

  public final ConstraintLayout bottomContainer;

  public final TextInputEditText titleText;

  public final ConstraintLayout footerLayout;

  /**
   * Marked bindable so property-change notifications for this handler can trigger a rebind.
   */
  @Bindable
  public PresetGenerationFragment.AmountSelectionHandler mModel;

  /**
   * Arguments are positional, and several share a type (three TextInputEditText, four
   * ConstraintLayout). Swapping two of them still compiles but binds the wrong view to the field.
   */
  public FormBinding(Object _bindingComponent, View _root,
                     AppCompatButton submitButton, AppCompatButton cancelButton,
                     TextInputEditText nameInput, TextInputEditText emailInput,
                     ConstraintLayout leftContainer, ConstraintLayout rightContainer,
                     AppCompatSpinner bankSpinner, TopHeaderBinding topHeader,
                     ConstraintLayout bottomContainer, TextInputEditText titleText,
                     ConstraintLayout footerLayout) {
    // One observed local field slot, matching topHeader as the only included binding.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.bankSpinner = bankSpinner;
    this.topHeader = topHeader;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  public abstract void setModel(PresetGenerationFragment.AmountSelectionHandler model);

    // FUEL: the static bind/inflate of the generated binding
    public static FormBinding bind(android.view.View view) {
        return (FormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_insta_fuel_preset_generation);
    }
}
