/*
 * The component type that FilterTransactionsFragmentBase casts to; inject() runs once per
 * fragment.
 */
package com.mitetix.viewstatement;

public interface FilterInjector {
  void inject();
}
