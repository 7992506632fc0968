/*
 * Back-press callback, enabled from construction by super(true), that answers every back press by
 * calling popBackStack(1) on the given fragment.
 */
package com.mitetix.fragments;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {

  public final HappyCoinsToZillionFragment fragment;

  public BackPressCallback(HappyCoinsToZillionFragment fragment) {
    super(true);
    this.fragment = fragment;
  }

  @Override
  public final void handleOnBackPressed() {
    fragment.popBackStack(1);
  }
}
