// Stand-in for PayU's socket polling base: a poller is told when the transaction is cancelled.
package com.payu.socketverification.socket;

public abstract class SocketPollingBase {
    public abstract void onTranscationCancelled();
}
