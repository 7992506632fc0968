/*
 * Called on the generated component once per fragment, at the first onAttach.
 */
package com.mitetix.viewstatement.txndetails;

public interface InjectionCallback {
    public void onInjectionReady();
}
