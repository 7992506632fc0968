// Stand-in for PayU's socket-verification debug logger.
package com.payu.socketverification.util;

import android.util.Log;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static void log(String message) {
        Log.d("PayUSocket", String.valueOf(message));
    }
}
