package com.mitetix.sideMenu.kyc;

/**
 * generatedComponent() in UploadKycDetailsNewFragment is cast to this type for one-time injection.
 */
public interface KycDetailsInjector {
    void injectKycDetails(UploadKycDetailsFragment fragment);
}
