/*
 * Callback whose single method, onDataSelected, is passed an HpGasDashboardFragment.
 */
package com.mitetix.hpGas;

public interface OnDataSelectedListener {

    void onDataSelected(HpGasDashboardFragment fragment);
}
