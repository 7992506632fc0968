package com.mitetix.hpGas;

/**
 * The fragment component as DistributorBaseFragment.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface DistributorInjector {
    void injectDistributor();
}
