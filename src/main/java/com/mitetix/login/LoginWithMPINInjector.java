/*
 * Injection entry point that receives the LoginWithMPINActivity to populate.
 */
package com.mitetix.login;

public interface LoginWithMPINInjector {
  void injectLoginWithMPIN(LoginWithMPINActivity activity);
}
