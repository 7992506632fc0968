package com.mitetix.ui.common;

/**
 * The object returned by n() is cast to this type for injection.
 */
public interface FragmentInjector {

    void inject(OtpDialogFragment fragment);
}
