/*
 * Declares the views of the personal details entry layout as final fields, plus a bindable
 * callback that a concrete subclass stores through setHpGasModel. The constructor only stores what
 * it is given, in parameter order. The last argument of the super call reserves one observable
 * local field, which holds the included top header binding. bind() attaches to a view that is
 * already inflated, using the default binding component and this layout's id.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.PersonalDetailsFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class HpGasEntryBinding extends ViewDataBinding {
    public static final int BINDING_FLAGS;

    static {
        BINDING_FLAGS = 0;
    }

    @Bindable
    public PersonalDetailsFragment.BindingCallback hpGasModel;
    @NonNull
    public final AppCompatSpinner fuelTypeSpinner;
    @NonNull
    public final TextInputEditText odometerInput;
    @NonNull
    public final TextInputEditText quantityInput;
    @NonNull
    public final TextInputEditText priceInput;
    @NonNull
    public final TextInputEditText dateInput;
    @NonNull
    public final TextInputEditText stationInput;
    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final TextInputEditText litresInput;
    @NonNull
    public final TextInputEditText costInput;
    @NonNull
    public final TextInputEditText rateInput;
    @NonNull
    public final TextInputEditText tripInput;
    @NonNull
    public final TextInputEditText referenceInput;
    @NonNull
    public final AppCompatSpinner paymentSpinner;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatSpinner vehicleSpinner;
    /**
     * This is the binding of the included header layout, not a view; its changes reach this
     * binding through the single observed local field.
     */
    @NonNull
    public final TopHeaderBinding topHeader;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final TextInputEditText remarksInput;

    /**
     * Each argument is stored as-is without checks, so the subclass must pass the views in exactly
     * this parameter order.
     */
    public HpGasEntryBinding(Object _bindingComponent, View _root,
            AppCompatSpinner fuelTypeSpinner,
            TextInputEditText odometerInput,
            TextInputEditText quantityInput,
            TextInputEditText priceInput,
            TextInputEditText dateInput,
            TextInputEditText stationInput,
            TextInputEditText notesInput,
            TextInputEditText litresInput,
            TextInputEditText costInput,
            TextInputEditText rateInput,
            TextInputEditText tripInput,
            TextInputEditText referenceInput,
            AppCompatSpinner paymentSpinner,
            AppCompatButton saveButton,
            AppCompatSpinner vehicleSpinner,
            TopHeaderBinding topHeader,
            AppCompatTextView labelText,
            TextInputEditText remarksInput
    ) {
        // The third argument is the local field count: one slot, which is used to observe the top
        // header.
        super(_bindingComponent, _root, 1);
        this.fuelTypeSpinner = fuelTypeSpinner;
        this.odometerInput = odometerInput;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.dateInput = dateInput;
        this.stationInput = stationInput;
        this.notesInput = notesInput;
        this.litresInput = litresInput;
        this.costInput = costInput;
        this.rateInput = rateInput;
        this.tripInput = tripInput;
        this.referenceInput = referenceInput;
        this.paymentSpinner = paymentSpinner;
        this.saveButton = saveButton;
        this.vehicleSpinner = vehicleSpinner;
        this.topHeader = topHeader;
        this.labelText = labelText;
        this.remarksInput = remarksInput;
    }

    public abstract void setHpGasModel(
            @Nullable PersonalDetailsFragment.BindingCallback hpGasModel);

    /** The binding of an inflated fragment_personal_details_constraint layout. */
    @androidx.annotation.NonNull
    public static HpGasEntryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // ViewDataBinding.bind picks the binding class from the layout id, so the cast holds only
        // for a view inflated from this layout.
        return (HpGasEntryBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_personal_details_constraint);
    }
}
