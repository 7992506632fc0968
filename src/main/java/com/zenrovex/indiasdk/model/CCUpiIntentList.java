package com.zenrovex.indiasdk.model;

/**
 * A UPI app the gateway supports for intent payments, with its display priority.
 */
public class CCUpiIntentList {
    @com.google.gson.annotations.SerializedName("package")
    private String package_name;
    private String priority;

    public CCUpiIntentList() {
    }

    public String getPackagE() {
        return package_name;
    }

    public String getPriority() {
        return priority;
    }
}
