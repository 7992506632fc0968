package com.mitetix.bottomsheetdialog;

/**
 * An entry point of the bottom sheets that the activity component implements; no sheet's Hilt base
 * calls a method on it under this name.
 */
public interface BottomSheetInjector {
}
