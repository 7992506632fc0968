/*
 * Base binding for the preset-fuel layout. It holds its cancel and save buttons and a bindable
 * PresetFuelHolder that a subclass stores through setPresetFuel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationFragment;

public abstract class PresetFuelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;

    @Bindable
    public PresetGenerationFragment.PresetFuelHolder presetFuel;

    public PresetFuelBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, AppCompatButton saveButton) {
        // No observed local fields, so 0.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    public abstract void setPresetFuel(PresetGenerationFragment.PresetFuelHolder presetFuelHolder);

    // the screens bind their view through the layout's binding (fragment_preset_generation.xml)
    public static PresetFuelBinding bind(android.view.View view) {
        // Uses the default component and casts the result, so the view must come from
        // fragment_preset_generation.
        return (PresetFuelBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_preset_generation);
    }
}
