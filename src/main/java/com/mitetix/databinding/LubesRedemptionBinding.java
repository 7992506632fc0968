/*
 * Abstract binding for the coins-to-HP Pay redemption layout. It holds a submit button, two edit
 * texts and three text views, plus a bindable redemption item that subclasses receive through
 * setRedemptionItem. The static bind casts the generic ViewDataBinding.bind result for that
 * layout, using DataBindingUtil's default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.lubes.redemption.CoinToHppayFragment;

public abstract class LubesRedemptionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public CoinToHppayFragment.RedeemCoinRupeeItem redemptionItem;
    public final AppCompatButton submitButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LubesRedemptionBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, AppCompatEditText firstInput, AppCompatEditText secondInput,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
        // Zero local observable fields, so view updates come only through variable setters such as
        // setRedemptionItem.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void setRedemptionItem(CoinToHppayFragment.RedeemCoinRupeeItem redemptionItem);

    // LUBES: the static bind of the generated binding (the coins-to-HP Pay screen binds its view)
    public static LubesRedemptionBinding bind(View view) {
        return (LubesRedemptionBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lubes_coin_to_hppay);
    }
}
