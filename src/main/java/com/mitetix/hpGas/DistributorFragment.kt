/*
 * Shows the HP gas distributor list and relays payment results back to the shared LPG view model.
 * onCreate reads the request argument, and onViewCreated later passes it to the list fetch. That
 * fetch runs in the view model's coroutine scope and posts into a local live data, which
 * DistributorListHandler observes. When a payment result arrives, it is published on
 * lpgViewModel.lubesPayLiveData and one back-stack entry is popped.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.SearchResultsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.communication.BookingResultListener
import com.mitetix.hpGas.dataState.StateRecord
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistributor.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.LpgDistributorListFetch
import kotlinx.coroutines.launch

class DistributorFragment : DistributorBaseFragment(), BookingResultListener {
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val lpgViewModel: LPGViewModel by activityViewModels()
    /**
     * Set in onCreate from the "INTENT_DATA_1" argument, or empty when that argument is absent; it
     * becomes the last argument of the distributor fetch.
     */
    lateinit var intentData: String
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchResultsBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData = arguments?.getString("INTENT_DATA_1")?:""
    }

    override fun onPaymentResult(
        currentTime: String,
        date: String,
        timeStamp: String,
        gateway: String,
        transactionRef: String
    ) {
        // The record is posted to the activity-scoped view model, so it outlives this fragment
        // after the pop below.
        lpgViewModel.lubesPayLiveData.postValue(StateRecord(timeStamp,currentTime,date,gateway,transactionRef))
        popBackStack(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SearchResultsBinding.bind(view)

        with(binding) {
            // The safe call skips this step when the layout has no progressBar view.
            root.findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
            include2.titleText.text = getString(R.string.tv_distributor_1)
        }
        // On first load the shared header is configured; otherwise only the activity's back arrow
        // is wired to pop one entry.
        if (homeViewModel.firstLoad) {
            bindViews()
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            setNotificationBadgeVisibility(View.GONE)
            loadProfileIcon()
            setProfileVisibility(View.GONE)
        } else if (activity != null) {
            activity?.findViewById<AppCompatImageView>(R.id.ivBackLpgNewConnection)
                ?.setOnClickListener {
                    popBackStack(1)
                }
        }
        showLoadingDialog()
        // Loads the distributor list into the live data observed below
        val distributorListLiveData = MutableLiveData<Result2<Response<List<Data>>>>()
        // Launched in the view model's scope, so the fetch is not tied to this view's lifecycle.
        lpgViewModel.viewModelScope.launch {
            LpgDistributorListFetch(distributorListLiveData, lpgViewModel, "001", "H", intentData).fetch()
        }
        observeInOwner(distributorListLiveData, DistributorListHandler(this))

    }

}
