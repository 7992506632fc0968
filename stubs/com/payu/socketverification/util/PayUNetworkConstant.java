// Stand-in for PayU's socket-verification constants: the lower-case results that mean "still pending".
package com.payu.socketverification.util;

import java.util.Arrays;
import java.util.List;

public final class PayUNetworkConstant {
    public static final List<String> PENDING_STATUS_LIST = Arrays.asList("pending", "in progress", "initiated");

    private PayUNetworkConstant() {
    }
}
