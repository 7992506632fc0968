// Stand-in for PayU's com.payu.ui.model.listeners.PayUHashGenerationListener: the app hands back the hash
// the SDK asked for (hash name to hash). Plain stand-in of a payment SDK.
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> hash);
}
