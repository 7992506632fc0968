/*
 * Extends BaseViewModel and keeps the PaycodeRepository it is constructed with in a public final
 * field, adding no behavior.
 */
package com.mitetix.fragments.payBypayCode.viewmodels;

import com.mitetix.base.BaseViewModel;
import com.mitetix.fragments.payBypayCode.repository.PaycodeRepository;

public final class PaycodeViewModel extends BaseViewModel {
    public final PaycodeRepository repository;

    public PaycodeViewModel(PaycodeRepository repository) {
        this.repository = repository;
    }
}
