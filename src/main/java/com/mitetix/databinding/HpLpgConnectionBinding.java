/*
 * Holds the views of the activity_hp_lpg_connection_request layout: an app bar, header, content,
 * body and footer sections, a logo, a ViewPager and the included top_header. It also holds a
 * bindable click handler that a subclass sets. It exposes inflate instead of bind, so the view
 * tree and the binding are created together.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.hpGas.lpg.HpLpgConnectionRequestActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HpLpgConnectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBar;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView logoImage;
    public final View divider;
    public final View bottomDivider;
    public final TopHeaderBinding topHeader;
    public final ViewPager viewPager;
    /**
     * Set through setConnectionRequestViewModel and read by layout expressions.
     */
    @Bindable
    public HpLpgConnectionRequestActivity.ClickHandler mConnectionRequestViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments follow the layout's order. contentLayout, bodyLayout and footerLayout share a
     * type, so the compiler does not check their order.
     */
    public HpLpgConnectionBinding(Object _bindingComponent, View _root
            , AppBarLayout appBar, RelativeLayout headerLayout, ConstraintLayout contentLayout
            , View divider, ConstraintLayout bodyLayout, ConstraintLayout footerLayout
            , AppCompatImageView logoImage, View bottomDivider, TopHeaderBinding topHeader
            , ViewPager viewPager
    ) {
        // Reserves one observable local field slot.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.topHeader = topHeader;
        this.viewPager = viewPager;
    }

    public abstract void setConnectionRequestViewModel(HpLpgConnectionRequestActivity.ClickHandler connectionRequestViewModel);

    /** Inflates activity_hp_lpg_connection_request and binds it. */
    @androidx.annotation.NonNull
    public static HpLpgConnectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root gets no layout parameters
        // from a container and is not attached anywhere; the caller must place the root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mitetix.R.layout.activity_hp_lpg_connection_request, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
