/*
 * The component type that ViewStatementFragmentBase casts to; inject() is called once per
 * fragment.
 */
package com.mitetix.viewstatement;

public interface StatementInjector {
  void inject();
}
