/*
 * Declares one callback, refreshData(), taking no arguments and returning nothing.
 */
package com.mitetix.fragments;

public interface DataRefreshListener {
  void refreshData();
}
