package com.mitetix.nearme;

/**
 * Implemented by the Hilt component; invoked once, on the fragment's first attach.
 */
public interface NearPumpsConstraintInjector {
  void injectNearPumpsConstraint();

}
