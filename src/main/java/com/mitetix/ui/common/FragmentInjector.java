package com.mitetix.ui.common;

/**
 * The object returned by generatedComponent() is cast to this type for injection.
 */
public interface FragmentInjector {

    void inject(OtpDialogFragment fragment);
}
