/*
 * Injection hook the pumps-and-distributors base fragment calls once on attach.
 */
package com.mitetix.nearme;

public interface NearPumpsDistributorsInjector {
  void injectNearPumpsDistributors();

}
