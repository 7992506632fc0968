/*
 * Abstract binding for a booking history screen with a title, a value text, two panels, two
 * divider views and a ViewPager, plus a bindable history handler set through setHpGasModel. There
 * is no static bind or inflate here, so instances come from a subclass constructor.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class HpGasPagerBinding2 extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    public final View separator;


    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final ViewPager pager;

    /**
     * Not assigned by the constructor, so it starts null.
     */
    @Bindable
    public com.mitetix.hpGas.BookingHistoryFragment.HistoryHandler mHpGasModel;

    public HpGasPagerBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText, View divider, ConstraintLayout firstPanel,
                                 ConstraintLayout secondPanel, View separator, AppCompatTextView valueText, ViewPager pager) {
        // No observed local fields, since no nested binding is passed in.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.separator = separator;
        this.valueText = valueText;
        this.pager = pager;
    }

    public abstract void setHpGasModel(@Nullable com.mitetix.hpGas.BookingHistoryFragment.HistoryHandler hpGasModel);
}
