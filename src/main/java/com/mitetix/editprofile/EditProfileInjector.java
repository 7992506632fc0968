package com.mitetix.editprofile;

/**
 * generatedComponent() in HiltEditProfileFragment is cast to this type for one-time injection.
 */
public interface EditProfileInjector {
    void injectEditProfileFragment(EditProfileFragment fragment);
}
