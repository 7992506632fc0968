/*
 * Injection entry point that receives the LoginWithMpinFragment to populate.
 */
package com.mitetix.login;

public interface LoginWithMPINFragmentInjector {
  void injectLoginWithMPINFragment(LoginWithMpinFragment fragment);
}
