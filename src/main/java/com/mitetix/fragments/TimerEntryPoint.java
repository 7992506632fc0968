/*
 * Component-side hook; TimerFragmentBase calls inject() once per attached instance.
 */
package com.mitetix.fragments;

public interface TimerEntryPoint {
  void inject();
}
