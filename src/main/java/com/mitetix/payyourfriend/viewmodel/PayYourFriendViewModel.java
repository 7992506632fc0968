/*
 * Starts a fetch of the wallet's recent transactions in the view model's coroutine scope and gives
 * the caller a LiveData to observe. Hilt injects the repository. The work runs inside
 * WalletRecentTransactionCoroutine, which receives both the LiveData and this view model.
 */
package com.mitetix.payyourfriend.viewmodel;

import com.mitetix.base.BaseViewModel;
import com.mitetix.dashboard.DashboardRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import java.util.List;

@HiltViewModel
public final class PayYourFriendViewModel extends BaseViewModel {

    public final DashboardRepository dashboardRepository;

    @Inject
    public PayYourFriendViewModel(DashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    /** The wallet's recent transactions (the payees of the list); one value per call. */
    public final MutableLiveData<Result2<Response<List<Data>>>> getWalletRecentTransactionList() {
        // A new LiveData is made on each call, so observers of an earlier call never see this
        // call's result.
        MutableLiveData<Result2<Response<List<Data>>>> liveData = new MutableLiveData<>();
        WalletRecentTransactionCoroutine coroutine = new WalletRecentTransactionCoroutine(liveData, this);
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> coroutine.run(continuation));
        return liveData;
    }
}
