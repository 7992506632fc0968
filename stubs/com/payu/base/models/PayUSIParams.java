// Stand-in for PayU's standing-instruction parameters com.payu.base.models.PayUSIParams (the app sets
// none). Plain stand-in of a payment SDK.
package com.payu.base.models;

public class PayUSIParams {
}
