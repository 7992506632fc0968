package com.mitetix.sideMenu.kyc.submodules;

/**
 * The object returned by generatedComponent() is cast to this type to inject KycPersonalInfoFragment.
 */
public interface PersonalInfoKycInjector {
    void inject(KycPersonalInfoFragment kycPersonalInfoFragment);
}
