/*
 * Hilt-built view model for the feedback screen holding the injected FeedbackRepository;
 * FeedbackFragment runs its question loading in this model's scope.
 */
package com.mitetix.paybyqr.feedback;

import com.mitetix.base.BaseViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class FeedbackViewModel extends BaseViewModel {

    public final FeedbackRepository repository;
    @Inject
    public FeedbackViewModel(FeedbackRepository repository) {
        super();
        this.repository = repository;
    }
}
