package com.mitetix.fastlane;

/** Injector that the SelectCityFragment screen's Hilt base casts the fragment component to. */
public interface SelectCityFragment_GeneratedInjector {
    void injectSelectCityFragment();
}
