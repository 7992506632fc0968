/*
 * Holds the UPI options list: a FrameLayout root and its RecyclerView. bind finds the list by id,
 * throws if it is absent, and casts the view it was given to FrameLayout.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

// View binding for R.layout.layout_tpap_recycler (the list of UPI options in fragment_tpap).
public final class LayoutTpapRecyclerBinding {
    public final FrameLayout rootView;
    public final RecyclerView tpapRecyclerView;

    public LayoutTpapRecyclerBinding(FrameLayout rootView, RecyclerView tpapRecyclerView) {
        this.rootView = rootView;
        this.tpapRecyclerView = tpapRecyclerView;
    }

    /**
     * The message names the missing id through getResourceName. A root that is not a FrameLayout
     * fails with ClassCastException at the cast.
     */
    public static LayoutTpapRecyclerBinding bind(View view) {
        RecyclerView tpapRecyclerView = view.findViewById(R.id.tpapRecyclerView);
        if (tpapRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tpapRecyclerView));
        }
        return new LayoutTpapRecyclerBinding((FrameLayout) view, tpapRecyclerView);
    }
}
