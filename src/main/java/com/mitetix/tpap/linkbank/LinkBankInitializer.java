package com.mitetix.tpap.linkbank;

/** The injector of LinkBankAccountFragment (its Hilt base, LinkBankFragmentBase, calls it once on attach). */
public interface LinkBankInitializer {
  void initialize();
}
