/*
 * Declares the typed view references and the bindable viewModel for the cylinder booking form
 * layout. setViewModel and the binding pass are left to a concrete subclass. The constructor only
 * stores the views it is handed, so the caller must already have located each one in the inflated
 * layout. The static bind method attaches to an already inflated view of that layout using the
 * default binding component and casts the result to this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.LpgBookingFragment;

public abstract class HpGasFormBinding extends ViewDataBinding {

	
	/**
	 * Button that submits the form; like every view field here, it is final and set once by the
	 * constructor.
	 */
	@NonNull
	public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatRadioButton cashRadio;

    @NonNull
    public final AppCompatRadioButton cardRadio;

    @NonNull
    public final ConstraintLayout amountLayout;

    /**
     * Editable inputs for amount, note and reference; this class never reads them, so any parsing
     * or checking of their text happens wherever the binding is held.
     */
    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final AppCompatEditText noteInput;

    @NonNull
    public final AppCompatEditText referenceInput;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * The six container layouts are exposed as fields, so holders of the binding can change each
     * section's visibility or style directly.
     */
    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final ConstraintLayout fifthLayout;

    @NonNull
    public final ConstraintLayout sixthLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * Two RadioGroup containers; nothing in this class links them to the option or radio button
     * fields, so which buttons each group holds comes from the layout.
     */
    @NonNull
    public final RadioGroup firstGroup;

    @NonNull
    public final RadioGroup secondGroup;

    @NonNull
    public final AppCompatRadioButton firstOption;

    @NonNull
    public final AppCompatRadioButton secondOption;

    @NonNull
    public final AppCompatRadioButton thirdOption;

    @NonNull
    public final AppCompatTextView firstCaption;

    @NonNull
    public final AppCompatTextView secondCaption;

    /**
     * This is the binding of the included header layout, not a plain view; the header's own views
     * are reached through it.
     */
    @NonNull
    public final TopHeaderBinding handler ;

    @NonNull
    public final AppCompatTextView footerText;

    @Nullable
    @Bindable
    public LpgBookingFragment.DefaultSelectionHandler viewModel;

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Takes each view already found in the inflated layout and stores it in the field of the same
     * name.
     */
    public HpGasFormBinding(Object _bindingComponent,
                               View _root,
                               @NonNull AppCompatButton submitButton,
                               @NonNull AppCompatRadioButton cashRadio,
                               @NonNull AppCompatRadioButton cardRadio,
                               @NonNull ConstraintLayout amountLayout,
                               @NonNull AppCompatEditText amountInput,
                               @NonNull AppCompatEditText noteInput,
                               @NonNull AppCompatEditText referenceInput,
                               @NonNull AppCompatTextView titleText,
                               @NonNull AppCompatTextView subtitleText,
                               @NonNull AppCompatTextView labelText,
                               @NonNull ConstraintLayout firstLayout,
                               @NonNull ConstraintLayout secondLayout,
                               @NonNull ConstraintLayout thirdLayout,
                               @NonNull ConstraintLayout fourthLayout,
                               @NonNull ConstraintLayout fifthLayout,
                               @NonNull ConstraintLayout sixthLayout,
                               @NonNull AppCompatImageView firstIcon,
                               @NonNull AppCompatImageView secondIcon,
                               @NonNull AppCompatImageView thirdIcon,
                               @NonNull RadioGroup firstGroup,
                               @NonNull RadioGroup secondGroup,
                               @NonNull AppCompatRadioButton firstOption,
                               @NonNull AppCompatRadioButton secondOption,
                               @NonNull AppCompatRadioButton thirdOption,
                               @NonNull AppCompatTextView firstCaption,
                               @NonNull AppCompatTextView secondCaption,
                               @NonNull TopHeaderBinding handler,
                               @NonNull AppCompatTextView footerText) {
        // The third argument is the count of observable local fields ViewDataBinding tracks for
        // this binding, here one.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.cashRadio = cashRadio;
        this.cardRadio = cardRadio;
        this.amountLayout = amountLayout;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.referenceInput = referenceInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.firstCaption = firstCaption;
        this.secondCaption = secondCaption;
        this.handler = handler;
        this.footerText = footerText;
	}

    /**
	 * Bind variable viewModel
	 */
    public abstract void setViewModel(@Nullable LpgBookingFragment.DefaultSelectionHandler viewModel);

    /** The binding of an inflated fragment_book_a_cylinder_constraint_new layout. */
    @androidx.annotation.NonNull
    public static HpGasFormBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Looks up the binding for the given view with the default component and the booking form
        // layout id, then narrows it to this type.
        return (HpGasFormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_book_a_cylinder_constraint_new);
    }
}
