package com.mitetix.editprofile;

/**
 * generatedComponent() in EditProfileViewPagerBaseFragment is cast to this type for one-time
 * injection.
 */
public interface EditActionListener {
    void injectEditProfilePagerFragment();
}
