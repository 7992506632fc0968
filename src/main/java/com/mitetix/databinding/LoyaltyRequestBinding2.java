/*
 * Abstract base for the binding of the fragment_redeem_payback_constraint layout: it holds two
 * edit fields, a submit button and two text views, plus a bindable ClickHandler. A generated
 * subclass implements setHandler, and getHandler reads the public field back.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.loyalty.loyaltyRequestResponse.clickhandler.ClickHandler;

public abstract class LoyaltyRequestBinding2 extends ViewDataBinding {

    public final AppCompatEditText cardNumberInput;
    public final AppCompatEditText mobileInput;
    public final AppCompatButton submitButton;
    public final AppCompatTextView messageView;
    public final AppCompatTextView titleView;

    // variables
    @Bindable
    public ClickHandler clickHandler;


    /**
     * The parameters come in a different order from the fields; the two AppCompatEditText and the
     * two AppCompatTextView arguments can be swapped without a compile error.
     */
    public LoyaltyRequestBinding2(Object bindingComponent, View root,
                                  AppCompatButton submitButton, AppCompatEditText cardNumberInput,
                                  AppCompatEditText mobileInput, AppCompatTextView titleView,
                                  AppCompatTextView messageView) {
        // The layout has no included bindings, so the observable slot count is zero.
        super(bindingComponent, root, 0);
        // views
        this.cardNumberInput = cardNumberInput;
        this.mobileInput = mobileInput;
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public static final int DEFAULT_FLAG = 0;

    public ClickHandler getHandler() {
        // This returns null if nothing has assigned clickHandler.
        return clickHandler;
    }

    public abstract void setHandler(ClickHandler ClickHandler);

    /** DASH: the binding of an inflated redeem-PAYBACK view (fragment_redeem_payback_constraint). */
    public static LoyaltyRequestBinding2 bind(View view) {
        // The default DataBindingComponent is used; a view from any other layout fails the cast.
        return (LoyaltyRequestBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_redeem_payback_constraint);
    }
}
