/*
 * Abstract data-binding class for a petrol-pump feedback layout holding a title, a subtitle, an
 * empty-state text and two RecyclerViews, with an UnusedHolder from PetrolPumpsFragment as its
 * bindable view model. Instances come from bind() on an inflated view or from inflate() with a
 * LayoutInflater, both for fragment_feedback_h_p_petrol_pumps and both without a binding
 * component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.contact.feedback.hppetrolpumps.PetrolPumpsFragment;

public abstract class PetrolPumpFeedbackBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final RecyclerView pumpList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView emptyText;
    @Bindable
    public PetrolPumpsFragment.UnusedHolder mViewModel;

    /**
     * Unlike the other bindings here, the root comes first and the binding component last, so
     * subclass calls must pass arguments in this order.
     */
    public PetrolPumpFeedbackBinding(View _root, AppCompatTextView title, AppCompatTextView subtitle,
        AppCompatTextView emptyText, RecyclerView pumpList, RecyclerView secondList,
        Object _bindingComponent) {
        // Zero observed-field slots.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.pumpList = pumpList;
        this.secondList = secondList;
        this.subtitle = subtitle;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable PetrolPumpsFragment.UnusedHolder viewModel);

    /** The binding of an inflated fragment_feedback_h_p_petrol_pumps layout. */
    public static PetrolPumpFeedbackBinding bind(android.view.View view) {
        return (PetrolPumpFeedbackBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_h_p_petrol_pumps);
    }

    /**
     * With attachToParent false the new root is not added to parent, which then only supplies
     * layout parameters.
     */
    public static PetrolPumpFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_h_p_petrol_pumps, parent, attachToParent, null);
    }

    /**
     * Returns null until a view model has been assigned.
     */
    public PetrolPumpsFragment.UnusedHolder getViewModel() {
        return mViewModel;
    }
}
