/*
 * Holds the view references for the redeem_lubes_point layout, including the nested
 * TopHeaderBinding includeForm, plus a @Bindable ClickHandler that subclasses set through
 * setClickHandler. The static bind attaches a binding of this type to a view inflated from that
 * layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.loyalty.loyaltyRequestResponse.clickhandler.ClickHandler;

public abstract class LoyaltyRequestBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant. Other classes therefore read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPhone;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final TopHeaderBinding includeForm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelThree;
    @Bindable
    public ClickHandler clickHandler;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoyaltyRequestBinding(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatButton btnSubmit
            , androidx.appcompat.widget.AppCompatEditText etPhone
            , android.widget.EditText etEmail
            , TopHeaderBinding includeForm
            , androidx.appcompat.widget.AppCompatTextView tvLabelOne
            , androidx.appcompat.widget.AppCompatTextView tvLabelTwo
            , androidx.appcompat.widget.AppCompatTextView tvLabelThree
    ) {
        // Reserves one observed local field slot in ViewDataBinding for subclasses.
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.etPhone = etPhone;
        this.etEmail = etEmail;
        this.includeForm = includeForm;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
    }

    public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

    // LUBES: the static bind of the generated binding (the lube coins redeem screen binds its view)
    public static LoyaltyRequestBinding bind(View view) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // LoyaltyRequestBinding.
        return (LoyaltyRequestBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.redeem_lubes_point);
    }

}
