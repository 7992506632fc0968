package com.mitetix.tpap.addbank;

/**
 * AddBankBaseFragment casts the object from generatedComponent() to this type and calls inject() once, on first
 * attach.
 */
public interface AddBankInjector {
    void inject();
}
