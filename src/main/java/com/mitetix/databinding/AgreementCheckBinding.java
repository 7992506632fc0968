/*
 * Holds typed references to one inflated layout's views: a message text, an action button and an
 * agreement check box, plus the binding of an included header. The static bind and inflate both
 * name the same layout resource and leave the real construction to ViewDataBinding, so a caller
 * gets a binding whose fields already point at the laid-out views.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: bind and inflate return a concrete subclass, and this type only fixes which views that
 * object exposes.
 */
public abstract class AgreementCheckBinding extends ViewDataBinding {
    // children
    public final TopHeaderBinding headerInclude;

    // views
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    public static final int DEFAULT_INDEX = 0x0; // 0x0

    public AgreementCheckBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            @NonNull AppCompatTextView messageText, @NonNull Button actionButton,
            @NonNull AppCompatCheckBox agreeCheckBox, @NonNull TopHeaderBinding headerInclude) {
        // The third argument is the number of local observable slots the base class tracks for
        // this binding; one is reserved.
        super(_bindingComponent, _root, 1);
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.agreeCheckBox = agreeCheckBox;
        this.headerInclude = headerInclude;
    }

    /** The binding of an inflated fragment_suvidha_club_registraion layout. */
    public static AgreementCheckBinding bind(android.view.View view) {
        // Passing null supplies no DataBindingComponent, so only default binding adapters apply;
        // the cast relies on the base bind being asked for this exact layout id.
        return (AgreementCheckBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_suvidha_club_registraion);
    }

    public static AgreementCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal is generic in its return type, so no cast is needed; attachToParent
        // decides whether the new root is added to parent or only measured against it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_suvidha_club_registraion, parent, attachToParent, null);
    }
}
