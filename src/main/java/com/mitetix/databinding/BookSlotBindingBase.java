/*
 * Holds the slot booking form's views as final fields and one bindable PaymentAmountHandler. Most
 * views are handed in by the constructor, but rgSelection and saveAmount are looked up from the
 * root view during construction, so they depend on those ids existing in the inflated layout. bind
 * only attaches to a view already inflated from fragment_add_to_book_slot. setActions, implemented
 * by the concrete subclass, supplies the handler.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding of the slot booking form (fragment_add_to_book_slot), its views under the names
 * BookSlotFragment reads: customer and vehicle fields, date and time, the amount tiles and the
 * submit and clear buttons, with an included top header.
 */
public abstract class BookSlotBindingBase extends ViewDataBinding {
    /**
     * buttonSubmit and closeAction are the two AppCompatButtons; neither gets a listener here.
     */
    public final AppCompatButton buttonSubmit;
    public final AppCompatButton closeAction;
    public final TextInputEditText etAmount;
    /**
     * The six preset amounts 100, 200, 500, 1000, 2000 and 5000 each have an image, a prices text
     * and a layoutAmount container, and the three fields of one tile share the same number suffix.
     */
    public final AppCompatImageView amount100;
    public final AppCompatImageView amount500;
    public final AppCompatImageView amount200;
    public final AppCompatImageView amount1000;
    public final AppCompatImageView amount2000;
    public final AppCompatImageView amount5000;
    public final LinearLayout fuel;
    public final LinearLayout llPostPaid;
    public final ConstraintLayout layoutAmount100;
    public final ConstraintLayout layoutAmount1000;
    public final RadioGroup radioGroup;
    public final RecyclerView recycler;
    /**
     * A nested binding of the included header, not a View.
     */
    public final TopHeaderBinding layoutToolbar;
    public final ConstraintLayout layoutAmount500;
    public final ConstraintLayout layoutAmount5000;
    /**
     * etvCustomerName, etvTime, etvIntentData1, etvCustomerMobile, etvCustomerLoginNumber and
     * etvDate are AppCompatTextViews, so they show text rather than take input.
     */
    public final AppCompatTextView etvCustomerName;
    public final AppCompatTextView etvTime;
    public final AppCompatTextView prices500;
    public final AppCompatTextView prices5000;
    public final AppCompatTextView etvIntentData1;
    public final AppCompatTextView etvCustomerMobile;
    public final AppCompatTextView etvCustomerLoginNumber;
    public final AppCompatTextView prices100;
    public final AppCompatTextView prices1000;
    public final AppCompatSpinner fuelTypeSpinner;
    public final AppCompatTextView etvDate;
    public final AppCompatTextView prices200;
    public final AppCompatTextView prices2000;
    /**
     * A plain EditText, unlike etAmount, which is a TextInputEditText.
     */
    public final EditText vehicleno;
    public final ConstraintLayout layoutAmount200;
    public final ConstraintLayout layoutAmount2000;
    // the Pay / Save money choice and the amount saved, which the screen reads and the
    // constructor is not given
    public final RadioGroup rgSelection;
    public final AppCompatTextView saveAmount;

    /**
     * Null until setActions is called.
     */
    @Bindable
    public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler mActions;

    /**
     * The amount parameters are not in numeric order (100, 500, 200, 1000, 2000, 5000), and most
     * parameters share a view type. The caller's argument order must therefore match this list
     * exactly; a mismatch still compiles and binds the wrong tile.
     */
    public BookSlotBindingBase(Object _bindingComponent, View _root
            , AppCompatButton buttonSubmit
            , AppCompatButton closeAction
            , TextInputEditText etAmount
            , AppCompatImageView amount100
            , AppCompatImageView amount500
            , AppCompatImageView amount200
            , AppCompatImageView amount1000
            , AppCompatImageView amount2000
            , AppCompatImageView amount5000
            , LinearLayout fuel
            , LinearLayout llPostPaid
            , ConstraintLayout layoutAmount100
            , ConstraintLayout layoutAmount1000
            , RadioGroup radioGroup
            , RecyclerView recycler
            , TopHeaderBinding layoutToolbar
            , ConstraintLayout layoutAmount500
            , ConstraintLayout layoutAmount5000
            , AppCompatTextView etvCustomerName
            , AppCompatTextView etvTime
            , AppCompatTextView prices500
            , AppCompatTextView prices5000
            , AppCompatTextView etvIntentData1
            , AppCompatTextView etvCustomerMobile
            , AppCompatTextView etvCustomerLoginNumber
            , AppCompatTextView prices100
            , AppCompatTextView prices1000
            , AppCompatSpinner fuelTypeSpinner
            , AppCompatTextView etvDate
            , AppCompatTextView prices200
            , AppCompatTextView prices2000
            , EditText vehicleno
            , ConstraintLayout layoutAmount200
            , ConstraintLayout layoutAmount2000) {
        // Reserves one local field slot.
        super(_bindingComponent, _root, 1);
        this.buttonSubmit = buttonSubmit;
        this.closeAction = closeAction;
        this.etAmount = etAmount;
        this.amount100 = amount100;
        this.amount500 = amount500;
        this.amount200 = amount200;
        this.amount1000 = amount1000;
        this.amount2000 = amount2000;
        this.amount5000 = amount5000;
        this.fuel = fuel;
        this.llPostPaid = llPostPaid;
        this.layoutAmount100 = layoutAmount100;
        this.layoutAmount1000 = layoutAmount1000;
        this.radioGroup = radioGroup;
        this.recycler = recycler;
        this.layoutToolbar = layoutToolbar;
        this.layoutAmount500 = layoutAmount500;
        this.layoutAmount5000 = layoutAmount5000;
        this.etvCustomerName = etvCustomerName;
        this.etvTime = etvTime;
        this.prices500 = prices500;
        this.prices5000 = prices5000;
        this.etvIntentData1 = etvIntentData1;
        this.etvCustomerMobile = etvCustomerMobile;
        this.etvCustomerLoginNumber = etvCustomerLoginNumber;
        this.prices100 = prices100;
        this.prices1000 = prices1000;
        this.fuelTypeSpinner = fuelTypeSpinner;
        this.etvDate = etvDate;
        this.prices200 = prices200;
        this.prices2000 = prices2000;
        this.vehicleno = vehicleno;
        this.layoutAmount200 = layoutAmount200;
        this.layoutAmount2000 = layoutAmount2000;
        // findViewById returns null when the id is absent from the inflated tree, so these two
        // fields may be null and must be checked before use.
        this.rgSelection = _root.findViewById(com.mitetix.R.id.rg_Selection);
        this.saveAmount = _root.findViewById(com.mitetix.R.id.tv_SaveAmount);
    }

    public abstract void setActions(com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler actions);

    /** The binding of an inflated fragment_add_to_book_slot layout. */
    public static BookSlotBindingBase bind(View view) {
        // Passes null as the binding component, while several other bindings here pass the default
        // one.
        return (BookSlotBindingBase) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_add_to_book_slot);
    }
}
