/*
 * Injection entry point that receives the MainActivity to populate.
 */
package com.mitetix.login;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}
