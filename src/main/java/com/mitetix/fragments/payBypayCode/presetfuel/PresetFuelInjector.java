/*
 * The fragment component is cast to this so PresetFuelHiltFragment can call inject on first
 * attach.
 */
package com.mitetix.fragments.payBypayCode.presetfuel;

public interface PresetFuelInjector {
    void inject();
}
