/*
 * Abstract data-binding base for a screen with a ViewPager2, a RecyclerView, an empty-state text
 * view and an included header inside a root ConstraintLayout. Subclasses supply refreshBindings.
 * The static bind maps an inflated fragment_hp_new_lubricants_constraint view to its binding
 * through the default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
    
    public static final int defaultId = 0;
    
    public final ViewPager2 pager;
    
    public final ConstraintLayout rootLayout;
    
    public final RecyclerView recyclerView;
    
    public final TopHeaderBinding includedLayout;
    
    public final AppCompatTextView emptyText;
    
    public PagerBinding(java.lang.Object _bindingComponent, android.view.View _root, ViewPager2 pager, ConstraintLayout rootLayout, RecyclerView recyclerView, TopHeaderBinding includedLayout, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, 1);
        this.pager = pager;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.emptyText = emptyText;
    }
    
    public abstract void refreshBindings();

    // LUBES: the static bind of the generated binding (the lubes home screen binds its view)
    public static PagerBinding bind(View view) {
        // The cast relies on the layout id: the library picks the binding generated for that
        // layout, so a view from another layout does not yield a PagerBinding.
        return (PagerBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_hp_new_lubricants_constraint);
    }
}
