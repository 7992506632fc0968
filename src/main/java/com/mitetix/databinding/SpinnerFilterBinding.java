package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.multispinner.MultiSelectionSpinner;

/**
 * Abstract binding for the `fragment_view_family_statement` layout. It holds two
 * MultiSelectionSpinners, back and close buttons, two labels and an included header, plus a
 * bindable DatePickHandler model that a subclass sets. `bind` and `inflate` delegate to
 * ViewDataBinding with a null binding component. `getSpinnerModel` returns whatever the subclass
 * setter last stored, which is null before any call.
 */
public abstract class SpinnerFilterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton closeButton;

    public final MultiSelectionSpinner spinnerOne;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final TopHeaderBinding topHeader;

    public final MultiSelectionSpinner spinnerTwo;

    @Bindable
    public com.mitetix.sideMenu.ViewFamilyStatementFragment.DatePickHandler mSpinnerModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SpinnerFilterBinding(Object _bindingComponent, View _root,
        AppCompatImageButton backButton, AppCompatImageButton closeButton,
        MultiSelectionSpinner spinnerOne, AppCompatTextView labelOne, AppCompatTextView labelTwo,
        TopHeaderBinding topHeader, MultiSelectionSpinner spinnerTwo) {
        // One local field is registered for change tracking.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.spinnerOne = spinnerOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.topHeader = topHeader;
        this.spinnerTwo = spinnerTwo;
    }

    public abstract void setSpinnerModel(
        com.mitetix.sideMenu.ViewFamilyStatementFragment.DatePickHandler spinnerModel);

    /** The binding of an inflated fragment_view_family_statement layout. */
    public static SpinnerFilterBinding bind(android.view.View view) {
        // Returns the binding registered for this layout id, cast to this type. A view from
        // another layout fails the cast.
        return (SpinnerFilterBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_view_family_statement);
    }

    public static SpinnerFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates and binds in one call, optionally attaching the result to `parent`.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_view_family_statement, parent, attachToParent, null);
    }

    public com.mitetix.sideMenu.ViewFamilyStatementFragment.DatePickHandler getSpinnerModel() {
        return mSpinnerModel;
    }
}
