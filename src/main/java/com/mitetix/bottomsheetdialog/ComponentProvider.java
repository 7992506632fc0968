package com.mitetix.bottomsheetdialog;

/**
 * The fragment component's injector for the merchant details sheet, as ComponentBottomSheet calls
 * it on its generated component.
 */
public interface ComponentProvider {
    void injectSheet();
}
