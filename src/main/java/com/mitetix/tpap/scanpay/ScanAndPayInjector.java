package com.mitetix.tpap.scanpay;

/**
 * Cast target of generatedComponent() in ScanAndPayHiltFragment. inject() is called at most once per fragment
 * instance.
 */
public interface ScanAndPayInjector {
    void inject();
}
