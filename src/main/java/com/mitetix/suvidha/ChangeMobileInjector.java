/*
 * HiltChangeMobileFragment calls this once on attach, passing itself as argument.
 */
package com.mitetix.suvidha;

public interface ChangeMobileInjector {
    void injectChangeMobile(ChangeMobileFragment fragment);
}
