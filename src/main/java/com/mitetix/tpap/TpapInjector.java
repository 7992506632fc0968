/*
 * Hilt_TpapFragment casts its component to this and calls inject once on attach.
 */
package com.mitetix.tpap;

public interface TpapInjector {
  void inject();
}
