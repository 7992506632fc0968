package com.zenrovex.indiasdk;

import android.app.Activity;

import androidx.fragment.app.a0;

/**
 * Per-activity registry of layout callbacks: b adds a callback, a removes it.
 */
public interface s {
    void b(Activity activity, androidx.arch.core.executor.a_2 executor, a0 callback);

    void a(androidx.core.util.Consumer<x> callback);
}
