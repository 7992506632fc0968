/*
 * Carries every value of one payment attempt from the screens that collect it to the form sender.
 * The OrderDetails constructor fills the order part, setters add the instrument and browser
 * details, and the Parcelable methods move the whole object between Android components. g0 turns
 * this object into a form through Gson, using each field's name as its form key, so renaming a
 * field changes the name the gateway receives. The Parcel constructor and writeToParcel must list
 * every field in the same order.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenrovex.indiasdk.OrderDetails;
import java.util.HashMap;

/**
 * What the SDK sends for one payment attempt: the order (copied from OrderDetails), the chosen
 * instrument (card, bank, UPI) and the browser details the gateway asks for.
 */
public class CCPayDataModel implements Parcelable {
    /**
     * Field names are in the gateway's snake_case form because g0 posts them under exactly these
     * names. A null string is left out of the form, because Gson omits nulls and g0 also skips
     * JSON nulls.
     */
    private String order_id;
    private String t_id;
    private String currency;
    private String amount;
    private String access_code;
    private String response_hash;
    private String redirect_url;
    private String tracking_id;
    private String payment_option;
    private String card_name;
    private String card_type;
    private String card_number;
    private String expiry_month;
    private String expiry_year;
    private String cvv;
    private String issuing_bank;
    private String customer_card_id;
    private String customer_token;
    private String save_card;
    private String virtual_address;
    private String account_upi;
    private String upi_pkg_name;
    private String mobile_no;
    private String emi_plan_id;
    private String c_t_c_amount;
    private String browser;
    private String java_enabled;
    /**
     * These primitive ints default to 0 and can never be null. They are therefore always posted,
     * as 0 when their setter never ran.
     */
    private int color_depth;
    private int screen_height;
    private int screen_width;
    private int timezone;

    /**
     * Leaves every string and the map null and every int 0. Until setters run, the form built from
     * it holds only the four ints.
     */
    public CCPayDataModel() {
    }

    /**
     * Starts from the order: its id, transaction id, currency, amount, access code, hash and
     * redirect URL.
     */
    public CCPayDataModel(OrderDetails order) {
        // Copies only the order's seven values. Tracking id, instrument and browser fields stay
        // null, and the ints stay 0, until their setters run. A null order throws
        // NullPointerException on the first read.
        this.order_id = order.orderId;
        this.t_id = order.tId;
        this.currency = order.currency;
        this.amount = order.amount;
        this.access_code = order.accessCode;
        this.response_hash = order.responseHash;
        this.redirect_url = order.redirectUrl;
    }

