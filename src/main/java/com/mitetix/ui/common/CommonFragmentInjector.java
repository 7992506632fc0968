package com.mitetix.ui.common;

/**
 * An entry point of the common dialogs that the activity component implements; no Hilt base calls
 * a method on it under this name.
 */
public interface CommonFragmentInjector {
}
