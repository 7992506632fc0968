/*
 * Injection hook the tap-pay base fragment calls once on first attach.
 */
package com.mitetix.nearme;

public interface NearHpTapPayInjector {
  void injectNearHpTapPay();

}
