/*
 * Contract that the activity's generated component is cast to before injection runs.
 */
package com.mitetix.addmoney;

public interface AddMoneyInjector {
   void injectAddMoneyActivity();
}
