/*
 * Shows the refund details screen. Once the view is bound and the shared header is set up, it asks
 * the activity-scoped SuvidhaClubViewModel for the refund details of the customer id held by
 * HomeViewModel. The result reaches RefundDetailsObserver through a LiveData created for this
 * view.
 */
package com.mitetix.suvidhaclub

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.CaptchaBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.communication.ItemSelectionListener
import com.mitetix.suvidhaclub.model.refunddetailsmodel.RefundDetailsResponse
import kotlinx.coroutines.launch

class SuvidhaClubRefundDetailsFragment : BaseFragment(R.layout.fragment_suvidha_refund_details),
    ItemSelectionListener {

    lateinit var binding: CaptchaBinding2
    /**
     * Both view models are scoped to the host activity, so this fragment shares the same instances
     * with other fragments of that activity.
     */
    private val suvidhaClubViewModel: SuvidhaClubViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = CaptchaBinding2.bind(view)

        bindViews()

        binding.headerInclude.headerTitle.text = getString(R.string.refund_Details)
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE

        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()

        // The dialog is shown before the request is launched, so progress is visible while
        // fetchRefundDetails runs.
        showLoadingDialog()

        val viewModel = suvidhaClubViewModel
        val customerId = homeViewModel.getCustomerId()
        // Each onViewCreated makes a new LiveData, so a recreated view starts its own fetch
        // instead of reusing an earlier result.
        val refundDetails = MutableLiveData<Result2<RefundDetailsResponse>>()
        // The call runs in the view model's scope, so destroying this view does not cancel it, and
        // postValue hands the result to the main thread.
        viewModel.viewModelScope.launch {
            refundDetails.postValue(viewModel.fetchRefundDetails(customerId))
        }

        observeInOwner(refundDetails, RefundDetailsObserver(this))
    }


    override fun onItemSelected(position: Int) {
    }


}
