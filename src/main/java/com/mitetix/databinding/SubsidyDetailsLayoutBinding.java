/*
 * Holds typed references to the subsidy detail text views and to the nested header binding, all
 * filled once by the constructor. It keeps no root view, so a caller that needs the root has to
 * hold it separately.
 */
package com.mitetix.databinding;

import android.view.View;

// View binding for R.layout.fragment_hp_gas_subsidy_details (subsidy transfer details of an LPG order).
public final class SubsidyDetailsLayoutBinding {
    public final androidx.appcompat.widget.AppCompatTextView bank;
    public final androidx.appcompat.widget.AppCompatTextView beneficiaryAc;
    public final androidx.appcompat.widget.AppCompatTextView beneficiaryName;
    public final androidx.appcompat.widget.AppCompatTextView ifsc;
    public final androidx.appcompat.widget.AppCompatTextView paymentDate;
    public final androidx.appcompat.widget.AppCompatTextView paymentType;
    public final androidx.appcompat.widget.AppCompatTextView remarks;
    public final androidx.appcompat.widget.AppCompatTextView subsidyAmount;
    /**
     * The header arrives as its own TopHeaderBinding, so its views are reached through topHeader
     * and not as fields of this class.
     */
    public final TopHeaderBinding topHeader;

    /**
     * The eight text views are all AppCompatTextView and are taken by position, so a swapped
     * argument still compiles and puts a value in the wrong field.
     */
    public SubsidyDetailsLayoutBinding(androidx.appcompat.widget.AppCompatTextView bank, androidx.appcompat.widget.AppCompatTextView beneficiaryAc, androidx.appcompat.widget.AppCompatTextView beneficiaryName, androidx.appcompat.widget.AppCompatTextView ifsc, androidx.appcompat.widget.AppCompatTextView paymentDate, androidx.appcompat.widget.AppCompatTextView paymentType, androidx.appcompat.widget.AppCompatTextView remarks, androidx.appcompat.widget.AppCompatTextView subsidyAmount, TopHeaderBinding topHeader) {
        this.bank = bank;
        this.beneficiaryAc = beneficiaryAc;
        this.beneficiaryName = beneficiaryName;
        this.ifsc = ifsc;
        this.paymentDate = paymentDate;
        this.paymentType = paymentType;
        this.remarks = remarks;
        this.subsidyAmount = subsidyAmount;
        this.topHeader = topHeader;
    }
}
