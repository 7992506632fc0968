/*
 * Declares one callback, reload(), with no arguments and no result.
 */
package com.mitetix.fragments;

public interface ReloadListener {
  void reload();
}
