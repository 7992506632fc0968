/*
 * Shows the preset fuel outlets list: onViewCreated binds the view the superclass inflated from
 * fragment_preset_fuel_outlets, sets the title, passes View.GONE to the badge and profile helpers,
 * then gives the RecyclerView a vertical layout manager and a PresetOutletAdapter.
 */
package com.mitetix.fragments.payBypayCode.presetfuel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.PresetOutletAdapter;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.RecyclerListBinding;

public final class PresetFuelOutletsFragment extends PresetFuelHiltFragment {
    public RecyclerListBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the existing view instead of inflating again; the id matches
        // PresetFuelHiltFragment's layout.
        this.binding = (RecyclerListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_preset_fuel_outlets);

        setTitle(0, "Presetfuel Outlets");
        loadProfileIcon();

        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
        setProfileVisibility(View.GONE);

        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding == null) {
            recyclerListBinding = null;
        }

        RecyclerView recyclerView = recyclerListBinding.recyclerView;

        getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal
        // top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));


        RecyclerListBinding recyclerListBinding2 = this.binding;
        if (recyclerListBinding2 == null) {
            recyclerListBinding2 = null;
        }
        // With nested scrolling off, the list does not pass nested scroll events to a scrolling
        // parent.
        recyclerListBinding2.recyclerView.setNestedScrollingEnabled(false);
        RecyclerListBinding recyclerListBinding3 = this.binding;
        if (recyclerListBinding3 == null) {
            recyclerListBinding3 = null;
        }

        // requireActivity succeeds here because onViewCreated runs while the fragment is attached.
        recyclerListBinding3.recyclerView.setAdapter(new PresetOutletAdapter(requireActivity()));
    }
}
