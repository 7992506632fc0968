/*
 * Collects NetworkMonitor's state flow for the ViewModel's lifetime and republishes each state
 * through status, logging every change. Collection starts in init and is cancelled along with
 * viewModelScope when the ViewModel is cleared.
 */
package com.mitetix.network

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NetworkStatusViewModel (networkMonitor: NetworkMonitor) : ViewModel() {

    val status = SingleLiveEvent<NetworkState>()

init {
    viewModelScope.launch {
        networkMonitor.networkState.collect(
            StatusCollector(this@NetworkStatusViewModel)
        )
    }
}

class StatusCollector (private val viewModel: NetworkStatusViewModel) : FlowCollector<NetworkState> {
    override suspend fun emit(value: NetworkState) {

        // States are compared by equality against the three INSTANCE singletons, and a value
        // matching none of them is ignored without being logged or published.
        when(value){
            NetworkState.Available.INSTANCE -> {
                Log.d("NetworkStatusViewModel", "NetworkStatus.Available")
                viewModel.status.value = NetworkState.Available.INSTANCE
            }
            NetworkState.Unavailable.INSTANCE -> {
                Log.d("NetworkStatusViewModel", "NetworkStatus.Unavailable")
                viewModel.status.value = NetworkState.Unavailable.INSTANCE
            }
            NetworkState.Lost.INSTANCE -> {
                Log.d("NetworkStatusViewModel", "NetworkStatus.Lost")
                viewModel.status.value = NetworkState.Lost.INSTANCE
            }
        }
    }
}
}
