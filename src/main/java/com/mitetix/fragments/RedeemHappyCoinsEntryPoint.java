/*
 * Component-side hook; RedeemHappyCoinsFragmentBase calls inject() once per attached instance.
 */
package com.mitetix.fragments;

public interface RedeemHappyCoinsEntryPoint {
  void inject();
}
