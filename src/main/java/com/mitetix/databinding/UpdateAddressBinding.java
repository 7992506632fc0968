/*
 * Abstract view binding for the update-address form, holding a chip, a label, a submit button and
 * an included header. It also holds a bindable click handler that a subclass stores through
 * setAddress. The static bind and inflate methods both target the fragment_update_address layout
 * and pass no binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidha.UpdateAddressFragment;
import com.google.android.material.chip.Chip;

public abstract class UpdateAddressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final Chip chip;
    public final TopHeaderBinding headerLayout;
    public final AppCompatTextView label;
    public final AppCompatButton submitButton;
    @Bindable
    public UpdateAddressFragment.ClickHandler mAddress;

    static {
        DEFAULT_VALUE = 0;
    }

    public UpdateAddressBinding(Object bindingComponent, View view, Chip chip2, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, TopHeaderBinding topHeaderBinding) {
        // One observed local field, which is the included header binding.
        super(bindingComponent, view, 1);
        this.chip = chip2;
        this.submitButton = appCompatButton;
        this.label = appCompatTextView;
        this.headerLayout = topHeaderBinding;
    }

    public abstract void setAddress(UpdateAddressFragment.ClickHandler clickHandler);

    public UpdateAddressFragment.ClickHandler getAddress() {
        return mAddress;
    }

    /** The binding of an inflated fragment_update_address layout. */
    public static UpdateAddressBinding bind(android.view.View view) {
        return (UpdateAddressBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_update_address);
    }

    public static UpdateAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. With false, parent only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_update_address, parent, attachToParent, null);
    }
}
