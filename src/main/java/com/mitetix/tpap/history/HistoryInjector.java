package com.mitetix.tpap.history;

/**
 * HistoryBaseFragment casts the object from generatedComponent() to this type and calls inject() once, on first
 * attach.
 */
public interface HistoryInjector {
    void inject();
}
