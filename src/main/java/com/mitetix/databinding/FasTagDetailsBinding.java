/*
 * Exposes two constraint layouts, a title text, a subtitle text and an included header binding for
 * one layout, plus a bindable holder field the layout's expressions can read. A caller wraps an
 * already inflated view with the static bind, then passes a holder to setViewModel; how that value
 * reaches the views is decided by the concrete subclass behind this abstract type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the object bind returns is a concrete subclass that implements setViewModel and the
 * rebinding logic.
 */
public abstract class FasTagDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.mitetix.fasTag.SelectBankFragment.PlaceholderHolder viewModel;
    // children
    public final TopHeaderBinding headerInclude;

    // views
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public static final int DEFAULT_INDEX = 0x0; // 0x0

    public FasTagDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
            @NonNull TopHeaderBinding headerInclude, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        // One local observable slot is reserved in the base class, the same count the sibling
        // bindings use.
        super(_bindingComponent, _root, 1);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Declared abstract, so this class never assigns viewModel itself; the subclass's setter is
     * the only path that stores the holder and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.mitetix.fasTag.SelectBankFragment.PlaceholderHolder viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static FasTagDetailsBinding bind(android.view.View view) {
        // getDefaultComponent() passes whatever DataBindingComponent was set globally, so custom
        // binding adapters registered there also apply here.
        return (FasTagDetailsBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_select_bank);
    }
}
