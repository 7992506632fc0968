/*
 * Declares one no-argument callback, onStatementActionRequested, that returns nothing.
 */
package com.mitetix.sideMenu;

public interface StatementActionListener {
    void onStatementActionRequested();
}
