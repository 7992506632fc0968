/*
 * Value callback that ignores the result of a script it is handed to.
 */
package com.zenrovex.indiasdk;

import android.webkit.ValueCallback;

public final class NoOpValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
    }
}
