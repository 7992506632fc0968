/*
 * Click listener for an SSL-error dialog that tells the WebView's SslErrorHandler to cancel, which
 * stops loading the page whose certificate failed.
 */
package com.mitetix.base;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;
    public final int type;

    public SslCancelListener(SslErrorHandler sslErrorHandler, int i) {
        this.type = i;
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        SslErrorHandler sslErrorHandler = this.handler;
        // Both cases cancel when the handler is non-null, so the type value does not change the
        // outcome, and a null handler makes the click do nothing.
        switch (i2) {
            case 0:
                int i3 = BaseActivity.DEFAULT_FLAGS;
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                break;
            default:
                int i4 = BaseFragment.DEFAULT_VALUE;
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                break;
        }
    }
}
