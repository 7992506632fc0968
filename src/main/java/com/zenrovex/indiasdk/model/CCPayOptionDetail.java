/*
 * Holds one instrument as the pay-options answer lists it, plus a selected flag that the screens
 * flip on the item itself. The static method a compares items by their numeric display order.
 * getDrawable maps the card name to an app drawable by name. The Parcelable methods carry every
 * field, the selection included, between components.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import app.payment.OptionComparator;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * One payment instrument inside a pay option (a bank, wallet, card network or UPI app), as the
 * gateway lists it. Selection is kept on the item, not in the adapters.
 */
public class CCPayOptionDetail implements Parcelable {
    private String pay_opt_type;
    private String pay_opt_desc;
    private String card_type;
    private String card_name;
    private String account_data_at;
    private String account_status;
    private String pay_opt_disp_order;
    private String card_status_message;
    private String card_disp_order;
    private String account_si;
    private String gtw_integration;
    private String account_upiqr;
    private String account_otp;
    private String optim_flag;
    private String gtw_id;
    /**
     * UPI handles for this instrument; the list may be null, and a null list is still null after a
     * parcel round trip.
     */
    private ArrayList<String> upiHandler;
    private String whereToFindUPI;
    private String package_name;
    /**
     * UI state rather than gateway data, but it is parcelled with the rest, so a detail passed to
     * another screen keeps its selection.
     */
    private boolean selected;

    public CCPayOptionDetail() {
    }

    public String getPayOptType() {
        return pay_opt_type;
    }

    public void setPayOptType(String pay_opt_type) {
        this.pay_opt_type = pay_opt_type;
    }

    public String getPayOptDesc() {
        return pay_opt_desc;
    }

    public void setPayOptDesc(String pay_opt_desc) {
        this.pay_opt_desc = pay_opt_desc;
    }

    public String getCardType() {
        return card_type;
    }

    public void setCardType(String card_type) {
        this.card_type = card_type;
    }

    public String getCardName() {
        return card_name;
    }

    public void setCardName(String card_name) {
        this.card_name = card_name;
    }

    public String getAccountDataAt() {
        return account_data_at;
    }

    public void setAccountDataAt(String account_data_at) {
        this.account_data_at = account_data_at;
    }

    public void setAccountStatus(String account_status) {
        this.account_status = account_status;
    }

    public void setPayOptDispOrder(String pay_opt_disp_order) {
        this.pay_opt_disp_order = pay_opt_disp_order;
    }

    public void setCardStatusMessage(String card_status_message) {
        this.card_status_message = card_status_message;
    }

    public void setCardDispOrder(String card_disp_order) {
        this.card_disp_order = card_disp_order;
    }

    public void setAccountSi(String account_si) {
        this.account_si = account_si;
    }

    public void setGtwIntegration(String gtw_integration) {
        this.gtw_integration = gtw_integration;
    }

    public String getAccountUpiqr() {
        return account_upiqr;
    }

    public void setAccountUpiqr(String account_upiqr) {
        this.account_upiqr = account_upiqr;
    }

    public void setAccountOtp(String account_otp) {
        this.account_otp = account_otp;
    }

    public String getOptimFlag() {
        return optim_flag;
    }

    public void setOptimFlag(String optim_flag) {
        this.optim_flag = optim_flag;
    }

    public String getGtwId() {
        return gtw_id;
    }

    public void setGtwId(String gtw_id) {
        this.gtw_id = gtw_id;
    }

    public ArrayList<String> getUpiHandler() {
        return upiHandler;
    }

    public void setUpiHandler(ArrayList<String> upiHandler) {
        this.upiHandler = upiHandler;
    }

    public String getWhereToFindUPI() {
        return whereToFindUPI;
    }

    public void setWhereToFindUPI(String whereToFindUPI) {
        this.whereToFindUPI = whereToFindUPI;
    }

