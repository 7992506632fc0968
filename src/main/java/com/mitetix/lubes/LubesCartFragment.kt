package com.mitetix.lubes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.ActionResultHandler
import com.mitetix.adapter.LubesCartAdapter
import com.mitetix.adapter.RetryResultHandler
import com.mitetix.constants.ApiService
import com.mitetix.databinding.RecyclerBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.utility.showYesNoDialog

/**
 * Lubes cart screen. HpLubesViewModel is scoped to the activity, so this fragment shares it with
 * other fragments of the same activity.
 */
class LubesCartFragment : CartBaseFragment(), ApiService {

    private lateinit var cartAdapter: LubesCartAdapter
    lateinit var binding: RecyclerBinding
    private val viewModel: HpLubesViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every callback below reads binding, so none of them may run before this assignment.
        binding = RecyclerBinding.bind(view)
        // The spinner stays visible until the first cart result arrives; each result branch hides
        // it.
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        loadSavedCarts()

        setTitle(0, getString(R.string.title_lubes_cart))
        setProfileVisibility(View.GONE)
        loadProfileIcon()
    }

    fun loadSavedCarts() {
        // This runs again after each delete, so the adapter is replaced with a new one rather than
        // updated in place.
        observeInOwner(this, viewModel.loadLubesCarts()) { result ->
            binding.progressBar.visibility = View.GONE
            when (result) {
                is Result2.ResourceError -> {
                    showCartContent()
                }
                is Result2.Success -> {
                    // Both null data and an empty list count as an empty cart and open the
                    // leave-screen dialog.
                    if (!result.data?.data.isNullOrEmpty()) {
                        binding.imageView.visibility = View.GONE
                        binding.textView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // The check above already ensures the list is non-empty, so the empty
                        // fallback only satisfies the nullable type.
                        val list = result.data?.data ?: arrayListOf()
                        cartAdapter = LubesCartAdapter(list, this@LubesCartFragment)
                        binding.recyclerView.adapter = cartAdapter
                    } else {
                        showEmptyCartDialog()
                    }
                }

                is Result2.ServerError -> {
                    // Status 1026 is handled like an empty cart
                    if (result.statusCode == 1026)
                        showEmptyCartDialog()
                    else {
                        com.google.android.play.core.splitinstall.b0.y(requireContext(), result.message)
                        // Other server errors attach an empty adapter, so the list is hidden and
                        // the placeholder image and text are shown.
                        cartAdapter = LubesCartAdapter(arrayListOf(), this@LubesCartFragment)
                        binding.recyclerView.adapter = cartAdapter
                        showCartContent()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The first button opens the lubes purchase screen; the second thanks the user and goes back.
     */
    private fun showEmptyCartDialog() {
        requireActivity().showYesNoDialog(
            getString(R.string.card_empty_info),
            DismissDialogAndNavigate(this),
            ThankYouDialogHandler(this),
            null
        )
    }

    private fun showCartContent() {
        binding.imageView.visibility = View.VISIBLE
        binding.textView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun onValidateStatusLoaded(list: ArrayList<ValidateStatus>) {
    }

    override fun requestUpiPayment(amnt: String, vpa: String, from: String, txnId: String, txnAmnt: String, obj: ActionResultHandler) {
        observeInOwner(this, viewModel.updateLubesCart(amnt, vpa, from, txnId, txnAmnt), PaymentResultHandler(obj, this))
    }

    /**
     * This path deletes a cart item after the user confirms. The cart reloads once the call
     * completes, whatever the result.
     */
    override fun submitCredentials(vehiclerefNo: String, amount: String, holdtagNo: String) {
        requireActivity().showYesNoDialog(
            getString(R.string.cnfrm_delete_cart_item),
            {
                it.dismiss()
                binding.progressBar.visibility = View.VISIBLE
                observeInOwner(this, viewModel.deleteLubesCart(vehiclerefNo, amount, holdtagNo), LubesCartDeleteObserver(this))
            },
            { it.dismiss() },
            null
        )
    }

    override fun submitVehicleDetails(
        vehiclerefNo: String,
        action: String?,
        stationCode: String?,
        locationCode: String?,
        transactionNo: String,
        date: String?,
        amount: String?
    ) {

        // apply() updates the in-memory value at once and writes to disk asynchronously.
        viewModel.repository.prefs.preferences.edit().putBoolean("IS_BUY_NOW_FROM_LUBESCART", true).apply()
        showFragment(ConfirmOrderFragment().apply {
            // The argument keys are positional, and INTENT_DATA_2 is always an empty string.
            // ConfirmOrderFragment must read the same keys.
            arguments = bundleOf(
                "INTENT_DATA_1" to action,
                "INTENT_DATA_2" to "",
                "INTENT_DATA_3" to vehiclerefNo,
                "INTENT_DATA_4" to stationCode,
                "INTENT_DATA_5" to locationCode,
                "INTENT_DATA_6" to transactionNo,
                "INTENT_DATA_7" to date,
                "INTENT_DATA_8" to amount
            )
        }, R.id.content_frame)
    }

    override fun showMessage(message: String?) {
    }

    override fun requestPaymentStatus(
        vpa: String,
        serviceName: String,
        producertTxnId: String,
        amnt: String,
        from: String,
        retryHandler: RetryResultHandler
    ) {

        // Arguments go in this order: vpa, serviceName, producertTxnId, amnt, from. This differs
        // from the order in requestUpiPayment.
        observeInOwner(this, viewModel.updateLubesCart(vpa, serviceName, producertTxnId, amnt, from), PaymentStatusHandler(retryHandler, this))
    }

    companion object {
        const val ZERO = 0
    }
}
