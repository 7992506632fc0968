/*
 * Abstract binding for a vehicle list screen, exposing a top and a bottom panel, an icon, a title,
 * a swipe-to-refresh wrapper, a recycler list and an included header binding. A concrete subclass
 * supplies setFastlaneModel, and the static bind builds the binding for
 * fragment_my_vehicles_constraint and casts it to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FastlaneListBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TopHeaderBinding headerInclude;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * Not assigned by the constructor, so it starts null until set.
     */
    @Bindable
    public com.mitetix.fastlane.MyVehiclesFragment.ClickHandler mFastlaneModel;

    public FastlaneListBinding(Object _bindingComponent, View _root, ConstraintLayout topPanel, ConstraintLayout bottomPanel, AppCompatImageView iconView,
                                  AppCompatTextView titleView, SwipeRefreshLayout refreshLayout, RecyclerView listView, TopHeaderBinding headerInclude) {
        // Reserves one observed local field in the library base class.
        super(_bindingComponent, _root, 1);
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.iconView = iconView;
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.headerInclude = headerInclude;
    }

    /**
     * Accepts null; the concrete subclass decides how the handler is applied.
     */
    public abstract void setFastlaneModel(@Nullable com.mitetix.fastlane.MyVehiclesFragment.ClickHandler fastlaneModel);

    // FUEL: the static bind/inflate of the generated binding
    public static FastlaneListBinding bind(android.view.View view) {
        // Uses DataBindingUtil's default component; the layout id decides which generated class
        // the library builds before the cast.
        return (FastlaneListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_my_vehicles_constraint);
    }
}
