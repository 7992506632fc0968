/*
 * Abstract binding for the `fragment_personal_info_kyc` layout. It keeps nineteen views, including
 * an included header binding, and a bindable ClickHandler model whose setter a subclass provides.
 * The static `bind` and `inflate` methods hand the layout id to ViewDataBinding with a null
 * binding component, and return whatever binding is registered for that layout. `getKycModel`
 * returns the field that subclass setter writes, so it is null until `setKycModel` runs.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class KycDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatButton acceptButton;

    public final AppCompatButton cancelButton;

    public final AppCompatEditText inputOne;

    public final AppCompatEditText inputTwo;

    public final AppCompatEditText inputThree;

    public final ImageView imageOne;

    public final AppCompatImageView iconOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ConstraintLayout rootLayout;

    public final TopHeaderBinding topHeader;

    public final AppCompatTextView titleText;

    public final TextView messageText;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    @Bindable
    public com.mitetix.sideMenu.kyc.submodules.KycPersonalInfoFragment.ClickHandler mKycModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public KycDetailsBinding(Object _bindingComponent, View _root,
        AppCompatButton acceptButton, AppCompatButton cancelButton, AppCompatEditText inputOne,
        AppCompatEditText inputTwo, AppCompatEditText inputThree, ImageView imageOne,
        AppCompatImageView iconOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
        ImageView imageFive, ConstraintLayout rootLayout, TopHeaderBinding topHeader,
        AppCompatTextView titleText, TextView messageText, AppCompatImageView iconTwo,
        AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        // Passes one local field to observe, so one slot is reserved for change tracking.
        super(_bindingComponent, _root, 1);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.imageOne = imageOne;
        this.iconOne = iconOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.rootLayout = rootLayout;
        this.topHeader = topHeader;
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setKycModel(
        com.mitetix.sideMenu.kyc.submodules.KycPersonalInfoFragment.ClickHandler kycModel);

    /** The binding of an inflated fragment_personal_info_kyc layout. */
    public static KycDetailsBinding bind(android.view.View view) {
        // Looks up, through DataBindingUtil, the binding registered for this layout id and casts
        // it. A view inflated from a different layout fails this cast.
        return (KycDetailsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_personal_info_kyc);
    }

    public static KycDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates the layout and binds it in one step. The return type is inferred from this
        // method's declared result.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_personal_info_kyc, parent, attachToParent, null);
    }

    public com.mitetix.sideMenu.kyc.submodules.KycPersonalInfoFragment.ClickHandler getKycModel() {
        return mKycModel;
    }
}
