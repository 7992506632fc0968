// Stand-in for PayU's payment types com.payu.base.models.PaymentType. Plain stand-in of a payment SDK.
package com.payu.base.models;

public enum PaymentType {
    CARD,
    NB,
    UPI,
    VPA,
    SODEXO
}
