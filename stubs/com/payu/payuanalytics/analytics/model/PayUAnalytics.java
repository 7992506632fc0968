// Stand-in for PayU's analytics logger com.payu.payuanalytics.analytics.model.PayUAnalytics: keeps the logged
// event payloads in memory (nothing is sent). Plain stand-in of an analytics SDK.
package com.payu.payuanalytics.analytics.model;

import java.util.ArrayList;
import java.util.List;

public class PayUAnalytics {
    public final List<String> events = new ArrayList<>();

    public void log(String payload) {
        events.add(payload);
    }
}
