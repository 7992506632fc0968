package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding of the read-only consumer details form: consumer and distributor fields.
 */
public abstract class ConsumerDetailsBaseBinding extends ViewDataBinding {
    public final TextInputEditText consumerAddress;
    public final TextInputEditText consumerId;
    public final TextInputEditText consumerName;
    public final TextInputEditText consumerNumber;
    public final TextInputEditText distributorAddress;
    public final TextInputEditText distributorContact;
    public final TextInputEditText distributorEmail;
    public final TextInputEditText distributorName;
    public final TextInputEditText distributorNumber;
    public final TextInputEditText emailId;
    public final TextInputEditText mobileNumber;

    public ConsumerDetailsBaseBinding(Object _bindingComponent, View _root
            , TextInputEditText consumerAddress
            , TextInputEditText consumerId
            , TextInputEditText consumerName
            , TextInputEditText consumerNumber
            , TextInputEditText distributorAddress
            , TextInputEditText distributorContact
            , TextInputEditText distributorEmail
            , TextInputEditText distributorName
            , TextInputEditText distributorNumber
            , TextInputEditText emailId
            , TextInputEditText mobileNumber) {
        super(_bindingComponent, _root, 0);
        this.consumerAddress = consumerAddress;
        this.consumerId = consumerId;
        this.consumerName = consumerName;
        this.consumerNumber = consumerNumber;
        this.distributorAddress = distributorAddress;
        this.distributorContact = distributorContact;
        this.distributorEmail = distributorEmail;
        this.distributorName = distributorName;
        this.distributorNumber = distributorNumber;
        this.emailId = emailId;
        this.mobileNumber = mobileNumber;
    }
}
