/*
 * Component entry point whose inject is called once on attach, without arguments.
 */
package com.mitetix.appu;

public interface FragmentInjector {
    void inject();
}
