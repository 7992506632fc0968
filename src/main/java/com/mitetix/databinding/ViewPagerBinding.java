/*
 * Abstract base binding that holds a view pager screen's views: pump and distributor layouts, two
 * dividers, a ViewPager and an included header, plus a bindable SuvidhaUtils for subclasses to
 * set.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.suvidha.SuvidhaUtils;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ConstraintLayout distributorLayout;
    public final View dividerView;
    public final View headerDividerView;
    public final TopHeaderBinding headerBinding;
    public final ConstraintLayout pumpLayout;
    @Bindable
    public SuvidhaUtils suvidhaViewModel;
    public final ViewPager viewPager;

    public ViewPagerBinding(View view, View view2, View view3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ViewPager viewPager2, TopHeaderBinding topHeaderBinding, Object binderComponent) {
        // Parameters do not follow field order: view2 is the divider, view3 the header divider,
        // the first ConstraintLayout the pump layout and the second the distributor layout. The 1
        // reserves one observed local field slot.
        super(binderComponent, view, 1);
        this.dividerView = view2;
        this.pumpLayout = constraintLayout;
        this.distributorLayout = constraintLayout2;
        this.headerDividerView = view3;
        this.headerBinding = topHeaderBinding;
        this.viewPager = viewPager2;
    }
}
