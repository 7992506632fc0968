/*
 * Injection hook the LPG distributor base fragment calls once on attach.
 */
package com.mitetix.nearme;

public interface NearLpgDistributorInjector {
  void injectNearLpgDistributor();

}
