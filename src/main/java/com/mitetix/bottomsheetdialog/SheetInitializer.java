/*
 * HiltSheetBase casts its generated component to this type and calls initialize on first attach.
 */
package com.mitetix.bottomsheetdialog;

public interface SheetInitializer {
    void initialize();
}
