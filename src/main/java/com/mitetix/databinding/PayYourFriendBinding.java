/*
 * Declares the view references and bindable click handler for the pay-a-friend layout: a list, an
 * input field, a submit button, icons, a title and an included top header. The constructor stores
 * them and passes 1 as the observed-field count, as the other header-including bindings here do.
 * The subclass supplies setViewModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.payyourfriend.PayYourFriendFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PayYourFriendBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final AppCompatButton submitButton;
    public final TopHeaderBinding headerInclude;
    public final AppCompatImageView closeIcon;
    public final TextInputEditText inputField;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    @Bindable
    public PayYourFriendFragment.ClickHandler viewModel;

    public PayYourFriendBinding(Object component, View view, AppCompatButton submitButton, TextInputEditText inputField, AppCompatImageView iconImage, RecyclerView list, AppCompatImageView closeIcon,
                                   TopHeaderBinding headerInclude,
                                   AppCompatTextView titleText) {
        super(component, view, 1);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.list = list;
        this.closeIcon = closeIcon;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
    }

    public abstract void setViewModel(PayYourFriendFragment.ClickHandler viewModel);

    public static PayYourFriendBinding bind(View view) {
        // Returns the binding for a view of the pay-a-friend layout through the default component;
        // a view from any other layout makes the cast throw.
        return (PayYourFriendBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_pay_ur_friend_constraint);
    }
}
