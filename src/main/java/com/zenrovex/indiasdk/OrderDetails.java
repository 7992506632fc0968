/*
 * Carries an order across a Parcel to the SDK's screens. Callers fill the public fields directly,
 * and writeToParcel flattens them in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, including the nested standing instruction.
 */
package com.zenrovex.indiasdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order the app hands to the SDK (SdkManager.configure): ids, amount, merchant credentials and
 * hash, return URLs, gateway environment ("app_local", "app_staging" or live), optional payment
 * option, billing and delivery address, a standing instruction, and the screens' colours and logo.
 */
public class OrderDetails implements Parcelable {
    public String orderId;
    public String tId;
    public String amount;
    public String currency;
    public String accessCode;
    public String merchantId;
    public String responseHash;
    public String redirectUrl;
    public String cancelUrl;
    public String paymentEnvironment;
    public String paymentOption;
    public String customerId;
    public String billingName;
    public String billingAddress;
    public String billingCity;
    public String billingState;
    public String billingCountry;
    public String billingZip;
    public String billingTel;
    public String billingEmail;
    public String deliveryName;
    public String deliveryAddress;
    public String deliveryCity;
    public String deliveryState;
    public String deliveryCountry;
    public String deliveryZip;
    public String deliveryTel;
    public String merchantLogo;
    public String primaryColor;
    public String accentColor;
    public String backgroundColor;
    /**
     * This is a nested Parcelable and may be null; a null instruction comes back as null after the
     * parcel round trip.
     */
    public StandingInstruction standingInstruction;
    /**
     * A drawable resource id. It is 0 when unset, because SdkEntry never assigns it.
     */
    public int backgroundDrawableRes;

    public OrderDetails() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or moving a field in one
     * method but not the other shifts every later value into the wrong field.
     */
    protected OrderDetails(Parcel in) {
        orderId = in.readString();
        tId = in.readString();
        amount = in.readString();
        currency = in.readString();
        accessCode = in.readString();
        merchantId = in.readString();
        responseHash = in.readString();
        redirectUrl = in.readString();
        cancelUrl = in.readString();
        paymentEnvironment = in.readString();
        paymentOption = in.readString();
        customerId = in.readString();
        billingName = in.readString();
        billingAddress = in.readString();
        billingCity = in.readString();
        billingState = in.readString();
        billingCountry = in.readString();
        billingZip = in.readString();
        billingTel = in.readString();
        billingEmail = in.readString();
        deliveryName = in.readString();
        deliveryAddress = in.readString();
        deliveryCity = in.readString();
        deliveryState = in.readString();
        deliveryCountry = in.readString();
        deliveryZip = in.readString();
        deliveryTel = in.readString();
        merchantLogo = in.readString();
        primaryColor = in.readString();
        accentColor = in.readString();
        backgroundColor = in.readString();
        // The class loader of StandingInstruction lets the parcel find that class when it rebuilds
        // the nested object.
        standingInstruction = in.readParcelable(StandingInstruction.class.getClassLoader());
        // The int comes last in both methods; moving it in only one of them would make a string
        // read consume its bytes.
        backgroundDrawableRes = in.readInt();
    }

    /**
     * Strings go through writeString, which also carries null, so fields left unset stay null
     * after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(tId);
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(accessCode);
        dest.writeString(merchantId);
        dest.writeString(responseHash);
        dest.writeString(redirectUrl);
        dest.writeString(cancelUrl);
        dest.writeString(paymentEnvironment);
        dest.writeString(paymentOption);
        dest.writeString(customerId);
        dest.writeString(billingName);
        dest.writeString(billingAddress);
        dest.writeString(billingCity);
        dest.writeString(billingState);
        dest.writeString(billingCountry);
        dest.writeString(billingZip);
        dest.writeString(billingTel);
        dest.writeString(billingEmail);
        dest.writeString(deliveryName);
        dest.writeString(deliveryAddress);
        dest.writeString(deliveryCity);
        dest.writeString(deliveryState);
        dest.writeString(deliveryCountry);
        dest.writeString(deliveryZip);
        dest.writeString(deliveryTel);
        dest.writeString(merchantLogo);
        dest.writeString(primaryColor);
        dest.writeString(accentColor);
        dest.writeString(backgroundColor);
        // flags is passed on so that the nested instruction is written under the same conditions
        // as this order.
        dest.writeParcelable(standingInstruction, flags);
        dest.writeInt(backgroundDrawableRes);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The platform finds this static field by name to rebuild orders from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<OrderDetails> CREATOR = new Creator<OrderDetails>() {
        @Override
        public OrderDetails createFromParcel(Parcel in) {
            return new OrderDetails(in);
        }

        @Override
        public OrderDetails[] newArray(int size) {
            // Only allocates an array of nulls; the platform fills its slots with
            // createFromParcel.
            return new OrderDetails[size];
        }
    };
}
