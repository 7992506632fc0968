package com.mitetix.fastlane;

/** Injector that the TagVehicleFragment screen's Hilt base casts the fragment component to. */
public interface TagVehicleFragment_GeneratedInjector {
    void injectTagVehicleFragment();
}
