/*
 * Component contract whose onComponentReady runs once, on the base fragment's first attach.
 */
package com.mitetix.register;

public abstract interface ExistCustomerInjector {
    void onComponentReady();
}
