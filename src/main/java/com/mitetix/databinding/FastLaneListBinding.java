/*
 * Abstract data-binding class for a list screen: a container, a footer with an icon and a title, a
 * SwipeRefreshLayout around a RecyclerView, and an included header binding, with a bindable
 * PresetClickHandler from PresetFragment as its view model. A concrete subclass implements
 * setViewModel, and bind() attaches to a view already inflated from fragment_add_preset.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitetix.fastlane.PresetFragment;

public abstract class FastLaneListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.mitetix.databinding.TopHeaderBinding header;
    @Bindable
    public PresetFragment.PresetClickHandler mViewModel;

    public FastLaneListBinding(Object _bindingComponent, View _root
        , ConstraintLayout container, ConstraintLayout footer, AppCompatImageView icon,
        AppCompatTextView title, SwipeRefreshLayout swipeRefresh,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.mitetix.databinding.TopHeaderBinding header) {
        // Reserves one observed-field slot, index 0; the view references are assigned right after
        // super(), so they are set before any subclass constructor code runs.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    public abstract void setViewModel(@Nullable PresetFragment.PresetClickHandler viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static FastLaneListBinding bind(android.view.View view) {
        // Passes the default DataBindingComponent, and the cast holds only for views inflated from
        // fragment_add_preset.
        return (FastLaneListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_add_preset);
    }
}
