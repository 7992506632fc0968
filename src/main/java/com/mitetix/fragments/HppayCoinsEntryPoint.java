/*
 * Component-side hook; HppayCoinsFragmentBase calls inject() once per attached instance.
 */
package com.mitetix.fragments;

public interface HppayCoinsEntryPoint {
  void inject();
}
