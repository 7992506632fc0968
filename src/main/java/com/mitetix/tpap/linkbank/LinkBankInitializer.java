package com.mitetix.tpap.linkbank;

/**
 * The generated component is cast to this type. initialize() injects LinkBankAccountFragment and
 * runs once per fragment.
 */
public interface LinkBankInitializer {
  void initialize();
}
