package com.mitetix.sideMenu.kyc.submodules;

/**
 * The object returned by generatedComponent() is cast to this type to inject AddressProofFragment.
 */
public interface AddressProofKycInjector {
    void inject(AddressProofFragment addressProofFragment);
}
