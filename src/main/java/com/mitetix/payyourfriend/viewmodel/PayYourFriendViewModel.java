package com.mitetix.payyourfriend.viewmodel;

import com.mitetix.base.BaseViewModel;
import com.mitetix.dashboard.DashboardRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

/**
 * Hilt creates this view model through its view model factory and supplies the dashboard
 * repository.
 */
@HiltViewModel
public final class PayYourFriendViewModel extends BaseViewModel {

    public final DashboardRepository dashboardRepository;

    @Inject
    public PayYourFriendViewModel(DashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }
}
