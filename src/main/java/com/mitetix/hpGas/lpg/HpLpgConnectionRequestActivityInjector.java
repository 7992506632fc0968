/*
 * Interface the generated component is cast to so that inject can trigger the activity's
 * injection.
 */
package com.mitetix.hpGas.lpg;

public interface HpLpgConnectionRequestActivityInjector {
    void injectHpLpgConnectionRequestActivity();
}
