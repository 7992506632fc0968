/*
 * The fragment component is cast to this so PresetGenerationHiltFragment can call inject on first
 * attach.
 */
package com.mitetix.fragments.payBypayCode.presetfuel;

public interface PresetGenerationInjector {
    void inject();
}
