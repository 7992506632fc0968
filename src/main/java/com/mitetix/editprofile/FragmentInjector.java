package com.mitetix.editprofile;

/**
 * EditProfileConstraintBaseFragment casts n() to this type. inject() receives no fragment
 * instance.
 */
public interface FragmentInjector {

  void inject();

}
