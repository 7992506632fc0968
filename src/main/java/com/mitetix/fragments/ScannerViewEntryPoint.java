/*
 * Component-side hook; ScannerViewFragmentBase calls inject() once per attached instance.
 */
package com.mitetix.fragments;

public interface ScannerViewEntryPoint {
  void inject();
}
