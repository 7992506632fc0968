/*
 * Injector interface that ViewPresetBaseFragment casts its component to before calling it once.
 */
package com.mitetix.instafuel.viewpreset;

public interface ViewPresetBaseFragment_GeneratedInjector {
    void injectViewPresetBaseFragment();
}
