package com.mitetix.suvidha;

/**
 * generatedComponent() in HiltSurakshaHouseReplacementFragment is cast to this type for one-time
 * injection.
 */
public interface SurakshaHouseReplacementInjector {
    void injectSurakshaHouseReplacementFragment();
}
