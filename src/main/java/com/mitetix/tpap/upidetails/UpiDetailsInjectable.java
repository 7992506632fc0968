package com.mitetix.tpap.upidetails;

// Injects the dependencies of the UPI details fragment.
public interface UpiDetailsInjectable {
  /**
   * Called from onAttach, at most once per fragment instance because the injected flag guards it.
   */
  void injectUpiDetailsFragment();
}
