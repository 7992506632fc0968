package com.mitetix.fragments.lpgConnectionRqst;

/**
 * Cast target for the object generatedComponent() returns. HiltCheckStatusFragment calls inject() at most once per
 * instance.
 */
public interface FragmentInjector {
    void inject();
}
