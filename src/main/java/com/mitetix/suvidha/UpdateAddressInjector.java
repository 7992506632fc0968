package com.mitetix.suvidha;

/**
 * generatedComponent() in HiltUpdateAddressFragment is cast to this type for one-time injection.
 */
public interface UpdateAddressInjector {
    void injectUpdateAddressFragment();
}
