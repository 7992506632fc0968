/*
 * Single no-argument callback for implementers notified through onProgress.
 */
package com.mitetix.lubes;

public interface ProgressCallback {
    void onProgress();
}
