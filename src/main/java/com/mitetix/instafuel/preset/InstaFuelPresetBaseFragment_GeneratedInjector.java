/*
 * Declares the injector that InstaFuelPresetBaseFragment calls once when it is first attached.
 */
package com.mitetix.instafuel.preset;

public interface InstaFuelPresetBaseFragment_GeneratedInjector {
  void injectInstaFuelPresetBaseFragment();
}
