/*
 * Abstract data-binding base for a summary card of six text labels inside a CardView; it has no
 * bindable variables, observes no local fields, and only stores the views the generated subclass
 * passes in.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelFive;

    @NonNull
    public final AppCompatTextView labelSix;

    public SummaryCardBinding(Object bindingComponent,
                              View rootView,
                              CardView cardView,
                              AppCompatTextView labelOne,
                              AppCompatTextView labelTwo,
                              AppCompatTextView labelThree,
                              AppCompatTextView labelFour,
                              AppCompatTextView labelFive,
                              AppCompatTextView labelSix) {
        // The 0 is the number of observed local fields; with none, no field change can mark this
        // binding dirty.
        super(bindingComponent, rootView, 0);

        // Each field is final and set once here, so the views a binding refers to never change
        // after construction.
        this.cardView = cardView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
