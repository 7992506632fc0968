/*
 * Holds the views of the order confirmation layout fragment_confirm_order and one bindable
 * ConfirmOrderActions variable. A binding comes from bind, for a view that is already inflated, or
 * from inflate. Both resolve the layout id through the data binding library, which builds the
 * concrete subclass and passes the views into the constructor. Screen code then reads the view
 * fields directly and installs the actions object with setLubeOrder.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Base of the binding of layout fragment_confirm_order: its views in the order the generated subclass passes them.
 * The subclass stores the bound variable and schedules a rebind.
 */
public abstract class AbstractLubeOrderDetailBinding extends ViewDataBinding {
    /**
     * These are the only two AppCompatButtons; primaryActionButton and openNoteButton further down
     * are AppCompatTextViews, so only TextView methods are available on them.
     */
    public final androidx.appcompat.widget.AppCompatButton secondaryActionButton;
    public final androidx.appcompat.widget.AppCompatButton reviewOrderButton;
    public final com.google.android.material.textfield.TextInputEditText remarksInput;
    public final androidx.constraintlayout.widget.ConstraintLayout addressContent;
    public final androidx.appcompat.widget.AppCompatTextView cityText;
    public final androidx.appcompat.widget.AppCompatTextView address1Text;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView pinCodeText;
    public final androidx.appcompat.widget.AppCompatTextView productNameText;
    public final androidx.appcompat.widget.AppCompatTextView sizeText;
    public final androidx.appcompat.widget.AppCompatTextView stateText;
    public final androidx.appcompat.widget.AppCompatTextView address2Text;
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    public final androidx.appcompat.widget.AppCompatTextView primaryActionButton;
    public final androidx.appcompat.widget.AppCompatTextView openNoteButton;
    public final androidx.appcompat.widget.AppCompatTextView charCountText;
    /**
     * Starts null and is filled only through setLubeOrder; assigning the field directly skips the
     * rebind that the setter schedules.
     */
    @Bindable
    public com.mitetix.lubes.ConfirmOrderFragment.ConfirmOrderActions mLubeOrder;

    /**
     * Fourteen of the views are AppCompatTextViews and two are AppCompatButtons, so arguments
     * passed in the wrong order still compile and silently bind the wrong views; the order here
     * must match the caller's exactly.
     */
    protected AbstractLubeOrderDetailBinding(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatButton secondaryActionButton,
            androidx.appcompat.widget.AppCompatButton reviewOrderButton,
            com.google.android.material.textfield.TextInputEditText remarksInput,
            androidx.constraintlayout.widget.ConstraintLayout addressContent,
            androidx.appcompat.widget.AppCompatTextView cityText,
            androidx.appcompat.widget.AppCompatTextView address1Text,
            androidx.appcompat.widget.AppCompatTextView nameText,
            androidx.appcompat.widget.AppCompatTextView pinCodeText,
            androidx.appcompat.widget.AppCompatTextView productNameText,
            androidx.appcompat.widget.AppCompatTextView sizeText,
            androidx.appcompat.widget.AppCompatTextView stateText,
            androidx.appcompat.widget.AppCompatTextView address2Text,
            androidx.appcompat.widget.AppCompatTextView totalText,
            androidx.appcompat.widget.AppCompatTextView amountText,
            androidx.appcompat.widget.AppCompatTextView quantityText,
            androidx.appcompat.widget.AppCompatTextView primaryActionButton,
            androidx.appcompat.widget.AppCompatTextView openNoteButton,
            androidx.appcompat.widget.AppCompatTextView charCountText) {
        // Zero local fields, so no change-listener slots are set up and the binding observes
        // nothing of its own.
        super(_bindingComponent, _root, 0);
        this.secondaryActionButton = secondaryActionButton;
        this.reviewOrderButton = reviewOrderButton;
        this.remarksInput = remarksInput;
        this.addressContent = addressContent;
        this.cityText = cityText;
        this.address1Text = address1Text;
        this.nameText = nameText;
        this.pinCodeText = pinCodeText;
        this.productNameText = productNameText;
        this.sizeText = sizeText;
        this.stateText = stateText;
        this.address2Text = address2Text;
        this.totalText = totalText;
        this.amountText = amountText;
        this.quantityText = quantityText;
        this.primaryActionButton = primaryActionButton;
        this.openNoteButton = openNoteButton;
        this.charCountText = charCountText;
    }

    public abstract void setLubeOrder(@Nullable com.mitetix.lubes.ConfirmOrderFragment.ConfirmOrderActions lubeOrder);

    @Nullable
    public com.mitetix.lubes.ConfirmOrderFragment.ConfirmOrderActions getLubeOrder() {
        // Returns the stored actions as is: null before setLubeOrder runs, or after it is given
        // null.
        return mLubeOrder;
    }

    public static AbstractLubeOrderDetailBinding bind(View view) {
        // Uses the default DataBindingComponent; the view must be the root of an inflated
        // fragment_confirm_order.
        return (AbstractLubeOrderDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_confirm_order);
    }

    public static AbstractLubeOrderDetailBinding inflate(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; when attachToRoot is false, root only supplies
        // layout parameters and may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, root, attachToRoot);
    }
}
