/*
 * Hilt_TermsConditionFragment casts its component to this and calls inject once on attach.
 */
package com.mitetix.termsncondition;

public interface TermsConditionInjector {
  void inject();
}
