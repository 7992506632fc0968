package com.mitetix.fastlane;

/** Injector that the ScannerViewPlaceholder screen's Hilt base casts the fragment component to. */
public interface ScannerViewPlaceholder_GeneratedInjector {
    void injectScannerViewPlaceholder();
}
