/*
 * Abstract view binding for the lube recommendation screen. It holds four spinners, a recycler
 * list, an action button and an included header. It also holds a bindable lube item that a
 * concrete subclass sets through setLubeItem. The static bind attaches an already inflated
 * recommendation layout to its generated binding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.lubes.LubesRecommendationFragment;

public abstract class FragmentLubeSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton actionButton;

    public final AppCompatSpinner firstSpinner;

    public final AppCompatSpinner fourthSpinner;

    public final TopHeaderBinding headerLayout;

    public final RecyclerView itemsRecycler;

    @Bindable
    public LubesRecommendationFragment.EmptyHolder mLubeItem;

    public final AppCompatSpinner secondSpinner;

    public final AppCompatSpinner thirdSpinner;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentLubeSelectionBinding(Object _bindingComponent, View _root,
            AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner3, AppCompatButton appCompatButton, TopHeaderBinding topHeaderBinding, AppCompatSpinner appCompatSpinner4) {
        // One observed local field, which is the included header binding.
        super(_bindingComponent, _root, 1);
        this.firstSpinner = appCompatSpinner;
        this.secondSpinner = appCompatSpinner2;
        this.itemsRecycler = recyclerView;
        this.thirdSpinner = appCompatSpinner3;
        this.actionButton = appCompatButton;
        this.headerLayout = topHeaderBinding;
        this.fourthSpinner = appCompatSpinner4;
    }

    public abstract void setLubeItem(LubesRecommendationFragment.EmptyHolder lubeItem);

    // LUBES: the static bind of the generated binding (the recommendation screen binds its view)
    public static FragmentLubeSelectionBinding bind(View view) {
        // Binds against the fragment_recommendation layout id using the default binding component,
        // so the view passed in must come from that layout.
        return (FragmentLubeSelectionBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_recommendation);
    }
}
