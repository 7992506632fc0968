/*
 * Declares one void method that receives a LeakageCmplnFragment instance.
 */
package com.mitetix.suvidha;

public interface LeakageCmplnInjector {
    void injectLeakageCmpln(LeakageCmplnFragment
                              fragment);
}
