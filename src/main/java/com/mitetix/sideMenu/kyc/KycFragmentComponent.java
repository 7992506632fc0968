package com.mitetix.sideMenu.kyc;

/**
 * generatedComponent() in UploadKycDetailsFragment2 is cast to this type to inject it once.
 */
public interface KycFragmentComponent {
    void injectKycFragment(KycDetailsHost fragment);
}
