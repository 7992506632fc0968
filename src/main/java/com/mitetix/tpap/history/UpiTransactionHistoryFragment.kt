/*
 * Shows a customer's UPI complaint history and opens a complaint status screen for a tapped entry.
 * onCreate reads the customer id from the arguments and the channel credentials from the
 * application. onViewCreated sets up the shared header views, binds a HistoryAdapter over
 * complaintList, then requests the list through the activity-scoped TpapViewModel and refills that
 * list in place. Tapping an item calls openComplain, which sends a dispute request and, on
 * success, pushes UpiComplaintStatusFragment. A failed list load falls back to the empty panel,
 * while a failed dispute shows an error dialog.
 */
package com.mitetix.tpap.history

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.credentials.UpiCredentials
import com.mitetix.databinding.RecyclerPanelBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintDetailsListModel
import com.mitetix.net.Result2
import com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class UpiTransactionHistoryFragment : HistoryBaseFragment() {

    /**
     * Scoped to the host activity, so the same TpapViewModel instance is shared with other
     * fragments of that activity.
     */
    private val viewModel : TpapViewModel by activityViewModels()

    /**
     * Stays empty when the "INTENT_DATA_1" argument is missing, and is then sent as an empty id in
     * both requests.
     */
    private var customerId:String = ""

    private var credentials: UpiCredentials ?= null
    private lateinit var adapter: HistoryAdapter
    /**
     * The adapter keeps this same instance, so loads clear and refill it in place and then call
     * notifyDataSetChanged instead of replacing it.
     */
    private val complaintList = arrayListOf<UpiComplaintDetailsListModel>()
    private var binding: RecyclerPanelBinding?=null
    private val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customerId = arguments?.getString("INTENT_DATA_1") ?: ""
        // Null when the application is not an HPPayApplication, in which case both requests send
        // an empty channel code.
        credentials = (activity?.applicationContext as? HPPayApplication)?.upiCredentials
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerPanelBinding.bind(view)
        // Runs before the header views below are changed, since those fields are used right after
        // it.
        bindViews()
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        notificationBadge.visibility = View.GONE
        micIcon.visibility = View.GONE
        profileImage.visibility = View.GONE
        profileIconTwo.visibility = View.GONE
        micIcon.visibility = View.GONE
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
        binding?.searchBar?.headerTitle?.text = getString(R.string.complaint_history)
        val emptyListLayout = binding?.listHeader
        adapter = HistoryAdapter(complaintList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val layoutId = R.anim.layout_animation_from_bottom
        adapter.onItemClick = { pos, complaintDetailsListModel ->
            openComplain(complaintDetailsListModel)
        }
        binding?.recyclerView?.adapter = adapter
        showLoadingDialog()
        // When sdkManager is null, the sequence number falls back to a fixed prefix plus a random
        // 0..100 value plus the current millis, so a draw of 42 gives the prefix, then "42", then
        // the timestamp.
        observeInOwner(
            viewModel.getComplaintList(
                customerId,
                credentials?.channelCode ?: "",
                viewModel.sdkManager?.generateSequenceNo()?:("ICICI"+(0..100).random()+System.currentTimeMillis())
            )
        ) {
            // The loading dialog is dismissed for every result type, including the ignored ones.
            dismissLoadingDialog()
            when (it) {
                is Result2.ServerError -> {
                    showEmptyState()
                }
                is Result2.NetworkError -> {
                    showEmptyState()
                }
                is Result2.Success -> {
                    // Success hides the empty panel first, and the check below shows it again if
                    // no items arrive.
                    emptyListLayout?.root?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                    complaintList.clear()
                    val listResponse = it.data?.data?.mobileAppData?.details?.complaintList

                    var sortedDate = arrayListOf<UpiComplaintDetailsListModel>()
                    // Sorting uses DateComparator on a copy. If it throws, the unsorted server
                    // list is used instead, or the empty copy when the server sent nothing.
                    try {
                        listResponse?.let { item ->
                            if (item.isNotEmpty()) {
                                sortedDate.addAll(item)
                                sortedDate.sortWith(DateComparator<UpiComplaintDetailsListModel>())
                            }
                        }
                    } catch (e: Exception) {
                        sortedDate =  if (listResponse.isNullOrEmpty()) { sortedDate }
                        else { listResponse }
                    }
                    complaintList.addAll(sortedDate)
                    // A missing or empty list still comes back as Success, but it shows the same
                    // empty panel as an error.
                    if (complaintList.isEmpty()) {
                        showEmptyState()
                    }
                    adapter.notifyDataSetChanged()
                    // The layout animation replays after every successful load.
                    binding?.recyclerView?.runLayoutAnimation(layoutId)
                }
                else -> {}
            }
        }
        // The footer logo is looked up in the activity layout, not in this fragment's binding.
        val footerLogo: ImageView? = activity?.findViewById(R.id.upiFooterLogo)
        footerLogo?.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding?.listHeader?.root?.visibility = View.VISIBLE
        // Both failures and empty results show the no-transaction text.
        binding?.listHeader?.titleText?.text = getString(R.string.no_upi_transaction_found)
        binding?.recyclerView?.visibility = View.GONE
    }

    private fun openComplain(complaintDetailsListModel: UpiComplaintDetailsListModel) {
        showLoadingDialog()
        // A missing txnId or missing remarks is sent as an empty string. Unlike the list request,
        // the sequence number here has no generated fallback.
        observeInOwner(
            viewModel.raiseDispute(
                customerId,
                credentials?.channelCode ?: "",
                complaintDetailsListModel.txnId ?: "",
                viewModel.sdkManager?.generateSequenceNo() ?: "",
                complaintDetailsListModel.remarks ?: ""
            )
        ) {
            dismissLoadingDialog()
            when (it) {
                is Result2.Success -> {
                    // Only the first dispute entry is used. If it or its disputeInfo is absent,
                    // nothing is shown and no error dialog appears.
                    it.data?.data?.mobileAppData?.details?.dispute?.getOrNull(0)?.disputeInfo?.let {disputeInfo->
                        showFragment(
                            nextFragment = UpiComplaintStatusFragment().apply {
                                // The status screen reads the original transaction status, the
                                // adjustment flag, the reason code and the remarks from these four
                                // keys.
                                this.arguments = bundleOf(
                                    "INTENT_DATA_1" to disputeInfo.orgTxnStatus,
                                    "INTENT_DATA_2" to disputeInfo.adjflag,
                                    "INTENT_DATA_3" to disputeInfo.adjreasoncode,
                                    "INTENT_DATA_4" to disputeInfo.Remarks
                                )
                            }, backStackName = UpiComplaintStatusFragment::class.java.name
                        )
                    }
                }
                is Result2.NetworkError -> { activity?.showErrorDialog(getString(R.string.something_went_wrong_try_again))}
                is Result2.ServerError -> { activity?.showErrorDialog(getString(R.string.something_went_wrong_try_again))}
                else -> {}
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
