package com.mitetix.tpap.resetupi;

/**
 * Cast target of generatedComponent() in ResetUpiHiltFragment. inject() is called at most once per fragment
 * instance.
 */
public interface ResetUpiInjector {
    void inject();
}
