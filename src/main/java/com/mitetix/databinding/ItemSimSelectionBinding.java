/*
 * Holds the views of one SIM choice row: a root, an inner layout, a radio button, a label and an
 * icon. It only stores what its constructor receives.
 */
package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// View binding for R.layout.item_sim_selection (one SIM of the device-binding SIM choice), filled by SimSelectionAdapter.
public final class ItemSimSelectionBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout itemLayout;
    public final AppCompatRadioButton radioButtonSimSelection;
    public final AppCompatTextView simSelection;
    public final AppCompatImageView simSelectionImage;

    /**
     * Performs no lookup or null check. The two ConstraintLayout arguments are positional, the row
     * root first and the inner item layout second.
     */
    public ItemSimSelectionBinding(ConstraintLayout rootView, ConstraintLayout itemLayout,
            AppCompatRadioButton radioButtonSimSelection, AppCompatTextView simSelection,
            AppCompatImageView simSelectionImage) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.radioButtonSimSelection = radioButtonSimSelection;
        this.simSelection = simSelection;
        this.simSelectionImage = simSelectionImage;
    }
}
