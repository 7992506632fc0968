/*
 * Declares the abstract data binding of fragment_portability_rqst_constraint as final references
 * to a select button, six text inputs, a progress bar and the included header binding, plus a
 * nullable bindable click handler. A concrete subclass supplies the views through the constructor
 * and implements setPortabilityRequest. bind obtains the binding for an inflated view from the
 * library and casts it to this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.mitetix.R;
import com.mitetix.hpGas.portReqst.PortabilityRqstFragment;

/**
 * Binding of fragment_portability_rqst_constraint.xml: the views its code uses and its variables.
 */
public abstract class FragmentPortabilityRqstBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton distributorSelectButton;

    @NonNull
    public final TextInputEditText tvConsumerNumber;

    @NonNull
    public final TextInputEditText tvDistributorAddress;

    @NonNull
    public final TextInputEditText tvDistributorNumber;

    @NonNull
    public final TextInputEditText tvDistributorContact;

    @NonNull
    public final TextInputEditText tvDistributorName;

    @NonNull
    public final TextInputEditText tvDistributorEmail;

    /**
     * Despite its layout-style name, this field is typed as a ProgressBar, so code that uses it
     * works with a progress view.
     */
    @NonNull
    public final ProgressBar layoutStatus;

    /**
     * The included header arrives as its own binding object rather than as a view.
     */
    @NonNull
    public final TopHeaderBinding topHeader;

    /**
     * The constructor does not assign this field, so it is null until a handler is stored.
     */
    @Nullable
    @Bindable
    public PortabilityRqstFragment.ClickHandler portabilityRequest;

    /**
     * Six TextInputEditText parameters come one after another, so swapping two of them causes no
     * compile error but binds the wrong views.
     */
    public FragmentPortabilityRqstBinding(Object _bindingComponent, View _root, AppCompatButton distributorSelectButton, TextInputEditText tvConsumerNumber, TextInputEditText tvDistributorAddress, TextInputEditText tvDistributorNumber, TextInputEditText tvDistributorContact, TextInputEditText tvDistributorName, TextInputEditText tvDistributorEmail, ProgressBar layoutStatus, TopHeaderBinding topHeader) {
        super(_bindingComponent, _root, 1);
        this.distributorSelectButton = distributorSelectButton;
        this.tvConsumerNumber = tvConsumerNumber;
        this.tvDistributorAddress = tvDistributorAddress;
        this.tvDistributorNumber = tvDistributorNumber;
        this.tvDistributorContact = tvDistributorContact;
        this.tvDistributorName = tvDistributorName;
        this.tvDistributorEmail = tvDistributorEmail;
        this.layoutStatus = layoutStatus;
        this.topHeader = topHeader;
    }

    /**
     * Null is accepted, as the annotation states, and the concrete subclass implements the method.
     */
    public abstract void setPortabilityRequest(@Nullable PortabilityRqstFragment.ClickHandler portabilityRequest);

    /** The binding of an inflated fragment_portability_rqst_constraint layout. */
    @NonNull
    public static FragmentPortabilityRqstBinding bind(@NonNull View view) {
        // This is valid only for a view of this layout, because the cast expects the library to
        // return this type for that layout id.
        return (FragmentPortabilityRqstBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_portability_rqst_constraint);
    }
}
