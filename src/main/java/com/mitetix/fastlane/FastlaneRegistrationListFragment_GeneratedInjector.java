package com.mitetix.fastlane;

/** Injector that the FastlaneRegistrationListFragment screen's Hilt base casts the fragment component to. */
public interface FastlaneRegistrationListFragment_GeneratedInjector {
    void injectFastlaneRegistrationListFragment();
}
