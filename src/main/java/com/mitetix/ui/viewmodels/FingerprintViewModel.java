/*
 * Reports whether fingerprint login is on by reading the "enablefingerprint" flag from the
 * repository's secure preferences, treating a missing entry as false.
 */
package com.mitetix.ui.viewmodels;

import com.mitetix.base.BaseViewModel;
import com.mitetix.faq.FaqRepository;

public final class FingerprintViewModel extends BaseViewModel {

    public final FaqRepository session;

    public FingerprintViewModel(FaqRepository session) {
        this.session = session;
    }

    public final boolean isFingerprintEnabled() {
        return session.securePrefs.preferences.getBoolean("enablefingerprint", false);
    }
}
