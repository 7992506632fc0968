package com.mitetix.editprofile;

/**
 * EditProfileConstraintBaseFragment casts generatedComponent() to this type. inject() receives no fragment
 * instance.
 */
public interface FragmentInjector {

  void inject();

}
