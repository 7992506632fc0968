/*
 * Holds the views and the bindable search click listener for the near-me distributor layout, and
 * leaves setModel to a subclass. The constructor takes the root first and the binding component
 * last, then passes them to ViewDataBinding in its own order, with no observed fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nearme.NearLpgDistributorFragment;

public abstract class FragmentNearMeBinding extends ViewDataBinding {

    public static final int localFieldId = 0;
    // variables
    @Bindable
    public NearLpgDistributorFragment.SearchClickListener mModel;
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final CardView cardView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView titleText;

    public FragmentNearMeBinding(View root
    , AppCompatButton firstButton, AppCompatButton secondButton, AppCompatEditText editText, AppCompatImageView imageView, AppCompatTextView titleText, CardView cardView, RecyclerView recyclerView, Object bindingComponent) {
        // The component comes first here even though it is the constructor's last parameter. 0
        // means no local fields are observed.
        super(bindingComponent, root, 0);

        // Each view is stored under its parameter's name, so callers must pass them in the
        // constructor's order: two buttons, the edit text, image, title, card, and then the list.
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable NearLpgDistributorFragment.SearchClickListener model);

    // FUEL: the static bind/inflate of the generated binding
    public static FragmentNearMeBinding bind(android.view.View view) {
        // This is valid only for a view inflated from fragment_near_lpg_distributor_constraint,
        // because the result is cast to this type.
        return (FragmentNearMeBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_near_lpg_distributor_constraint);
    }
}
