/*
 * Injection entry point that Hilt_IntroActivity casts its Hilt component to.
 */
package com.mitetix.intro;

public interface IntroActivityInjector {
  void injectIntro();
}
