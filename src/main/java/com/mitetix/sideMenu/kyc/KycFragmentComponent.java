package com.mitetix.sideMenu.kyc;

/**
 * n() in UploadKycDetailsFragment2 is cast to this type to inject it once.
 */
public interface KycFragmentComponent {
    void injectKycFragment(KycDetailsHost fragment);
}
