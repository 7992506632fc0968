/*
 * Injection entry point that ScannerViewHiltFragment casts its generated component to on its first
 * attach.
 */
package com.mitetix.fastlane;

public interface ScannerViewEntryPoint {
    void injectScannerView();
}
