/*
 * Called through the component by HiltMyHpFragment on first attach.
 */
package com.mitetix.dashboard;

public interface MyHpInjector {
    void injectMyHp();
}
