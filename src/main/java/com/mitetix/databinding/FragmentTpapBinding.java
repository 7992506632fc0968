/*
 * Binds the fragment_tpap root and its single included layout. It checks that the included view
 * exists before wrapping it with LayoutTpapRecyclerBinding.bind.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitetix.R;

// View binding for R.layout.fragment_tpap (the UPI menu); its list sits in the included layout tpapRecycler.
public final class FragmentTpapBinding {
    public final ConstraintLayout rootView;
    public final LayoutTpapRecyclerBinding tpapRecycler;

    public FragmentTpapBinding(ConstraintLayout rootView, LayoutTpapRecyclerBinding tpapRecycler) {
        this.rootView = rootView;
        this.tpapRecycler = tpapRecycler;
    }

    public static FragmentTpapBinding bind(View view) {
        View tpapRecycler = view.findViewById(R.id.tpapRecycler);
        // Fails fast with the full resource name of the missing id, instead of returning a binding
        // whose include is null.
        if (tpapRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tpapRecycler));
        }
        // The view passed in must itself be a ConstraintLayout, or the cast throws.
        return new FragmentTpapBinding((ConstraintLayout) view, LayoutTpapRecyclerBinding.bind(tpapRecycler));
    }
}
