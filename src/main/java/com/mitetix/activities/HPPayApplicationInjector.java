/*
 * Declares a single method through which an HPPayApplication instance is passed in for injection.
 */
package com.mitetix.activities;

public interface HPPayApplicationInjector {
    void inject(HPPayApplication HPPayApplication);
}
