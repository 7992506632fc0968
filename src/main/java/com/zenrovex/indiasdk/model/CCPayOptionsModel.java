/*
 * Groups one pay option's instruments, saved-card vault entries and EMI offers, with a selected
 * flag kept on the option. getDrawable1 picks the option's icon from its type code, and
 * getDrawable returns the same. The copy constructor makes a second option that shares the first
 * one's lists. Nested lists travel through the parcel using each element type's CREATOR.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenrovex.indiasdk.R;
import java.util.ArrayList;

/**
 * One pay option (credit card, net banking, UPI, ...) with its instruments, saved cards and EMI
 * offers. The selection is kept on the item.
 */
public class CCPayOptionsModel implements Parcelable {
    private String pay_opt_type;
    private String pay_opt_desc;
    private ArrayList<CCPayOptionDetail> pay_option_details;
    private ArrayList<CCVaultSettingList> vault_setting_list;
    private ArrayList<CCEmiOptionsList> emi_options_list;
    private boolean selected;

    public CCPayOptionsModel() {
    }

    /**
     * A copy of another option's fields; the lists are shared, not copied.
     */
    public CCPayOptionsModel(CCPayOptionsModel other) {
        // Only references are copied. Changing a detail's selection through the copy also changes
        // it in the original, while the option's own selected flag is independent.
        this.pay_opt_type = other.pay_opt_type;
        this.pay_opt_desc = other.pay_opt_desc;
        this.pay_option_details = other.pay_option_details;
        this.vault_setting_list = other.vault_setting_list;
        this.emi_options_list = other.emi_options_list;
        this.selected = other.selected;
    }

    public String getPayOptType() {
        return pay_opt_type;
    }

    public String getPayOptDesc() {
        return pay_opt_desc;
    }

    public ArrayList<CCPayOptionDetail> getPayOptionDetails() {
        return pay_option_details;
    }

    public ArrayList<CCVaultSettingList> getVaultSettingList() {
        return vault_setting_list;
    }

    public ArrayList<CCEmiOptionsList> getEmiOptionsList() {
        return emi_options_list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The icon of this option's type, as the option grid shows it.
     */
    public int getDrawable() {
        // Delegating means the grid and the list can never show different icons for one option.
        return getDrawable1();
    }

    /**
     * The icon of this option's type, as the option list shows it (the same drawables as the grid).
     */
    public int getDrawable1() {
        // Checked first because switching on a null String throws NullPointerException; a missing
        // type gets the generic icon.
        if (pay_opt_type == null) {
            return R.drawable.cc_avenues_option;
        }
        // Several codes share one icon: "OPTEMI", for example, falls through to the card icon. Any
        // code not listed here gets the generic icon.
        switch (pay_opt_type) {
            case "OPTCRDC":
            case "OPTDBCRD":
            case "OPTEMI":
                return R.drawable.cc_avenues_option_card;
            case "OPTNBK":
                return R.drawable.cc_avenues_option_netbanking;
            case "OPTUPI":
                return R.drawable.cc_avenues_option_upi;
            case "OPTWLT":
            case "OPTCASHC":
            case "OPTMOBP":
                return R.drawable.cc_avenues_option_wallet;
            default:
                return R.drawable.cc_avenues_option;
        }
    }

    protected CCPayOptionsModel(Parcel in) {
        pay_opt_type = in.readString();
        pay_opt_desc = in.readString();
        // Each typed list is rebuilt with its element type's CREATOR, in the same order
        // writeToParcel writes the lists.
        pay_option_details = in.createTypedArrayList(CCPayOptionDetail.CREATOR);
        vault_setting_list = in.createTypedArrayList(CCVaultSettingList.CREATOR);
        emi_options_list = in.createTypedArrayList(CCEmiOptionsList.CREATOR);
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pay_opt_type);
        dest.writeString(pay_opt_desc);
        // writeTypedList writes each element through its own writeToParcel, so the element
        // classes' parcel formats become part of this one.
        dest.writeTypedList(pay_option_details);
        dest.writeTypedList(vault_setting_list);
        dest.writeTypedList(emi_options_list);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CCPayOptionsModel> CREATOR = new Creator<CCPayOptionsModel>() {
        @Override
        public CCPayOptionsModel createFromParcel(Parcel in) {
            return new CCPayOptionsModel(in);
        }

        @Override
        public CCPayOptionsModel[] newArray(int size) {
            return new CCPayOptionsModel[size];
        }
    };
}
