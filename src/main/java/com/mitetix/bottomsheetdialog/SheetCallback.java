/*
 * HiltBottomSheet casts its generated component to this type and calls onSheetReady on first
 * attach.
 */
package com.mitetix.bottomsheetdialog;

public interface SheetCallback {
    void onSheetReady();
}
