/*
 * Holds the views of the fragment_add_member_constraint layout: a text input, an icon inside a
 * container and the included top_header. It also holds a bindable add-member handler that a
 * subclass sets. bind and inflate both use a null binding component, so no component adapters
 * apply.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.sideMenu.AddMemberFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SideMenuItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextInputEditText editText;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    /**
     * Changed only through setSideMenuItem.
     */
    @Bindable
    public AddMemberFragment.AddMemberClickHandler mSideMenuItem;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are passed by position in layout order.
     */
    public SideMenuItemBinding(Object _bindingComponent, View _root
            , TextInputEditText editText, ConstraintLayout container
            , AppCompatImageView icon, TopHeaderBinding topHeader
    ) {
        // Reserves one observable local field slot.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.container = container;
        this.icon = icon;
        this.topHeader = topHeader;
    }

    public abstract void setSideMenuItem(AddMemberFragment.AddMemberClickHandler sideMenuItem);

    /** The binding of an inflated fragment_add_member_constraint layout. */
    public static SideMenuItemBinding bind(android.view.View view) {
        // The cast assumes the view is this layout's root and that its binding extends this class.
        return (SideMenuItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_add_member_constraint);
    }

    public static SideMenuItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the caller
        // attaches the root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_add_member_constraint, parent, attachToParent, null);
    }
}
