/*
 * Base binding for the generate-paycode layout. It holds the action button, six text views and the
 * included TopHeaderBinding, plus a bindable GeneratePaycodeActions that a subclass stores through
 * setPayByPayCode.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.payBypayCode.GeneratePaycodeFragment;

public abstract class PayByPayCodeBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton actionButton;
    public final AppCompatTextView amountText;
    public final TopHeaderBinding includedHeader;
    public final AppCompatTextView payTitle;
    public final AppCompatTextView codeText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView footerText;

    @Bindable
    public GeneratePaycodeFragment.GeneratePaycodeActions payByPayCode;

    /**
     * The parameter order differs from the field order. Six of the views share the type
     * AppCompatTextView, so a mix-up in argument order would still compile.
     */
    public PayByPayCodeBinding2(Object _bindingComponent, View _root, AppCompatButton actionButton, AppCompatTextView payTitle, AppCompatTextView amountText, AppCompatTextView codeText, TopHeaderBinding includedHeader,
                                  AppCompatTextView descriptionText, AppCompatTextView statusText, AppCompatTextView footerText) {
        // Reserves one observed local field. In this package the bindings that carry an included
        // TopHeaderBinding pass 1 and the rest pass 0.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.payTitle = payTitle;
        this.amountText = amountText;
        this.codeText = codeText;
        this.includedHeader = includedHeader;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    public abstract void setPayByPayCode(GeneratePaycodeFragment.GeneratePaycodeActions action);

    // the screens bind their view through the layout's binding (fragment_generate_paycode_constraint.xml)
    public static PayByPayCodeBinding2 bind(android.view.View view) {
        // The cast holds only for a view inflated from that layout. Any other view gives a binding
        // of another type or none.
        return (PayByPayCodeBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_generate_paycode_constraint);
    }
}
