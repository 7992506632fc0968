package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.multispinner.MultiSelectionSpinner;

/**
 * Abstract holder for a filter layout with two MultiSelectionSpinners. A concrete subclass
 * implements setSpinnerModel.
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

    /**
     * Stays null until a subclass's setSpinnerModel stores a handler.
     */
    @Bindable
    public com.mitetix.sideMenu.ViewFamilyStatementFragment.DatePickHandler mSpinnerModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SpinnerFilterBinding(Object _bindingComponent, View _root,
        AppCompatImageButton backButton, AppCompatImageButton closeButton,
        MultiSelectionSpinner spinnerOne, AppCompatTextView labelOne, AppCompatTextView labelTwo,
        TopHeaderBinding topHeader, MultiSelectionSpinner spinnerTwo) {
        // One locally observed field, for the included topHeader binding.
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
}
