/*
 * Shows the complaint reasons a user can raise for a UPI transaction and keeps the chosen
 * complaint in public fields. onCreate reads the address, payee name, amount, remarks and calling
 * screen from the arguments, and takes the credentials from the application. onViewCreated binds
 * the layout and wires the adapter's selection and note callbacks to setter objects that receive
 * this fragment. It then requests reason codes through the activity-scoped TpapViewModel. A
 * successful result refills the list, filtered by transaction status, and either error shows a
 * dialog that also calls popBackStack(1).
 */
package com.mitetix.tpap.upihelp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.constants.enums.ResultState
import com.mitetix.credentials.UpiCredentials
import com.mitetix.databinding.UpiHelpBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintMobileAppDataModel
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintReasonCodeModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.upi.UpiComplaintAdapter
import com.mitetix.tpap.merchantpayment.PayToUpiIdFragment
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialogWithCallback

class UpiHelpFragment : UpiHelpBaseFragment() {
    private lateinit var binding: UpiHelpBinding
    val viewModel by activityViewModels<TpapViewModel>()
    @JvmField
    var upiAddress: String = ""
    @JvmField
    var upiPayeeName: String = ""
    /**
     * Assigned in onCreate, so reading it earlier throws; it is the input that decides which
     * reason codes are kept.
     */
    private lateinit var upiAmount: String
    lateinit var upiRemarks: String
    private lateinit var adapter: UpiComplaintAdapter
    /**
     * Owned by this fragment and handed to the adapter; each successful load clears and refills it
     * in place.
     */
    private val complaintItems: ArrayList<UpiComplaintMobileAppDataModel> = ArrayList()
    /**
     * Holds the calling screen's class name and decides whether imageView is shown.
     */
    private var comingFrom: String = ""
    @JvmField
    var credentials: UpiCredentials? = null
    @JvmField
    var selectedReason: String = ""
    @JvmField
    var selectedComplaint: UpiComplaintMobileAppDataModel? = null

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // A missing Bundle or key gives an empty string, so the lateinit fields are always set
        // here.
        upiAddress = arguments?.getString("INTENT_DATA_9") ?: ""
        upiPayeeName = arguments?.getString("INTENT_DATA_10") ?: ""
        upiAmount = arguments?.getString("INTENT_DATA_11") ?: ""
        upiRemarks = arguments?.getString("INTENT_DATA_12") ?: ""
        comingFrom = arguments?.getString("COMING_FROM") ?: ""
        // Null when the application context is not HPPayApplication; the channel code then falls
        // back to empty.
        credentials = (activity?.applicationContext as? HPPayApplication)?.upiCredentials
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        binding = UpiHelpBinding.bind(view)
        binding?.topHeader?.title?.text = getString(R.string.upi_help)
        binding?.upiHelpItem = UpiHelpHandler()

        // These views are looked up in the host activity's layout, not this fragment's view.
        logoImage = requireActivity().findViewById(R.id.ivHpLogo)
        titleText = requireActivity().findViewById(R.id.tvTitleAll)
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        // Hide the image when opened from PayToUpiIdFragment
        if (comingFrom == PayToUpiIdFragment::class.java.name) {
            binding?.imageView?.visibility = View.GONE
        } else {
            binding?.imageView?.visibility = View.VISIBLE
        }
        // Initialize adapter
        context?.let {
            // Created only while a context is available; the setters receive this fragment so they
            // can update its selection fields.
            adapter = UpiComplaintAdapter(complaintItems)
            adapter?.onComplaintSelected = UpiComplaintDataSetter(this)
            adapter?.onNoteChanged = UpiComplaintIdSetter(this)
            // Set the adapter to RecyclerView
            val layoutManager = LinearLayoutManager(requireContext())
            binding?.recyclerView?.layoutManager = layoutManager
            binding?.recyclerView?.isNestedScrollingEnabled = false
            binding?.recyclerView?.adapter = adapter
        }

        // Fetch complaint data
        showLoadingDialog()
        val callerVpa = upiAddress
        val payeeVpa = upiPayeeName
        // Empty when no credentials were found in onCreate.
        val channelCode = credentials?.channelCode ?: ""

        // The loading dialog shown above is dismissed before every branch, including the ignored
        // else case.
        observeInOwner(
            viewModel.getComplaintReasonCode(
                profileId = viewModel.profileId,
                channelCode = channelCode,
                seqNo = viewModel.sdkManager?.generateSequenceNo() ?: ""
            )
        ) { result ->
            dismissLoadingDialog()
            when(result) {
                is Result2.ServerError -> {
                    // Closing the error dialog also leaves this screen through popBackStack(1).
                    showErrorDialogWithCallback(requireActivity(), result.message, {dialog ->
                        dialog.dismiss()
                        popBackStack(1)
                    })
                }
                is Result2.NetworkError -> {
                    // Uses the exception message, or the generic retry text when that message is
                    // null or empty.
                    showErrorDialogWithCallback(requireActivity(), result.cause.message.orEmpty().ifEmpty {
                        getString(R.string.something_went_wrong_try_again)
                    }, {dialog ->
                        dialog.dismiss()
                        popBackStack(1)
                    })
                }
                is Result2.Success<*> -> {
                    // Cleared first so that a repeated success replaces the list rather than
                    // adding to it.
                    complaintItems.clear()
                    // Filter complaint items based on upiAmount
                    val filteredItems = (result.data as Response<UpiComplaintReasonCodeModel>?)?.data?.mobileAppData?.filter { item ->
                        val status = TpapViewModel.toTransactionStatus(
                            upiAmount,
                            ""
                        )
                        // The status depends only on upiAmount and is the same for every item.
                        // SUCCESS or PENDING keeps codes U008, U021, U022 and U023, and any other
                        // status keeps only U009.
                        if(status == ResultState.SUCCESS || status == ResultState.PENDING) {
                            item.reasonCode == "U008" || item.reasonCode == "U021" || item.reasonCode == "U022" || item.reasonCode == "U023"
                        } else {
                            item.reasonCode == "U009"
                        }
                    } ?: ArrayList()
                    // A null response, data or mobileAppData gives an empty list, which leaves the
                    // list blank.
                    complaintItems.addAll(filteredItems)
                    adapter?.notifyDataSetChanged()
                }
                else -> Unit
            }
        }
    }

    /**
     * Set on the binding as upiHelpItem so that the layout can reach this fragment instance.
     */
    inner class UpiHelpHandler {
        /** The screen whose selected complaint the submit button sends. */
        val fragment: UpiHelpFragment get() = this@UpiHelpFragment
    }
}
