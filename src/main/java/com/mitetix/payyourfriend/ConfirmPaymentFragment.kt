/*
 * Confirmation screen for a friend transfer. It takes the payee name, payee number and amount from
 * its arguments and sets up the shared header. It then hands the layout binding a click handler
 * object that exposes this fragment and the activity-scoped HomeViewModel.
 */
package com.mitetix.payyourfriend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PaymentDetailsBinding2

class ConfirmPaymentFragment : ConfirmPaymentBaseFragment() {
    /**
     * activityViewModels gives the instance owned by the hosting activity, so its state is shared
     * with other fragments of the same activity.
     */
    private val homeViewModel : HomeViewModel by activityViewModels()
    var binding: PaymentDetailsBinding2? = null
    var payeeName: String? = null
    var payeeNumber: String? = null
    var amount: String? = null

    companion object {
        const val DEFAULT_CODE : Int=0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PaymentDetailsBinding2.bind(view)
        bindViews()
        binding?.includedLayout?.headerTitle?.text=getString(R.string.title_cnfirm_transaction_details)
        getDefaultHeaderView().visibility=View.GONE
        getFilterHeaderView().visibility=View.VISIBLE
        setNotificationBadgeDefault()
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        // The binding's viewModel variable holds this handler object, not a ViewModel; layout
        // click bindings reach the fragment through it.
        binding?.setViewModel(ConfirmPaymentClickHandler())
        payeeName = requireArguments().getString("PAYEE_NAME")
        payeeNumber = requireArguments().getString("PAYEE_NUMBER")
        amount = requireArguments().getString("AMOUNT")
        // AMOUNT must be present and numeric or this throws. The value is shown with two decimals,
        // e.g. "150" becomes "150.00", formatted in the default locale.
        binding?.titleText?.text = String.format("%.2f", amount!!.toDouble())
        binding?.messageText?.text = payeeNumber
        binding?.errorText?.text = payeeName
    }

    inner class ConfirmPaymentClickHandler{
        // JAVA: the binding's click handlers reach the screen and its view model through these
        val fragment: ConfirmPaymentFragment get() = this@ConfirmPaymentFragment
        val homeViewModel: HomeViewModel get() = this@ConfirmPaymentFragment.homeViewModel
    }

    // JAVA: closes the soft keyboard before the transfer is sent
    fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }
}
