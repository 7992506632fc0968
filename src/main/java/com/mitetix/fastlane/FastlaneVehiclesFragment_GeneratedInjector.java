package com.mitetix.fastlane;

/** Injector that the FastlaneVehiclesFragment screen's Hilt base casts the fragment component to. */
public interface FastlaneVehiclesFragment_GeneratedInjector {
    void injectFastlaneVehiclesFragment();
}
