/*
 * Declares a single no-argument void method, showStep, for implementers.
 */
package com.mitetix.suvidha;

public interface StepDisplayer {
    void showStep();
}
