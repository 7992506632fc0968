/*
 * Declares the abstract binding for a SIM selection layout holding a button, a constraint layout
 * and a list, with a bindable click listener that a concrete subclass stores through setItem.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.tpap.upibinding.adapter.SimSelectionFragment;

public abstract class UpiAdapterBinding extends ViewDataBinding {
    public final ConstraintLayout actionButton;
    @Bindable
    public SimSelectionFragment.SimClickListener mItem;
    public final RecyclerView recyclerView;
    public final AppCompatButton rootLayout;

    public abstract void setItem(SimSelectionFragment.SimClickListener SimClickListener);

    public SimSelectionFragment.SimClickListener getItem() {
        return mItem;
    }

    /**
     * Takes the root first and the binding component last and reorders them for the superclass,
     * where 0 means no local fields are observed; by type, rootLayout holds the button and
     * actionButton holds the constraint layout.
     */
    public UpiAdapterBinding(View _root, AppCompatButton rootLayout, ConstraintLayout actionButton, RecyclerView recyclerView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
