/*
 * Holds one saved card's details, two payment amounts and a selection flag, and implements
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * handle the same 18 values in the same order, and CREATOR calls that constructor to rebuild
 * instances. Setters for the card fields use underscore names while the getters use camel case.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CCVaultSettingList  implements Parcelable {

    private String customer_card_id;
    private String customer_card_label;
    private String customer_pay_opt_type;
    private String customer_card_type;
    private String customer_card_name;
    private String CVV;
    /**
     * Only txtVwAmount starts as the empty string; ctcDetail1, ctcDetail2 and netAmount start as
     * null.
     */
    private String  ctcDetail1,ctcDetail2,netAmount,txtVwAmount = "";

    public String getCtcDetail1() {
        return ctcDetail1;
    }

    public String getCtcDetail2() {
        return ctcDetail2;
    }

    public void setCtcDetail1(String ctcDetail1) {
        this.ctcDetail1 = ctcDetail1;
    }

    public void setCtcDetail2(String ctcDetail2) {
        this.ctcDetail2 = ctcDetail2;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setTxtVwAmount(String txtVwAmount) {
        this.txtVwAmount = txtVwAmount;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public String getTxtVwAmount() {
        return txtVwAmount;
    }

    public String getCVV() {
        return CVV;
    }

    public void setCVV(String CVV) {
        this.CVV = CVV;
    }

    /**
     * Reads customer_card_no, which is declared further down; where a field is declared has no
     * effect on the parcel order fixed in writeToParcel.
     */
    public String getCustomerCardNo() {
        return customer_card_no;
    }

    private String customer_card_no;
    /**
     * Starts empty, but an instance built from a Parcel holds whatever was written, which may be
     * null.
     */
    private String customer_card_expiry = "";
    private String customer_card_issuing_bank;
    private String customer_token;
    /**
     * Written with writeList and read back with readArrayList, so each element must be a type the
     * Parcel can write, such as a Parcelable.
     */
    private ArrayList<CCEmiPlanDetails> customer_card_emi_plan;
    private String customer_email;

    public String getCustomerPhone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    private String customer_phone;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Kept in the parcel as one byte: 1 for true and 0 for false.
     */
    private boolean isSelected;

    public String getCustomerCardName() {
        return customer_card_name;
    }

    public void setCustomer_card_name(String customer_card_name) {
        this.customer_card_name = customer_card_name;
    }


    public void setCustomer_card_no(String customer_card_no) {
        this.customer_card_no = customer_card_no;
    }

    /**
     * Returns Object although the field is a String, so callers must cast the result or call
     * toString().
     */
    public Object getCustomerCardExpiry() {
        return customer_card_expiry;
    }

    public void setCustomer_card_expiry(String customer_card_expiry) {
        this.customer_card_expiry = customer_card_expiry;
    }

    public void setCustomer_card_issuing_bank(String customer_card_issuing_bank) {
        this.customer_card_issuing_bank = customer_card_issuing_bank;
    }

    public void setCustomer_token(String customer_token) {
        this.customer_token = customer_token;
    }

    public void setCustomer_card_emi_plan(ArrayList<CCEmiPlanDetails> customer_card_emi_plan) {
        this.customer_card_emi_plan = customer_card_emi_plan;
    }




    public String getCustomerCardId() {
        return customer_card_id;
    }

    public void setCustomer_card_id(String customer_card_id) {
        this.customer_card_id = customer_card_id;
    }

    public String getCustomerCardLabel() {
        return customer_card_label;
    }

    public void setCustomer_card_label(String customer_card_label) {
        this.customer_card_label = customer_card_label;
    }

    public String getCustomerPayOptType() {
        return customer_pay_opt_type;
    }

    public void setCustomer_pay_opt_type(String customer_pay_opt_type) {
        this.customer_pay_opt_type = customer_pay_opt_type;
    }

    public String getCustomerCardType() {
        return customer_card_type;
    }

    public void setCustomer_card_type(String customer_card_type) {
        this.customer_card_type = customer_card_type;
    }

    public String getCustomerCardIssuingBank() {
        return customer_card_issuing_bank;
    }

    public String getCustomerToken() {
        return customer_token;
    }

    public ArrayList<CCEmiPlanDetails> getCustomerCardEmiPlan() {
        return customer_card_emi_plan;
    }

    public String getCustomerEmail() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    /**
     * Leaves every field at its initial value: null, false, or the empty string for
     * customer_card_expiry and txtVwAmount.
     */
    public CCVaultSettingList() {

    }

    @Override
    public int describeContents() {
        // Zero reports that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in CCVaultSettingList(Parcel). Adding or
        // moving a value in only one of them shifts every later value when the object is read
        // back.
        dest.writeString(customer_card_id);
        dest.writeString(customer_card_label);
        dest.writeString(customer_pay_opt_type);
        dest.writeString(customer_card_type);
        dest.writeString(customer_card_name);
        dest.writeString(customer_card_no);
        dest.writeString(customer_card_expiry);
        dest.writeString(customer_card_issuing_bank);
        dest.writeString(customer_token);
        dest.writeList(customer_card_emi_plan);
        dest.writeString(customer_email);
        dest.writeString(customer_phone);
        // Written as a byte because the boolean is kept in the parcel as one byte; true becomes 1
        // and false becomes 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(CVV);
        dest.writeString(ctcDetail1);
        dest.writeString(ctcDetail2);
        dest.writeString(netAmount);
        dest.writeString(txtVwAmount);
    }

    // Parcelling part
    public CCVaultSettingList(Parcel in) {
        customer_card_id = in.readString();
        customer_card_label = in.readString();
        customer_pay_opt_type = in.readString();
        customer_card_type = in.readString();
        customer_card_name = in.readString();
        customer_card_no = in.readString();
        customer_card_expiry = in.readString();
        customer_card_issuing_bank = in.readString();
        customer_token = in.readString();
        // Passes the class loader of CCEmiPlanDetails so readArrayList can rebuild the list's
        // elements.
        customer_card_emi_plan = in.readArrayList(CCEmiPlanDetails.class.getClassLoader());
        customer_email = in.readString();
        customer_phone = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        isSelected = in.readByte() != 0;
        CVV = in.readString();
        ctcDetail1 = in.readString();
        ctcDetail2 = in.readString();
        netAmount = in.readString();
        txtVwAmount = in.readString();

    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<CCVaultSettingList> CREATOR = new Creator<CCVaultSettingList>() {
        @Override
        public CCVaultSettingList createFromParcel(Parcel in) {
            return new CCVaultSettingList(in);
        }

        @Override
        public CCVaultSettingList[] newArray(int size) {
            // Returns an array of the given size whose slots all start as null.
            return new CCVaultSettingList[size];
        }
    };

}
