/*
 * Component-side hook; RedeemHappyCoinsLinkFragmentBase calls inject() once per attached instance.
 */
package com.mitetix.fragments;

public interface RedeemHappyCoinsLinkEntryPoint {
  void inject();
}
