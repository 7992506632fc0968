/*
 * Injection entry point that the base fragment's generated component is cast to on attach.
 */
package com.mitetix.hpGas.portReqst;

public interface PortabilityRqstInjector {
    void injectFragment();
}
