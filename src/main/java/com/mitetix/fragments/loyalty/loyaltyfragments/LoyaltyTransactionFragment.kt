/*
 * Shows the transfer point summary for one loyalty type. onCreate reads the type from the fragment
 * arguments. onViewCreated starts the summary request and passes its result to
 * LubesSummaryResponseHandler through a LiveData.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.RecyclerTextBinding3
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.lubes.ResponseData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class LoyaltyTransactionFragment : BaseFragment(R.layout.fragment_loyalty_transaction) {
    private val viewModel: HomeViewModel by activityViewModels()
    var binding: RecyclerTextBinding3? = null

    var loyaltyType: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the argument is absent; onViewCreated turns that into an empty string
        // before the request.
        loyaltyType=arguments?.getString("LOYALTY_TYPE")

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerTextBinding3.bind(view)
        showLoadingDialog()
        val type = loyaltyType ?: ""
        // Each request delivers its result through its own LiveData
        val summaryLiveData = MutableLiveData<Result2<Response<ResponseData>>>()
        // The request runs in the view model's scope, not the fragment's, so it is tied to the
        // view model's lifetime. Its result reaches the handler only through the LiveData observed
        // below.
        viewModel.viewModelScope.launch {
            viewModel.getTransferPointSummaryResponse(summaryLiveData, type)
        }


        observeInOwner(this, summaryLiveData, LubesSummaryResponseHandler(this))


    }

}
