/*
 * Declares the view references and the bindable listener for the near-pumps layout, including an
 * included top header and a ViewPager, for a concrete subclass to fill in. The constructor stores
 * nine views and passes 1 as the observed-field count; in the concrete bindings of this package,
 * field 0 is the included header. bind attaches a view of that layout through the default
 * component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.nearme.NearPumpsFragment;

public abstract class NearMeBinding3 extends ViewDataBinding{

    public final View backgroundView;
    public final View overlayView;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout bottomLayout;
    public final View divider;
    public final TopHeaderBinding headerInclude;
    public final ViewPager pager;

    @Bindable
    public NearPumpsFragment.BindingListener viewModel;

    public NearMeBinding3(Object dataBindingComponent, View root,
                              View backgroundView, View overlayView,
                              ConstraintLayout leftPanel,
                              ConstraintLayout rightPanel,
                              ConstraintLayout cardLayout,
                              ConstraintLayout bottomLayout,
                              View divider,
                              TopHeaderBinding headerInclude,
                              ViewPager pager){
        // One observed field is reserved, matching the single included header.
        super(dataBindingComponent, root, 1);
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.cardLayout = cardLayout;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.headerInclude = headerInclude;
        this.pager = pager;
    }

    public abstract void setViewModel(NearPumpsFragment.BindingListener viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static NearMeBinding3 bind(android.view.View view) {
        // The cast assumes the view belongs to the near-pumps layout. A view from another layout
        // yields a different binding type, and the cast throws.
        return (NearMeBinding3) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_near_pumps_distributors_constraint);
    }
}
