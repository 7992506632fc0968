package com.mitetix.hpGas;

/**
 * The fragment component as LpgConsumerDetailFragmentBase.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface LpgConsumerDetailFragment_GeneratedInjector {
    void injectLpgConsumerDetailFragment();
}
