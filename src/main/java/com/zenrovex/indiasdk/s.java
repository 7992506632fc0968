/*
 * Window backend whose register and unregister calls go straight to the abstract methods b and a,
 * so implementations only supply those two.
 */
package com.zenrovex.indiasdk;

import android.app.Activity;

import androidx.window.layout.WindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

public interface s extends WindowBackend {
    void b(Activity activity, Executor executor, androidx.core.util.Consumer<WindowLayoutInfo> callback);

    void a(androidx.core.util.Consumer<WindowLayoutInfo> callback);

    @Override
    default void registerLayoutChangeCallback(Activity activity, Executor executor, androidx.core.util.Consumer<WindowLayoutInfo> callback) {
        b(activity, executor, callback);
    }

    @Override
    default void unregisterLayoutChangeCallback(androidx.core.util.Consumer<WindowLayoutInfo> callback) {
        // Only the callback is passed, so the implementation has to find the matching activity
        // itself.
        a(callback);
    }
}
