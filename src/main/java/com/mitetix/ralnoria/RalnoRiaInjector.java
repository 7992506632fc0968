package com.mitetix.ralnoria;

/**
 * inject receives the fragment; Hilt_RalnoRiaFragment calls it once per instance.
 */
public interface RalnoRiaInjector {
  void inject(RalnoRiaFragment fragment);
}
