/*
 * Shows the list of payment methods. onViewCreated binds the layout, sets up the header and list,
 * shows a loading dialog and starts the fetch. The fetch runs PaymentMethodsFetchAction in the
 * view model's coroutine scope and writes into a fresh LiveData that ResponseHandler observes.
 * That handler fills the adapter and validateStatusList. ValidateStatusHandler later reads that
 * list and onValidateStatusLoaded overwrites it by position, so it must be filled before either
 * runs. The other listener overrides have empty bodies.
 */
package com.mitetix.paymentmethods

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.adapter.ActionResultHandler
import com.mitetix.adapter.RetryResultHandler
import com.mitetix.constants.VehicleDetailsListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PaymentMethodsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class PaymentMethodsFragment : HiltPaymentMethodsFragment(), VehicleDetailsListener {
    inner class BindingListener {
        // JAVA: the screen, for the generated binding's click code
        @JvmField
        val owner: PaymentMethodsFragment = this@PaymentMethodsFragment
    }

    /**
     * Must be set before onViewCreated, since the fetch it starts launches in this view model's
     * scope.
     */
    lateinit var paymentMethodsViewModel: PaymentMethodsViewModel
    // Shared with the hosting activity
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Assigned in onViewCreated; both response handlers read it, so they must not run before the
     * view exists.
     */
    lateinit var binding: PaymentMethodsBinding
    lateinit var adapter: PaymentMethodAdapter
    /**
     * Holds one status per listed payment method, in adapter order; ResponseHandler clears and
     * refills it on each successful fetch.
     */
    val validateStatusList: ArrayList<ValidateStatus> = ArrayList<ValidateStatus>()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = PaymentMethodsBinding.bind(view)
        bindViews()
        binding.setPaymentMethodItem(BindingListener())
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeDefault(View.GONE)

        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        // Hidden until a response handler makes it visible again.
        binding.actionButton.setVisibility(View.INVISIBLE)
        showLoadingDialog()
        binding.paymentMethodsList.setNestedScrollingEnabled(false)
        binding.paymentMethodsList.setLayoutManager(LinearLayoutManager(activity))
        trackEvent("Payment Method")
        fetchPaymentMetthod()
    }

    private fun fetchPaymentMetthod() {
        val paymentMetthodListLiveData = MutableLiveData<Result2<Response<ArrayList<Data>>>>()
        // Loaded in the view model's scope; the result is rendered by ResponseHandler
        paymentMethodsViewModel.viewModelScope.launch {
            PaymentMethodsFetchAction(paymentMetthodListLiveData, paymentMethodsViewModel).execute()
        }
        observeInOwner(paymentMetthodListLiveData, ResponseHandler(this))
    }


    override fun onValidateStatusLoaded(statusList: ArrayList<ValidateStatus>) {
        // Only the first element is used, so an empty list throws. Its position must be below the
        // current list size or the set throws; e.g. with three entries, position 2 replaces the
        // last one.
        validateStatusList[statusList.get(0).position] = ValidateStatus(statusList.get(0).paymentMode, statusList.get(0).position, statusList.get(0).status, statusList.get(0).paymentModeId)
    }

    override fun submitVehicleDetails(make: String, model: String, year: String, engineCapacity: String, fuelType: String, firstName: String, lastName: String) {
    }

    override fun submitCredentials(registrationNo: String, chasisNo: String, engineNo: String) {
    }

    override fun showMessage(message: String) {
    }

    override fun requestPaymentStatus(paymentMode: String, hash: String, id: String, typeCode: String, txnToken: String, renderer: RetryResultHandler) {
    }

    override fun requestUpiPayment(paymentMode: String, hash: String, id: String, typeCode: String, txnToken: String, handler: ActionResultHandler) {
    }

}
