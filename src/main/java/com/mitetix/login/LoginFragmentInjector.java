/*
 * Injection entry point that HiltLoginFragmentBase casts its component to on attach.
 */
package com.mitetix.login;

public interface LoginFragmentInjector {
  void injectLoginFragment();
}
