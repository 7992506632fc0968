package com.mitetix.fastlane;

/** Injector that the PresetFuelFragment screen's Hilt base casts the fragment component to. */
public interface PresetFuelFragment_GeneratedInjector {
    void injectPresetFuelFragment();
}
