/*
 * Abstract binding for the home screen layout that exposes its recycler view and the binding of
 * its included top header. A generated subclass supplies the binding work.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyHomeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TopHeaderBinding topHeader;

    public FragmentMyHomeBinding(Object bindingComponent, View view,
        RecyclerView recyclerView, TopHeaderBinding topHeader) {
        // The 1 is the number of observed local fields the base class tracks for this binding.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.topHeader = topHeader;
    }

    /** DASH: the binding of an inflated My Home view (fragment_my_home). */
    public static FragmentMyHomeBinding bind(View view) {
        return (FragmentMyHomeBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            com.mitetix.R.layout.fragment_my_home);
    }
}