    public String getPackageName() {
        return package_name;
    }

    public void setPackageName(String package_name) {
        this.package_name = package_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Orders details by their display order (pay_opt_disp_order, a number as text); a missing or
     * non-numeric order sorts last.
     */
    public static final Comparator<CCPayOptionDetail> comparator1 = new OptionComparator(1);

    /**
     * Example: "2" against " 10 " parses to 2 and 10, so the first sorts earlier. Two missing or
     * unparsable orders both become Integer.MAX_VALUE and compare equal.
     */
    public static int a(CCPayOptionDetail first, CCPayOptionDetail second) {
        return Integer.compare(order(first.pay_opt_disp_order), order(second.pay_opt_disp_order));
    }

    /**
     * Trims first so padded numbers still parse. A null value makes trim throw
     * NullPointerException and text like "abc" throws NumberFormatException; catching
     * RuntimeException sends both to the end.
     */
    private static int order(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * The logo drawable of this bank or wallet, named "cc_avenues_" plus the card name in lower
     * case with everything but letters and digits dropped ("HDFC Bank" gives cc_avenues_hdfcbank);
     * 0 when the app has no such drawable.
     */
    public int getDrawable(ImageView imageView) {
        // A null name returns the same 0 that a failed lookup gives, so callers need only one
        // check.
        if (card_name == null) {
            return 0;
        }
        // Lower-casing happens before the filter so capital letters survive it. The filter keeps
        // only a-z and 0-9, dropping spaces, dots and non-ASCII letters.
        String name = "cc_avenues_" + card_name.toLowerCase().replaceAll("[^a-z0-9]", "");
        // The lookup is by name in the app's own package, so a drawable is picked up as soon as
        // one with the right name exists. The ImageView supplies only its Context.
        return imageView.getContext().getResources().getIdentifier(name, "drawable", imageView.getContext().getPackageName());
    }

    /**
     * Reads in writeToParcel's order. selected comes back from one byte, where any non-zero value
     * means true.
     */
    protected CCPayOptionDetail(Parcel in) {
        pay_opt_type = in.readString();
        pay_opt_desc = in.readString();
        card_type = in.readString();
        card_name = in.readString();
        account_data_at = in.readString();
        account_status = in.readString();
        pay_opt_disp_order = in.readString();
        card_status_message = in.readString();
        card_disp_order = in.readString();
        account_si = in.readString();
        gtw_integration = in.readString();
        account_upiqr = in.readString();
        account_otp = in.readString();
        optim_flag = in.readString();
        gtw_id = in.readString();
        upiHandler = in.createStringArrayList();
        whereToFindUPI = in.readString();
        package_name = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor's order field for field; selected is written last, as
        // byte 1 or 0.
        dest.writeString(pay_opt_type);
        dest.writeString(pay_opt_desc);
        dest.writeString(card_type);
        dest.writeString(card_name);
        dest.writeString(account_data_at);
        dest.writeString(account_status);
        dest.writeString(pay_opt_disp_order);
        dest.writeString(card_status_message);
        dest.writeString(card_disp_order);
        dest.writeString(account_si);
        dest.writeString(gtw_integration);
        dest.writeString(account_upiqr);
        dest.writeString(account_otp);
        dest.writeString(optim_flag);
        dest.writeString(gtw_id);
        dest.writeStringList(upiHandler);
        dest.writeString(whereToFindUPI);
        dest.writeString(package_name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static field Android looks up by the name CREATOR. CCPayOptionsModel also uses it to
     * rebuild its typed list of details.
     */
    public static final Creator<CCPayOptionDetail> CREATOR = new Creator<CCPayOptionDetail>() {
        @Override
        public CCPayOptionDetail createFromParcel(Parcel in) {
            return new CCPayOptionDetail(in);
        }

        @Override
        public CCPayOptionDetail[] newArray(int size) {
            return new CCPayOptionDetail[size];
        }
    };
}
