package com.mitetix.hpGas;

/**
 * The fragment component as HpGasSubsidyDetailsFragmentBase.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface SubsidyDetailsFragment_GeneratedInjector {
    void injectSubsidyDetailsFragment();
}
