// Stand-in for PayU's com.payu.base.models.PayUPaymentParams and its Builder. Plain stand-in of a
// payment SDK.
package com.payu.base.models;

/**
 * Holds the checkout parameters a payment is started with, filled in through the nested Builder
 * and fixed once build runs; the constructor clones the builder's five user-defined fields, so
 * setUdf calls made on the same builder after build leave earlier params unchanged.
 */
public class PayUPaymentParams {
    private final String amount;
    private final boolean isProduction;
    private final String key;
    private final String productInfo;
    private final String transactionId;
    private final String firstName;
    private final String email;
    private final String phone;
    private final String userCredential;
    private final String surl;
    private final String furl;
    private final String[] udf;

    private PayUPaymentParams(Builder builder) {
        this.amount = builder.amount;
        this.isProduction = builder.isProduction;
        this.key = builder.key;
        this.productInfo = builder.productInfo;
        this.transactionId = builder.transactionId;
        this.firstName = builder.firstName;
        this.email = builder.email;
        this.phone = builder.phone;
        this.userCredential = builder.userCredential;
        this.surl = builder.surl;
        this.furl = builder.furl;
        this.udf = builder.udf.clone();
    }

    /** User-defined field n (1 to 5), as the builder got it, or null. */
    public String getUdf(int n) {
        return udf[n - 1];
    }

    public String getAmount() {
        return amount;
    }

    public boolean isProduction() {
        return isProduction;
    }

    public String getKey() {
        return key;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserCredential() {
        return userCredential;
    }

    public String getSurl() {
        return surl;
    }

    public String getFurl() {
        return furl;
    }

    /** Standing-instruction parameters; the app sets none. */
    public PayUSIParams getPayUSIParams() {
        // This stub always returns null and its builder has no setter for it, unlike the public
        // PayU class, which returns the standing-instruction params set on its builder.
        return null;
    }

    public static class Builder {
        private String amount;
        private boolean isProduction;
        private String key;
        private String productInfo;
        private String transactionId;
        private String firstName;
        private String email;
        private String phone;
        private String userCredential;
        private String surl;
        private String furl;
        private final String[] udf = new String[5];

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setIsProduction(boolean isProduction) {
            this.isProduction = isProduction;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setProductInfo(String productInfo) {
            this.productInfo = productInfo;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setUserCredential(String userCredential) {
            this.userCredential = userCredential;
            return this;
        }

        public Builder setSurl(String surl) {
            this.surl = surl;
            return this;
        }

        public Builder setFurl(String furl) {
            this.furl = furl;
            return this;
        }

        public Builder setUdf1(String udf1) {
            this.udf[0] = udf1;
            return this;
        }

        public Builder setUdf2(String udf2) {
            this.udf[1] = udf2;
            return this;
        }

        public Builder setUdf3(String udf3) {
            this.udf[2] = udf3;
            return this;
        }

        public Builder setUdf4(String udf4) {
            this.udf[3] = udf4;
            return this;
        }

        public Builder setUdf5(String udf5) {
            this.udf[4] = udf5;
            return this;
        }

        public PayUPaymentParams build() {
            return new PayUPaymentParams(this);
        }
    }
}
