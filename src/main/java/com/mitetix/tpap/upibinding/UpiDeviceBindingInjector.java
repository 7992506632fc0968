package com.mitetix.tpap.upibinding;

/**
 * Cast target of generatedComponent() in UpiDeviceBindingHiltFragment. inject() is called at most once per fragment
 * instance.
 */
public interface UpiDeviceBindingInjector {
    void inject();
}
