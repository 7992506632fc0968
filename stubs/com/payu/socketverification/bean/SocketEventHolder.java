// Stand-in for PayU's socket-verification event holder: the one listener told of errors and cancellation.
package com.payu.socketverification.bean;

public enum SocketEventHolder {
    SINGLETON;

    public ApiInteractionListener apiInteractionListener;

    public interface ApiInteractionListener {
        void errorReceived(int code, String message);

        void transactionCancelled();
    }
}
