/*
 * Abstract base binding for a pulsating-icon screen. It keeps final references to the icon, root
 * layout, PulsatorLayout, included header and two text views, plus the bindable click handler that
 * concrete subclasses set through setRalnoRiaViewModel. The static bind attaches an existing view
 * of the fragment_tone_tag layout and casts the result to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.ralnoria.RalnoRiaFragment;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Base for the pulsator screen bindings. Subclasses supply setRalnoRiaViewModel and run the
 * bindings.
 */
public abstract class PulsatorBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView icon;
    public final ConstraintLayout rootLayout;
    public final PulsatorLayout pulsator;
    public final TopHeaderBinding headerBinding;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    @Bindable
    public RalnoRiaFragment.RalnoRiaClickHandler ralnoRiaViewModel;


    public PulsatorBinding(Object binderComponent, View view, AppCompatImageView icon, ConstraintLayout rootLayout, PulsatorLayout pulsator, TopHeaderBinding headerBinding, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The 1 makes ViewDataBinding reserve one local field slot for observed values; subclasses
        // decide what goes in it.
        super(binderComponent, view, 1);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.pulsator = pulsator;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setRalnoRiaViewModel(RalnoRiaFragment.RalnoRiaClickHandler ralnoRiaClickHandler);

    // FUEL: the static bind/inflate of the generated binding
    public static PulsatorBinding bind(android.view.View view) {
        // The default component from DataBindingUtil is used. The cast fails if the binding made
        // for that layout is not a PulsatorBinding.
        return (PulsatorBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_tone_tag);
    }
}
