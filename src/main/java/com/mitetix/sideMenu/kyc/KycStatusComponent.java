package com.mitetix.sideMenu.kyc;

/**
 * generatedComponent() in HiltKycStatusFragment is cast to this type to inject it once.
 */
public interface KycStatusComponent {
    void injectKycStatus(KycStatusFragment fragment);
}
