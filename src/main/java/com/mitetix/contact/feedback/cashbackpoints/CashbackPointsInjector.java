/*
 * Declares the inject call that Hilt_CashbackPointsFragment invokes on its component.
 */
package com.mitetix.contact.feedback.cashbackpoints;

public interface CashbackPointsInjector {
  void inject();
}
