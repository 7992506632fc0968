/*
 * Declares the abstract binding for the lube points redemption form. It holds a button, two edit
 * texts and two labels taken from the inflated layout, plus a bindable BindingListener model that
 * a subclass sets through setModel. bind casts the result of binding a view against
 * fragment_lube_point_redeem with the default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.lubes.LubesPointRedeemFragment;

public abstract class LubesFormBinding extends ViewDataBinding {
    public static final int sDefaultFlags;

    public final AppCompatButton button;

    public final AppCompatEditText input1;

    public final AppCompatEditText input2;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    @Bindable
    public LubesPointRedeemFragment.BindingListener mModel;

    static {
        sDefaultFlags = 0;
    }

    public LubesFormBinding(Object component, View root, AppCompatButton button, AppCompatEditText input1, AppCompatEditText input2, AppCompatTextView label1, AppCompatTextView label2) {
        // A count of 0 local fields means the superclass watches no observables for this binding.
        super(component, root, 0);

        this.button = button;

        this.input1 = input1;
        this.input2 = input2;

        this.label1 = label1;
        this.label2 = label2;
    }

    public abstract void setModel(LubesPointRedeemFragment.BindingListener model);

    // LUBES: the static bind of the generated binding (the lube coins redemption screen binds its view)
    public static LubesFormBinding bind(View view) {
        // Passes the default component, so a component registered through DataBindingUtil applies
        // here too.
        return (LubesFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lube_point_redeem);
    }
}