    public String getOrderId() {
        return order_id;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    public String getTId() {
        return t_id;
    }

    public void setTId(String t_id) {
        this.t_id = t_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccessCode() {
        return access_code;
    }

    public void setAccessCode(String access_code) {
        this.access_code = access_code;
    }

    public String getResponseHash() {
        return response_hash;
    }

    public void setResponseHash(String response_hash) {
        this.response_hash = response_hash;
    }

    public String getRedirectUrl() {
        return redirect_url;
    }

    public void setRedirectUrl(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getTrackingId() {
        return tracking_id;
    }

    public void setTrackingId(String tracking_id) {
        this.tracking_id = tracking_id;
    }

    public String getPaymentOption() {
        return payment_option;
    }

    public void setPaymentOption(String payment_option) {
        this.payment_option = payment_option;
    }

    public String getCardName() {
        return card_name;
    }

    public void setCardName(String card_name) {
        this.card_name = card_name;
    }

    public String getCardType() {
        return card_type;
    }

    public void setCardType(String card_type) {
        this.card_type = card_type;
    }

    public String getCardNumber() {
        return card_number;
    }

    public void setCardNumber(String card_number) {
        this.card_number = card_number;
    }

    public String getExpiryMonth() {
        return expiry_month;
    }

    public void setExpiryMonth(String expiry_month) {
        this.expiry_month = expiry_month;
    }

    public String getExpiryYear() {
        return expiry_year;
    }

    public void setExpiryYear(String expiry_year) {
        this.expiry_year = expiry_year;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getIssuingBank() {
        return issuing_bank;
    }

    public void setIssuingBank(String issuing_bank) {
        this.issuing_bank = issuing_bank;
    }

    public String getCustomerCardId() {
        return customer_card_id;
    }

    public void setCustomerCardId(String customer_card_id) {
        this.customer_card_id = customer_card_id;
    }

    public String getCustomerToken() {
        return customer_token;
    }

    public void setCustomerToken(String customer_token) {
        this.customer_token = customer_token;
    }

    public String getSaveCard() {
        return save_card;
    }

    public void setSaveCard(String save_card) {
        this.save_card = save_card;
    }

    public String getVirtualAddress() {
        return virtual_address;
    }

    public void setVirtualAddress(String virtual_address) {
        this.virtual_address = virtual_address;
    }

    public void setAccountUpi(String account_upi) {
        this.account_upi = account_upi;
    }

    public String getUpiPkgName() {
        return upi_pkg_name;
    }

    public void setUpiPkgName(String upi_pkg_name) {
        this.upi_pkg_name = upi_pkg_name;
    }

    public String getMobileNo() {
        return mobile_no;
    }

    public void setMobileNo(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getEmiPlanId() {
        return emi_plan_id;
    }

    public void setEmiPlanId(String emi_plan_id) {
        this.emi_plan_id = emi_plan_id;
    }

    public String getCTCAmount() {
        return c_t_c_amount;
    }

    public void setCTCAmount(String c_t_c_amount) {
        this.c_t_c_amount = c_t_c_amount;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setJavaEnabled(String java_enabled) {
        this.java_enabled = java_enabled;
    }

    public void setColorDepth(int color_depth) {
        this.color_depth = color_depth;
    }

    public void setScreenHeight(int screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreenWidth(int screen_width) {
        this.screen_width = screen_width;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    /**
     * Gateway page settings (URL part to value) for the bank page, when the chosen gateway has any.
     */
    private HashMap<String, String> gateway_settings;

    /**
     * Returns the stored map itself, so a caller's changes to it change this model.
     */
    public HashMap<String, String> getGatewaySettings() {
        return gateway_settings;
    }

    /**
     * Keeps the caller's map by reference rather than copying it. Because g0 skips values that are
     * not JSON primitives, this map is never part of the posted form.
     */
    public void setGatewaySettings(HashMap<String, String> gatewaySettings) {
        this.gateway_settings = gatewaySettings;
    }

    /**
     * Rebuilds a model from a parcel written by writeToParcel. Parcel stores values without names,
     * so each read must sit at the same position as its write; one shifted read misassigns every
     * field after it.
     */
    @SuppressWarnings("unchecked")
    protected CCPayDataModel(Parcel in) {
        order_id = in.readString();
        t_id = in.readString();
        currency = in.readString();
        amount = in.readString();
        access_code = in.readString();
        response_hash = in.readString();
        redirect_url = in.readString();
        tracking_id = in.readString();
        payment_option = in.readString();
        card_name = in.readString();
        card_type = in.readString();
        card_number = in.readString();
        expiry_month = in.readString();
        expiry_year = in.readString();
        cvv = in.readString();
        issuing_bank = in.readString();
        customer_card_id = in.readString();
        customer_token = in.readString();
        save_card = in.readString();
        virtual_address = in.readString();
        account_upi = in.readString();
        upi_pkg_name = in.readString();
        mobile_no = in.readString();
        emi_plan_id = in.readString();
        c_t_c_amount = in.readString();
        browser = in.readString();
        java_enabled = in.readString();
        // The four ints are read with readInt in the slots where writeInt put them. Reading one as
        // a string here would shift everything that follows.
        color_depth = in.readInt();
        screen_height = in.readInt();
        screen_width = in.readInt();
        timezone = in.readInt();
        // Restores the map written by writeSerializable, or null when none was set. The cast from
        // Object is unchecked, which the annotation on this constructor silences.
        gateway_settings = (HashMap<String, String>) in.readSerializable();
        // These two fields are declared at the end of the class, so they are read last, matching
        // their last place in writeToParcel.
        data_accepted_at = in.readString();
        emi_tenure_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in exactly the order the Parcel constructor reads them. A new field
        // must be added at the same position in both methods.
        dest.writeString(order_id);
        dest.writeString(t_id);
        dest.writeString(currency);
        dest.writeString(amount);
        dest.writeString(access_code);
        dest.writeString(response_hash);
        dest.writeString(redirect_url);
        dest.writeString(tracking_id);
        dest.writeString(payment_option);
        dest.writeString(card_name);
        dest.writeString(card_type);
        dest.writeString(card_number);
        dest.writeString(expiry_month);
        dest.writeString(expiry_year);
        dest.writeString(cvv);
        dest.writeString(issuing_bank);
        dest.writeString(customer_card_id);
        dest.writeString(customer_token);
        dest.writeString(save_card);
        dest.writeString(virtual_address);
        dest.writeString(account_upi);
        dest.writeString(upi_pkg_name);
        dest.writeString(mobile_no);
        dest.writeString(emi_plan_id);
        dest.writeString(c_t_c_amount);
        dest.writeString(browser);
        dest.writeString(java_enabled);
        dest.writeInt(color_depth);
        dest.writeInt(screen_height);
        dest.writeInt(screen_width);
        dest.writeInt(timezone);
        // The map goes in through Java serialization, which HashMap and String both support.
        dest.writeSerializable(gateway_settings);
        dest.writeString(data_accepted_at);
        dest.writeString(emi_tenure_id);
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild models from a parcel.
     * createFromParcel hands off to the protected constructor, and newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<CCPayDataModel> CREATOR = new Creator<CCPayDataModel>() {
        @Override
        public CCPayDataModel createFromParcel(Parcel in) {
            return new CCPayDataModel(in);
        }

        @Override
        public CCPayDataModel[] newArray(int size) {
            return new CCPayDataModel[size];
        }
    };

    /**
     * Where the payer's account data is held (the instrument's account_data_at) and the EMI tenure
     * chosen, both sent with the payment form.
     */
    private String data_accepted_at;
    private String emi_tenure_id;

    public void setDataAcceptedAt(String dataAcceptedAt) {
        this.data_accepted_at = dataAcceptedAt;
    }

    public void setEmiTenureId(String emiTenureId) {
        this.emi_tenure_id = emiTenureId;
    }
}
