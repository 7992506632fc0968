package com.mitetix.nearme;

/**
 * Implemented by the Hilt component; invoked once, on the fragment's first attach.
 */
public interface NearPumpsConstraintInjector {
  /** The near-pumps tab has no injected field, so the component's implementation is empty. */
  void injectNearbyPumpsFragment(NearbyPumpsFragment fragment);

}
