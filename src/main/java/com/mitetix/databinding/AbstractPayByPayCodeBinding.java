/*
 * Declares the data-binding contract for the share-paycode screen: final references to its submit
 * button, two images, the included header binding and five text views, plus a bindable action
 * model that a concrete subclass receives through setPayByPayCodeModel. The static bind method
 * turns an already inflated root view into this binding type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.payBypayCode.SharePaycodeFragment;

public abstract class AbstractPayByPayCodeBinding extends ViewDataBinding {
    /**
     * Bindable marks the model as a data-binding property, so a notifyPropertyChanged for its id
     * lets dependent expressions refresh.
     */
    @Bindable
    public SharePaycodeFragment.PaycodeActions mPayByPayCodeModel;

    public AbstractPayByPayCodeBinding(Object _bindingComponent, View _root, AppCompatButton appCompatButtonSubmitbtn, AppCompatImageView appCompatImageViewBackimage, AppCompatImageView appCompatImageViewCloseimage, TopHeaderBinding topHeaderInclude, AppCompatTextView appCompatTextViewAmounttxt, AppCompatTextView appCompatTextViewLabeltxt, AppCompatTextView appCompatTextViewPaycodetxt, AppCompatTextView appCompatTextViewSendtoMyphonetxt, AppCompatTextView appCompatTextViewPaycodePrivacytxt) {
        // The third argument reserves one local field slot for change observation; the Suvidha
        // binding in this package passes zero instead.
        super(_bindingComponent, _root, 1);
        this.submitButton = appCompatButtonSubmitbtn;
        this.backImage = appCompatImageViewBackimage;
        this.closeImage = appCompatImageViewCloseimage;
        this.headerInclude = topHeaderInclude;
        this.amountText = appCompatTextViewAmounttxt;
        this.labelText = appCompatTextViewLabeltxt;
        this.infoText = appCompatTextViewPaycodetxt;
        this.hintText = appCompatTextViewSendtoMyphonetxt;
        this.statusText = appCompatTextViewPaycodePrivacytxt;
    }

    public final AppCompatButton submitButton;
    public final AppCompatImageView backImage;
    public final AppCompatImageView closeImage;
    public final TopHeaderBinding headerInclude;
    public final AppCompatTextView amountText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView statusText;

    public abstract void setPayByPayCodeModel(SharePaycodeFragment.PaycodeActions payByPayCodeModel) ;

    // QR: the share-paycode screen binds its view through the layout's binding
    public static AbstractPayByPayCodeBinding bind(View view) {
        // Uses the default binding component from DataBindingUtil, and the cast expects the view
        // to be the root of a fragment_share_paycode_constraint layout.
        return (AbstractPayByPayCodeBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_share_paycode_constraint);
    }
}
