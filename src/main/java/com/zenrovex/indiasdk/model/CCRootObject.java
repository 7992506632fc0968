/*
 * Holds the answer that lists pay options: a status and description, the merchant settings, the
 * transaction record and the pay options themselves. Merchant settings and the order are the only
 * values with setters.
 */
package com.zenrovex.indiasdk.model;

import com.zenrovex.indiasdk.OrderDetails;
import java.util.ArrayList;

/**
 * The pay-options answer: status, merchant settings, transaction and the pay options.
 */
public class CCRootObject {
    /**
     * An int, so it reads 0 when never set.
     */
    private int status;
    private String description;
    private CCMerchantSettings merchant_settings;
    private CCTransModel trans_model;
    private ArrayList<CCPayOptionsModel> pay_options_model;

    public CCRootObject() {
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public CCMerchantSettings getMerchantSettings() {
        return merchant_settings;
    }

    public void setMerchantSettings(CCMerchantSettings merchant_settings) {
        this.merchant_settings = merchant_settings;
    }

    public CCTransModel getTransModel() {
        return trans_model;
    }

    public ArrayList<CCPayOptionsModel> getPayOptionsModel() {
        return pay_options_model;
    }

    /**
     * The order these options were fetched for.
     */
    private transient OrderDetails orderDetails;

    /**
     * Stores the given order in orderDetails and leaves the pay options list unchanged. Because
     * the field is transient, the order is left out when the object is serialized.
     */
    public void setPayOptionsModel(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }
}
