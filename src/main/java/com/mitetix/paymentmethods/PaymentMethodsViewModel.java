/*
 * Hilt-built view model for the payment methods screen; it only keeps the PaymentMethodsRepository
 * that Hilt passes to its constructor.
 */
package com.mitetix.paymentmethods;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class PaymentMethodsViewModel extends ViewModel {

    public final PaymentMethodsRepository repository;
    @Inject
    public PaymentMethodsViewModel(PaymentMethodsRepository repository) {
        super();
        this.repository = repository;
    }
}
