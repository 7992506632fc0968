// Stand-in for PayU's socket-verification network callback: a response body tagged with its request type.
package com.payu.socketverification.interfaces;

public interface PayuNetworkAsyncTaskInterface {
    void onPayuNetworkAsyncTaskResponse(String response, String type);
}
