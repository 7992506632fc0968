/*
 * This fragment shows one of two LPG booking histories in a RecyclerView. onViewCreated reads a
 * title and a flag from its arguments, shows a loading dialog and asks LPGViewModel to fill a
 * fresh LiveData, each observed through its own handler. The flag picks either the sponsored
 * history for the home customer ID or the plain booking history. populateOrderList then builds the
 * list, and row actions come back through onItemSelected, which opens the cash memo in a
 * WebViewFragment.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.CaptchaBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.adapters.OrderHistoryAdapter
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.RefillHistoryData
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.suvidhahistorymodel.Response
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.webview.WebViewFragment

class OrderHistoryFragment :
    OrderHistoryBaseFragment(R.layout.fragment_hp_gas_order_history),
    OrderHistoryAdapter.OnItemActionListener {

    private val lpgViewModel: LPGViewModel by activityViewModels()
    lateinit var binding: CaptchaBinding
    private val homeViewModel: HomeViewModel by activityViewModels()

    companion object {

        // It is static so that result handlers can fill the list. It needs binding to have been
        // set by onViewCreated, replaces the layout manager and adapter on each call, and passes
        // the fragment twice, as both of the adapter's listener arguments.
        @JvmStatic
        fun populateOrderList(
            orderHistoryFragment: OrderHistoryFragment,
            orderList: List<RefillHistoryData>,
            isShowButton: Boolean
        ) {
            orderHistoryFragment.binding.recyclerView.isNestedScrollingEnabled = false
            orderHistoryFragment.binding.recyclerView.layoutManager =
                LinearLayoutManager(orderHistoryFragment.requireActivity())
            val adapter = OrderHistoryAdapter(
                orderList,
                isShowButton,
                orderHistoryFragment,
                orderHistoryFragment
            )
            orderHistoryFragment.binding.recyclerView.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CaptchaBinding.bind(view)
        bindViews()

        // Without an arguments bundle, the title falls back to the literal text and the flag falls
        // back to false; getBoolean already returns false for a missing key.
        val title = arguments?.getString("INTENT_DATA_1") ?: "Refill Order History"

        val isSponserOrder = arguments?.getBoolean("INTENT_DATA_2") ?: false

        binding.topHeaderBinding?.headerTitle?.text = title

        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        trackEvent("LPG_Booking_History")

        if (isSponserOrder) {
            showLoadingDialog()
            val subsidyHistoryLiveData = MutableLiveData<Result2<Response>>()
            lpgViewModel.getSuvidhaBookingHistory(homeViewModel.customerId, subsidyHistoryLiveData)
            observeInOwner(subsidyHistoryLiveData, RefillListHandler(this))

        } else {
            showLoadingDialog()
            val mutableLiveData =
                MutableLiveData<Result2<com.mitetix.net.response.Response<Data>>>()
            lpgViewModel.getLpgBookingHistory(mutableLiveData)
            observeInOwner(mutableLiveData, RefillHistoryHandler(this))

        }
    }

    /**
     * An empty URL shows an error dialog. Any other value is passed to the web view along with the
     * order history title.
     */
    override fun onItemSelected(cashMemoUrl: String) {
        val webViewFAg = WebViewFragment()
        if (cashMemoUrl.isEmpty()) {
            requireActivity().showErrorDialog("Cash Memo Not generated")
        } else {
            webViewFAg.arguments = bundleOf(
                "INTENT_DATA_1" to cashMemoUrl,
                "INTENT_DATA_2" to getString(R.string.orderHistory)
            )
            showFragment(
                webViewFAg
            )
        }
    }
}
