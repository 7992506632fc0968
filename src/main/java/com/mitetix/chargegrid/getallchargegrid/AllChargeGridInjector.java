/*
 * The single injection hook that BaseAllChargeGridFragment calls on its generated component at
 * first attach.
 */
package com.mitetix.chargegrid.getallchargegrid;

public interface AllChargeGridInjector {

    void injectFragment();
}
