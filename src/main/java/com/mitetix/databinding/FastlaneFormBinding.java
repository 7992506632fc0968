/*
 * Declares the typed views and the bindable handler for the preset fuel amount layout, and leaves
 * setModel to a subclass. The constructor sets every view field once, and bind() turns an already
 * inflated view into this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.PresetFuelAmountFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FastlaneFormBinding extends ViewDataBinding {



    @Bindable
    public PresetFuelAmountFragment.PresetFuelHandler mModel;

    public static final int localFieldId = 0;

    public FastlaneFormBinding(Object bindingComponent, View root
    ,AppCompatButton presetAdd,TextView maxValue,TextView minValue ,TextInputEditText mPrecessetAmountText,ConstraintLayout mPresetFuelation,ConstraintLayout mPresetBalance,ConstraintLayout mPresetPads,ConstraintLayout mPresetEarnedRaw)
    {
        // 0 local fields means no observable values or included bindings are watched.
        super(bindingComponent, root, 0);
        // Parameter names differ from the fields: presetAdd becomes button, maxValue becomes
        // firstLabel and minValue becomes secondLabel. The four layouts go to containerOne through
        // containerFour in parameter order.
        this.button = presetAdd;
        this.firstLabel = maxValue;
        this.secondLabel = minValue;
        this.inputField = mPrecessetAmountText;
        this.containerOne = mPresetFuelation;
        this.containerTwo = mPresetBalance;
        this.containerThree = mPresetPads;
        this.containerFour = mPresetEarnedRaw;
    }

    public final AppCompatButton button;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextInputEditText inputField;

    public final ConstraintLayout containerOne;
    public final ConstraintLayout containerTwo;
    public final ConstraintLayout containerThree;
    public final ConstraintLayout containerFour;


    public abstract void setModel(@Nullable PresetFuelAmountFragment.PresetFuelHandler PresetModel);

    // FUEL: the static bind/inflate of the generated binding
    public static FastlaneFormBinding bind(android.view.View view) {
        // The cast only holds for a view inflated from fragment_preset_fuel_amnt_constraint. A
        // view from any other layout does not yield this type.
        return (FastlaneFormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_preset_fuel_amnt_constraint);
    }
}
