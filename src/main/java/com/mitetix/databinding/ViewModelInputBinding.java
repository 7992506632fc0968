/*
 * Exposes an input form layout with two edit texts, title, subtitle and footer texts, a submit
 * button and an included header, plus a bindable RedeemClickListener slot named mViewModel. A
 * caller wraps an inflated view with bind, stores a listener with setViewModel and reads it back
 * with getViewModel. Storing the listener and triggering rebinding are left to the concrete
 * subclass, so this type holds the fields and the typed entry points.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: bind returns a concrete subclass that implements setViewModel and the binding logic.
 */
public abstract class ViewModelInputBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.mitetix.fragments.RedeemHappyCoinsFragment.RedeemClickListener mViewModel;
    // children
    public final TopHeaderBinding headerInclude;

    // views
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;

    public static final int DEFAULT_INDEX = 0x0; // 0x0

    public ViewModelInputBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            @NonNull AppCompatButton submitButton, @NonNull AppCompatEditText firstInput,
            @NonNull AppCompatEditText secondInput, @NonNull TopHeaderBinding headerInclude,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView footerText) {
        // Reserves one local observable slot in the base class; each view argument is stored
        // unchanged.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Nullable
    public com.mitetix.fragments.RedeemHappyCoinsFragment.RedeemClickListener getViewModel() {
        // Returns the field directly, so it stays null until setViewModel has stored a listener.
        return mViewModel;
    }

    /**
     * Callers should go through this setter rather than assign mViewModel directly, so the
     * subclass can record the change and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.mitetix.fragments.RedeemHappyCoinsFragment.RedeemClickListener viewModel);

    /** DASH: the binding of an inflated redeem-happy-coins view (fragment_redeem_happy_coins). */
    @NonNull
    public static ViewModelInputBinding bind(@NonNull View view) {
        // The cast is valid only for a view inflated from this layout id; the global default
        // component supplies any custom binding adapters.
        return (ViewModelInputBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_redeem_happy_coins);
    }
}
