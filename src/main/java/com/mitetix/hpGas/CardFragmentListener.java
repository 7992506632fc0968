/*
 * Callback that receives the IdentityProofFragment passed to onFragmentBound.
 */
package com.mitetix.hpGas;

public interface CardFragmentListener {
    void onFragmentBound(IdentityProofFragment identityProofFragment);
}
