/*
 * Generated injector contract called from InstaFuelPresetGenerationBaseFragment on its first
 * attach.
 */
package com.mitetix.instafuel.preset;

public interface InstaFuelPresetGenerationBaseFragment_GeneratedInjector {
  void injectInstaFuelPresetGenerationBaseFragment();
}
