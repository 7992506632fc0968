/*
 * Declares the views of a form with two ConstraintLayout sections: brand, type and unit spinners,
 * quantity, price and remarks inputs, an image and three buttons. It also holds the @Bindable
 * OrderActions variable. A concrete subclass finds the views and passes them to the constructor,
 * which stores each in a final field. setViewModel is abstract, so the subclass decides how
 * OrderActions reaches the views. The static bind creates the binding for a view already inflated
 * from the fragment_buy_online_constraint layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LubesBinding extends ViewDataBinding {
    /**
     * A blank final set in the static block, so it is not a compile-time constant and other
     * classes read it at run time rather than inlining it.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAddLube;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerLubeType;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etQuantity;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPrice;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etRemarks;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFormOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerBrand;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLubeImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFormTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerUnit;
    /**
     * Named lubesViewModel but typed as the fragment's OrderActions. It starts null and this class
     * never assigns it.
     */
    @Bindable
    public com.mitetix.lubes.LubesPurchaseFragment.OrderActions lubesViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LubesBinding(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatButton btnAddLube
            , androidx.appcompat.widget.AppCompatButton btnSave
            , androidx.appcompat.widget.AppCompatButton btnCancel
            , androidx.appcompat.widget.AppCompatSpinner spinnerLubeType
            , com.google.android.material.textfield.TextInputEditText etQuantity
            , com.google.android.material.textfield.TextInputEditText etPrice
            , com.google.android.material.textfield.TextInputEditText etRemarks
            , androidx.constraintlayout.widget.ConstraintLayout clFormOne
            , androidx.appcompat.widget.AppCompatSpinner spinnerBrand
            , androidx.appcompat.widget.AppCompatImageView ivLubeImage
            , androidx.constraintlayout.widget.ConstraintLayout clFormTwo
            , androidx.appcompat.widget.AppCompatSpinner spinnerUnit
    ) {
        // Zero local field slots: unlike LoyaltyRequestBinding's 1, this binding observes no
        // fields, so subclasses have nothing to report through onFieldChange.
        super(_bindingComponent, _root, 0);
        this.btnAddLube = btnAddLube;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.spinnerLubeType = spinnerLubeType;
        this.etQuantity = etQuantity;
        this.etPrice = etPrice;
        this.etRemarks = etRemarks;
        this.clFormOne = clFormOne;
        this.spinnerBrand = spinnerBrand;
        this.ivLubeImage = ivLubeImage;
        this.clFormTwo = clFormTwo;
        this.spinnerUnit = spinnerUnit;
    }

    public abstract void setViewModel(@Nullable com.mitetix.lubes.LubesPurchaseFragment.OrderActions lubesViewModel);

    public static LubesBinding bind(@NonNull View view) {
        // The view must come from the fragment_buy_online_constraint layout, since the result is cast to this type.
        return (LubesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_buy_online_constraint);
    }

}
