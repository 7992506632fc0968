/*
 * Hilt_MerchantDetailsFragment casts its component to this, calling inject once on attach.
 */
package com.mitetix.ralnoria;

public interface MerchantDetailsInjector {
  void inject();
}
