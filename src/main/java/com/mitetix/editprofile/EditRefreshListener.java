package com.mitetix.editprofile;

/**
 * generatedComponent() in EditProfileLpgBaseFragment is cast to this type for one-time injection.
 */
public interface EditRefreshListener {
    void injectLpgCustomerEditFragment();
}
