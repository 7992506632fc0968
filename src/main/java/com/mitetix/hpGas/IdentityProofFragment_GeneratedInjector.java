package com.mitetix.hpGas;

/**
 * The fragment component as IdentityProofFragmentBase.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface IdentityProofFragment_GeneratedInjector {
    void injectIdentityProofFragment(IdentityProofFragment fragment);
}
