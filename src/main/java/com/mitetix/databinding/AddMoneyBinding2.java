package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.addmoney.AddMoneyActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding for the add-money layout. A subclass stores the click handler through
 * setAddMoneyModel.
 */
public abstract class AddMoneyBinding2 extends ViewDataBinding {

    public final AppCompatButton payButton;

    public final ConstraintLayout leftContainer;

    public final ConstraintLayout rightContainer;

    public final TextInputEditText amountInput;

    public final RecyclerView optionsList;

    public final AppCompatCheckBox termsCheckBox;

    /**
     * Nested binding for the included header layout, not a plain view.
     */
    public final TopHeaderBinding includedHeader;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView hintView;

    @Bindable
    public AddMoneyActivity.ClickHandler mViewModel;

    public AddMoneyBinding2(Object _bindingComponent, View _root, AppCompatButton payButton, ConstraintLayout leftContainer, ConstraintLayout rightContainer, TextInputEditText amountInput, RecyclerView optionsList, AppCompatCheckBox termsCheckBox, TopHeaderBinding includedHeader, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView hintView) {
        // The 1 reserves one local field id for change tracking.
        super(_bindingComponent, _root, 1);
        this.payButton = payButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.amountInput = amountInput;
        this.optionsList = optionsList;
        this.termsCheckBox = termsCheckBox;
        this.includedHeader = includedHeader;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }


    /**
     * Accepts null.
     */
    public abstract void setAddMoneyModel(@Nullable AddMoneyActivity.ClickHandler ViewModel);


}
