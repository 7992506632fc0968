/*
 * Injection entry point that Hilt_NearYouActivity casts its component to.
 */
package com.mitetix.login;

public interface NearYouInjector {
  void injectNearYou();
}
