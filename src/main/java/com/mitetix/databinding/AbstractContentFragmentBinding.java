package com.mitetix.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mitetix.R;

/**
 * Binding of fragment_other_distributor.xml: the views its code uses.
 */
public abstract class AbstractContentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopHeaderBinding headerBinding;

    public AbstractContentFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView imageIcon, AppCompatTextView titleText, ConstraintLayout rootLayout, RecyclerView recyclerView, TopHeaderBinding headerBinding) {
        super(_bindingComponent, _root, 1);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    /** The binding of an inflated fragment_other_distributor layout. */
    @NonNull
    public static AbstractContentFragmentBinding bind(@NonNull View view) {
        return (AbstractContentFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_other_distributor);
    }
}
