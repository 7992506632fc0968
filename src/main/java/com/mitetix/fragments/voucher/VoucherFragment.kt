/*
 * Lists the user's add-money vouchers and turns a chosen one into a wallet recharge. loadVouchers
 * fetches the list in the HomeViewModel scope and rebuilds the adapter from the observed result.
 * Selecting a voucher asks for confirmation and then calls rechargeWallet, which runs the recharge
 * request and either shows the rejection reason or tells the hosting AddMoneyActivity that it
 * succeeded. selectedValue is shared state: onVoucherSelected writes it and PaymentResultHandler
 * reads it as the voucher id. Both requests show a loading dialog first and dismiss it when their
 * LiveData delivers a result.
 */
package com.mitetix.fragments.voucher

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.VoucherListLoader
import com.mitetix.dashboard.addRechargeVoucherContinuation
import com.mitetix.databinding.VoucherFragmentBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.model.addmoneyvoucherrecharge.DataAddMoneyRechargeVoucher
import com.mitetix.model.voucher.DataVoucherList
import com.mitetix.model.voucher.VoucherdataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialogLabeled
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class VoucherFragment :
    VoucherFragmentBase(), VoucherAdapter.VoucherSelectListener {

    // The hosting activity, also after the framework recreates the fragment.
    private val host get() = requireActivity() as AddMoneyActivity

    private val homeViewModel: HomeViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    internal var vouchers = listOf<VoucherdataList>()
    internal var voucherAdapter: VoucherAdapter? = null
    /**
     * Set in onViewCreated; any use before that, such as a call to loadVouchers, throws.
     */
    lateinit var binding: VoucherFragmentBinding
    val primaryCode = "E"
    val secondaryCode = "A"
    /**
     * Holds the last selected voucher code once a voucher is chosen; until then it keeps this
     * default.
     */
    var selectedValue = "Valid"

    interface RechargeListener {
        fun onRechargeSuccess()

    }

    override fun onVoucherSelected(
        voucherNumber: String, voucherType: String, voucherCode: String, amount: String,voucherPin: String) {
        // Stored before the dialog opens so PaymentResultHandler can later pass the same code as
        // the recharge id.
        selectedValue = voucherCode
        activity?.apply {
            // Yes starts the recharge with arguments in rechargeWallet's order: voucherType,
            // primaryCode, secondaryCode, voucherCode, voucherPin, amount. No only closes the
            // dialog.
            showYesNoDialogLabeled(this,"Add voucher no. $voucherNumber of INR $amount to recharge wallet?  ",
                { dialog: Dialog ->
                    rechargeWallet(
                        this@VoucherFragment,
                        voucherType,
                        primaryCode,
                        secondaryCode,
                        voucherCode,
                        voucherPin,
                        amount
                    )
                    dialog.dismiss()
                }, CancelDialogAction, "Yes","No")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = VoucherFragmentBinding.bind(view)

        bindViews()
        binding.setVoucher(ClickHandler())
        binding.titleText.text = getString(R.string.add_money_voucher)
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        setNotificationBadgeDefault(View.GONE)
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        // Throws NumberFormatException if the value is not numeric; otherwise the pattern gives
        // two decimals, for example 12.5 becomes "12.50".
        val balance = homeViewModel.customerTypeValue.toDouble()
        var df = DecimalFormat("0.00")
        binding.typeWriterText.text = df.format(balance)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = false
        // Starts with the current list, which is empty on first creation, so the RecyclerView has
        // an adapter before loading finishes.
        voucherAdapter = VoucherAdapter(vouchers, this)
        binding.recyclerView.adapter = voucherAdapter

        loadVouchers()

        binding.refreshLayout.setOnRefreshListener { loadVouchers() }
        binding.refreshLayout.setOnChildScrollUpCallback(object :
            SwipeRefreshLayout.OnChildScrollUpCallback {
            override fun canChildScrollUp(
                parent: SwipeRefreshLayout,
                child: View?
            ): Boolean {
                // Direction -1 means upwards, so the refresh gesture only starts when the list is
                // scrolled to its top.
                return binding.recyclerView?.canScrollVertically(-1) ?: false
            }
        })

    }

    fun loadVouchers() {
        this.showLoadingDialog()
        val viewModel = homeViewModel
        // A fresh LiveData and observer on each call keep the results of separate refreshes apart.
        val result = MutableLiveData<Result2<Response<DataVoucherList>>>()
        viewModel.viewModelScope.launch {
            VoucherListLoader(result, viewModel)()
        }
        observeInOwner(result) {
            this.dismissLoadingDialog()
            // Stops the swipe spinner whatever the outcome, since a refresh also ends here.
            binding.refreshLayout.isRefreshing = false
            // A ServerError shows the empty state without any message, and a Success with null
            // data leaves the screen unchanged.
            when (it) {
                is Result2.ServerError -> showEmptyState()
                is Result2.ResourceError -> activity?.apply {
                    showErrorDialog(this, this@VoucherFragment.getString(it.resId))
                }
                is Result2.Success -> {
                    it.data?.data?.apply {
                        if (voucherdata.isEmpty()) {
                            showEmptyState()
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.imageView.visibility = View.GONE
                            binding.subtitleText.visibility = View.GONE
                            vouchers = voucherdata
                            // The adapter is rebuilt because VoucherAdapter holds its list as a
                            // read-only property.
                            voucherAdapter = VoucherAdapter(voucherdata, this@VoucherFragment)
                            binding.recyclerView.adapter = voucherAdapter
                            voucherAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                else -> Unit
            }
        }

    }

    /**
     * Used both for an empty list and for a server error.
     */
    private fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
    }

    // Handler object exposed to the layout's data binding
    inner class ClickHandler {
        val fragment: VoucherFragment get() = this@VoucherFragment
    }

    //Add Money Recharge Wallet
    companion object {
        /**
         * Kept in the companion with the fragment passed in, so PaymentResultHandler can start the
         * same request from outside an instance.
         */
        fun rechargeWallet(
            fragment: VoucherFragment,
            mPin: String,
            type: String,
            transferType: String,
            id: String,
            pin: String,
            value: String
        ) {

            fragment.showLoadingDialog()
            val viewModel = fragment.homeViewModel
            val result = MutableLiveData<Result2<Response<DataAddMoneyRechargeVoucher>>>()

            viewModel.viewModelScope.launch {
                addRechargeVoucherContinuation(result, viewModel, mPin, type, transferType, id, pin, value)
            }

            fragment.observeInOwner(result) {
                fragment.dismissLoadingDialog()
                when (it) {

                    is Result2.ServerError -> fragment.activity?.apply {
                        showErrorDialog(this, it.message)
                    }

                    is Result2.ResourceError -> fragment.activity?.apply {
                        showErrorDialog(this, fragment.getString(it.resId))
                    }

                    is Result2.Success -> {
                        it.data?.data?.apply {
                            // A status of 0 means the recharge was rejected: its reason is shown
                            // and the dialog only closes. Any other status counts as success.
                            if (status == 0) {
                                fragment.activity?.apply {
                                    showErrorDialogWithCallback(
                                        this,
                                        reason,
                                        DismissDialogAction
                                    )
                                }
                            } else
                                fragment.host.onRechargeSuccess()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
