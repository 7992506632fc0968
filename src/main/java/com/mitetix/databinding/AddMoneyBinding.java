/*
 * Defines an abstract binding for a ConstraintLayout root that holds an included add-money layout,
 * with a bindable click handler that subclasses store through setAddMoney.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.addmoney.AddMoneyActivity;

public abstract class AddMoneyBinding extends ViewDataBinding {
    public AddMoneyBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AddMoneyBinding4 layoutAddMoney) {
        // Passes 1, not VIEW_COUNT, to ViewDataBinding as the count of observable local fields.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.layoutAddMoney = layoutAddMoney;
    }
    
    public static final int VIEW_COUNT = 0;
    @Bindable
    public AddMoneyActivity.ClickHandler mAddMoney;
    public final ConstraintLayout rootLayout;
    public final AddMoneyBinding4 layoutAddMoney;
    public abstract void setAddMoney(AddMoneyActivity.ClickHandler addMoney);
}
