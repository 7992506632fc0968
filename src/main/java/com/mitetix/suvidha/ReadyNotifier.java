/*
 * Declares a single no-argument void method, notifyReady, for implementers.
 */
package com.mitetix.suvidha;

public interface ReadyNotifier {
    void notifyReady();
}
