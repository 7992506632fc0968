package com.mitetix.webview;

/**
 * Implemented by the object generatedComponent() returns. Called once per fragment at first attach.
 */
public interface AttachCallback {
    public void onInjectionReady();
}
