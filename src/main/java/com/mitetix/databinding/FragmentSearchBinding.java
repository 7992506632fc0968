/*
 * Holds the typed views and the included header binding of the fragment_pay_to_upi_id layout, and
 * declares no bindable variables. The constructor stores each argument once into a final field.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final AppCompatEditText editFirst;
    public final AppCompatEditText editSecond;
    public final AppCompatButton submitButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RecyclerView recyclerView;
    public static final int localFieldId = 0;
    public final TopHeaderBinding headerBinding;

    public FragmentSearchBinding(Object bindingComponent, View root
    , AppCompatEditText supportEmail, AppCompatEditText textEmailAddress, AppCompatButton submitButton, AppCompatTextView ttProfileUpdated, AppCompatTextView tvProfile,RecyclerView rvVehicleType,TopHeaderBinding headerEmergencyContacts){
        // Passes 1 as the local field count, unlike the header-less bindings here, which pass 0.
        super(bindingComponent, root, 1);
        // Parameter names differ from the fields: supportEmail becomes editFirst, textEmailAddress
        // editSecond, ttProfileUpdated titleText, tvProfile subtitleText, rvVehicleType
        // recyclerView and headerEmergencyContacts headerBinding.
        this.editSecond = textEmailAddress;
        this.editFirst = supportEmail;
        this.headerBinding = headerEmergencyContacts;
        this.submitButton = submitButton;
        this.titleText = ttProfileUpdated;
        this.subtitleText = tvProfile;
        this.recyclerView = rvVehicleType;

    }

    public static FragmentSearchBinding bind(View view) {
        // The view must come from the fragment_pay_to_upi_id layout, since the result is cast to this type.
        return (FragmentSearchBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_pay_to_upi_id);
    }
}
