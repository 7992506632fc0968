package com.mitetix.hpGas;

/**
 * The fragment component as ChooseLpgBookingModeBaseFragment.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface ChooseLpgBookingModeInjector {
    void injectChooseLpgBookingMode();
}
