/*
 * Bottom sheet that lists UPI accounts from the activity-scoped view model and checks the balance
 * of a chosen account. onCreate reads the amount argument, and onCreateView shows it in the title.
 * onCreateView also builds the adapter from the view model's UPI model and the providers list,
 * with this sheet as the adapter's communicator. When the adapter reports an account through
 * onAccountResult, a loader is shown and the balance check runs. The reply then either opens an
 * error dialog or puts the parsed balance into the adapter and redraws that row.
 */
package com.mitetix.bottomsheetdialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.UpiAccountAdapter
import com.mitetix.base.ApiTimeoutListener
import com.mitetix.base.BaseBottomSheet
import com.mitetix.databinding.BottomSheetBinding
import com.mitetix.tpap.merchantpayment.communication.AccountResultListener
import com.mitetix.tpap.merchantpayment.communication.UpiAccountListener
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.model.UpiAccountDetails
import com.mitetix.tpap.resetupi.ResetUpiCallback
import com.mitetix.ui.customviews.LoaderDialog
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.cyralia.ultrasdk.Models.Accounts
import com.cyralia.ultrasdk.Models.USDKResponse
import timber.log.Timber

class SelectBankAccountBottomSheet : HiltSheetBase(), ResetUpiCallback,
    AccountResultListener {
    private lateinit var binding: BottomSheetBinding
    var communicator: UpiAccountListener? = null
    private val viewModel: TpapViewModel by activityViewModels()
    private lateinit var adapter: UpiAccountAdapter
    var providers: ArrayList<GetUpiProviderData> = ArrayList()
    var accountDetails: UpiAccountDetails? = null
    private var amount: String? = null

    override fun onAccountDetailsResult(
        id: Int, isPrimary: Boolean, fromNumber: String?, type: String?,
        routingAddr: String?, ifscCode: String?, accountNo: String?, customerName: String?,
        blinkInfo: Int, txnId: String?, accounts: Accounts?
    ) {
        // Caches the reported account with every nullable string replaced by an empty one;
        // accounts is stored as received and may stay null.
        accountDetails =
            UpiAccountDetails(
                id, isPrimary, fromNumber.orEmpty(), type.orEmpty(), routingAddr.orEmpty(), ifscCode.orEmpty(),
                accountNo.orEmpty(), customerName.orEmpty(), blinkInfo, txnId.orEmpty(), accounts
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The amount comes from the INTENT_DATA_1 argument and is null when the sheet was created
        // without it.
        amount = arguments?.getString("INTENT_DATA_1")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_bank_account_bottom_sheet, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        Timber.tag("SelectBankAccountBottomSheetFragment")
        Timber.d("initialSetup GlobalModel: ${Gson().toJson(viewModel.upiModel)}")
        // The list is set up only when the view model holds a UPI model; otherwise no adapter is
        // created here.
        viewModel.upiModel?.let { globalModel ->
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.isNestedScrollingEnabled = false
            adapter = UpiAccountAdapter(globalModel)
            adapter.communicator = this
            adapter.upiProviderDataList = providers
            binding.recyclerView.adapter = adapter
            binding.recyclerView.runLayoutAnimation(R.anim.layout_animation_from_bottom)

        }
        // Data binding reaches this fragment through ClickListener.sheet.
        binding.bottomSheet = ClickListener()
        // The amount string is parsed as a float to fill the balance_s format.
        binding.titleText.text = getString(R.string.balance_s, amount?.toFloat())
        return binding.root
    }

    /**
     * Clears the tint and colour of the container around the sheet, so only the inflated layout's
     * own background shows.
     */
    override fun onViewCreated(view: View, savedTnstanceState: Bundle?) {
        val parent = view.parent as View
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }


    inner class ClickListener {
        val sheet get() = this@SelectBankAccountBottomSheet
    }

    override fun onResult(type: String, result: String) {
    }

    override fun onAccountResult(
        pos: Int, accounts: Accounts, lastsix: String,
        mobileNo: String
    ) {
        // The loader is created on the first tap and reused on later ones.
        if (loadingDialog == null)
            loadingDialog = LoaderDialog(requireContext())
        loadingDialog?.listener = ApiTimeoutListener()
        loadingDialog?.show()
        viewModel.checkBalance(
            accounts, lastsix,
            mobileNo
        ) { response: USDKResponse? ->
            loadingDialog?.dismiss()
            // A null response and a response without mobileAppData both count as failure; the
            // message, which may be null, is shown in a dialog that the shared DialogDismisser
            // closes.
            if (response?.mobileAppData == null) {
                activity?.let {
                    showErrorDialogWithCallback(
                        it, response?.message,
                        DialogDismisser.instance
                    )
                }
            } else {
                val result = response.mobileAppData.result
                // The result is a comma-separated list of key=value pairs; the second pair holds the balance
                val splits = result?.split(",") ?: listOf()
                var balance = "-"
                if (splits.isNotEmpty())
                    // For example, a result of "a=1,bal=250.00" splits into two pairs and gives
                    // 250.00; with fewer than two pairs, or no = in the second pair, balance stays
                    // "-".
                    balance = splits.getOrNull(1)?.split("=")?.getOrNull(1) ?: "-"

                // balanceText is a single field on the adapter, and only row pos is redrawn.
                adapter.apply {
                    balanceText = balance
                    notifyItemChanged(pos)
                }
            }
        }
    }
}
