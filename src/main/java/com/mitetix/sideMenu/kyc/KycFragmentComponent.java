package com.mitetix.sideMenu.kyc;

/**
 * generatedComponent() in HiltKycDetailsFragment (the base of KycDetailsFragment) is cast to this type to inject it once.
 */
public interface KycFragmentComponent {
    void injectKycDetailsFragment(KycDetailsFragment fragment);
}
