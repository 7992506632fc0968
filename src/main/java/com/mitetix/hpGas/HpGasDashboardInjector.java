package com.mitetix.hpGas;

/**
 * The fragment component as HpDashboardBaseFragment.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface HpGasDashboardInjector {
    void injectHpGasDashboard(HpGasDashboardFragment fragment);
}
