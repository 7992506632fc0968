/*
 * A one-method contract that takes a HomePageActivity for its implementer to act on.
 */
package com.mitetix.dashboard;

public interface HomePageInjector {

    void attachTo(HomePageActivity activity);
}
