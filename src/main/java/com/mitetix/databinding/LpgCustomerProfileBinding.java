/*
 * Exposes seventeen input fields of the LPG customer profile layout as public finals on top of
 * ViewDataBinding. bind passes an inflated view to the data-binding framework, which creates the
 * binding class mapped to that layout id. Because this class is abstract, that object is a
 * subclass that implements ViewDataBinding's abstract methods. Nothing here sets or reads the
 * fields' text.
 */
package com.mitetix.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.mitetix.R;

/**
 * Binding of fragment_lpg_customer_profile_constraint.xml: the views its code uses.
 */
public abstract class LpgCustomerProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText tvIsAdLinkedToLPGAcc;

    @NonNull
    public final TextInputEditText tvAdNumber;

    @NonNull
    public final TextInputEditText tvBankAccLinked;

    @NonNull
    public final TextInputEditText tvRefillBankNo;

    @NonNull
    public final TextInputEditText tvBankName;

    @NonNull
    public final TextInputEditText tvRefillAddress;

    @NonNull
    public final TextInputEditText tvRefillEmailId;

    @NonNull
    public final TextInputEditText tvRefillConsumerName;

    @NonNull
    public final TextInputEditText tvRefillConsumerNumber;

    @NonNull
    public final TextInputEditText tvRefillPhoneNo;

    @NonNull
    public final TextInputEditText tvRefillCylinderType;

    @NonNull
    public final TextInputEditText tvRefillManualRefill;

    @NonNull
    public final TextInputEditText tvRefillPortability;

    @NonNull
    public final TextInputEditText tvRefillPinCode;

    @NonNull
    public final TextInputEditText tvRefillStatus;

    @NonNull
    public final TextInputEditText tvRefillUniqueId;

    @NonNull
    public final TextInputEditText tvBankIfsc;

    /**
     * All seventeen views share one type, so argument order alone decides which field receives
     * which view, and a swap still compiles.
     */
    public LpgCustomerProfileBinding(Object _bindingComponent, View _root, TextInputEditText tvIsAdLinkedToLPGAcc, TextInputEditText tvAdNumber, TextInputEditText tvBankAccLinked, TextInputEditText tvRefillBankNo, TextInputEditText tvBankName, TextInputEditText tvRefillAddress, TextInputEditText tvRefillEmailId, TextInputEditText tvRefillConsumerName, TextInputEditText tvRefillConsumerNumber, TextInputEditText tvRefillPhoneNo, TextInputEditText tvRefillCylinderType, TextInputEditText tvRefillManualRefill, TextInputEditText tvRefillPortability, TextInputEditText tvRefillPinCode, TextInputEditText tvRefillStatus, TextInputEditText tvRefillUniqueId, TextInputEditText tvBankIfsc) {
        // The 0 is the count of observable local fields this binding tracks, so it watches none.
        super(_bindingComponent, _root, 0);
        this.tvIsAdLinkedToLPGAcc = tvIsAdLinkedToLPGAcc;
        this.tvAdNumber = tvAdNumber;
        this.tvBankAccLinked = tvBankAccLinked;
        this.tvRefillBankNo = tvRefillBankNo;
        this.tvBankName = tvBankName;
        this.tvRefillAddress = tvRefillAddress;
        this.tvRefillEmailId = tvRefillEmailId;
        this.tvRefillConsumerName = tvRefillConsumerName;
        this.tvRefillConsumerNumber = tvRefillConsumerNumber;
        this.tvRefillPhoneNo = tvRefillPhoneNo;
        this.tvRefillCylinderType = tvRefillCylinderType;
        this.tvRefillManualRefill = tvRefillManualRefill;
        this.tvRefillPortability = tvRefillPortability;
        this.tvRefillPinCode = tvRefillPinCode;
        this.tvRefillStatus = tvRefillStatus;
        this.tvRefillUniqueId = tvRefillUniqueId;
        this.tvBankIfsc = tvBankIfsc;
    }

    /** The binding of an inflated fragment_lpg_customer_profile_constraint layout. */
    @NonNull
    public static LpgCustomerProfileBinding bind(@NonNull View view) {
        // Throws ClassCastException if the layout id maps to another binding class. The component
        // passed is the app-wide default set through DataBindingUtil.setDefaultComponent.
        return (LpgCustomerProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lpg_customer_profile_constraint);
    }
}
