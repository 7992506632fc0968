// Stand-in for PayU's socket verify listener: receives the decoded verification result.
package com.payu.socketverification.socket;

public interface SocketVerifyListener {
    void getVerifyResponse(boolean success, String response);
}
