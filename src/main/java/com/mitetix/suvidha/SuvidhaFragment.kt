/*
 * Shows the list of service options after loading the customer's profile, then turns a tapped
 * option number into an action. onViewCreated shows a loading dialog and observes the profile
 * request through SuvidhaFragmentResultHandler, which closes the dialog and either reports an
 * error or reloads the profile icon. onItemClick opens the dialer directly for option 0. For any
 * other option it first fetches consumer data, copies fields into shared preferences and the LPG
 * view model, then hands the data to navigateToOption, which maps the numbers 0 to 9 to a dial
 * intent or a navigation action.
 */
package com.mitetix.suvidha

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.RecyclerListBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.HomeFragmentListData
import com.mitetix.net.Result
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.communication.ItemClickListener
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Options screen. It implements ItemClickListener, so option taps arrive in onItemClick.
 */
@AndroidEntryPoint
class SuvidhaFragment : HiltSuvidhaFragment(R.layout.fragment_suvidha), ItemClickListener {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerListBinding2
    /**
     * Both view models are scoped to the host activity, so state set here, such as the unique
     * consumer id, is shared with any fragment of the same activity that also uses
     * activityViewModels.
     */
    val suvidhaViewModel: SuvidhaViewModel by activityViewModels()
    val lpgViewModel: LPGViewModel by activityViewModels()
    lateinit var homeItems: Array<HomeFragmentListData>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerListBinding2.bind(view)

        bindViews()
        
        binding.headerInclude.headerTitle.text = getString(R.string.choose_options)
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE

        // SuvidhaFragmentResultHandler closes this dialog on every result, whether error or
        // success.
        showLoadingDialog()
        
        // An inner class handles the profile result so it can reach this fragment's dialogs and
        // activity.
        observeInOwner(this, lpgViewModel.doGetCustomerProfileFromMobileNumber(), com.mitetix.suvidha.SuvidhaFragmentResultHandler(this))
        
        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE, 2)
        // The icon is loaded here and loaded again in the handler after a successful profile
        // fetch.
        loadProfileIcon()
    }

    override fun onItemClick(option: Int) {
        // Option 0 only opens the dialer, so it skips the consumer fetch and passes null data.
        if (option == DEFAULT_OPTION) {
            navigateToOption(option, null)
            return
        }
        showLoadingDialog()
        // Every other option fetches the consumer record first. The dialog is dismissed before the
        // result type is checked, so it closes on any outcome, including states that fall into the
        // empty else branch.
        observeInOwner(this, suvidhaViewModel.getConsumerDataByMobile(consumerNumber = "")) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> activity?.showErrorDialog(result.message)
                is Result2.NetworkError -> activity?.showErrorDialog(a_2.q0(result.cause))
                is Result2.Success -> {
                    val consumerData = result.data
                    // When errorCode is "005", an error dialog is shown and neither preferences
                    // nor navigation happen. A null consumerData skips this branch and continues
                    // with empty values.
                    if (consumerData?.errorCode == "005") {
                        activity?.showErrorDialog(getString(R.string.book_for_self_lpg_mobile_no_different_2))
                    } else {
                        // Each field is written in its own edit with apply, which updates the
                        // in-memory preferences at once and writes to disk in the background. A
                        // missing text field is stored as an empty string.
                        suvidhaViewModel.repository.prefs.preferences.edit()
                            .putString("consumerName", consumerData?.consumerName ?: "").apply()

                        lpgViewModel.setUniqueConsumerId(consumerData?.uniqueConsumerId ?: "")

                        suvidhaViewModel.repository.prefs.preferences.edit()
                            .putString("consumerEmail", consumerData?.consumerEmail ?: "").apply()
                        suvidhaViewModel.repository.prefs.preferences.edit()
                            .putString("consumerMobile", consumerData?.consumerPhone1 ?: "").apply()
                        // Calling toString on a null number gives the text "null", not an empty
                        // string. The same holds for the distributor email below.
                        suvidhaViewModel.repository.prefs.preferences.edit()
                            .putString("consumerNo", consumerData?.consumerNumber.toString()).apply()
                        suvidhaViewModel.repository.prefs.preferences.edit()
                            .putString("DistributorEmail", consumerData?.distributorDetails?.distributorEmail.toString()).apply()

                        // Navigation runs only after the preferences are written, so a destination
                        // that reads them sees these values.
                        navigateToOption(option, consumerData)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Maps an option number to an action; a number outside 0 to 9 matches no branch and does
     * nothing. Each navigation branch passes the current destination id, an action id, and a
     * bundle holding the consumer data, possibly null, under EXTRA_DATA.
     */
    private fun navigateToOption(option: Int, data: ConsumerData?) {
        when (option) {
            0 -> {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still has to place the call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:1906")
                startActivity(callIntent)
            }
            1 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_safeCustodyFragment, bundleOf(
                    EXTRA_DATA to data,
                )
            )
            2 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_dbcRegistrationFragment, bundleOf(
                    EXTRA_DATA to data,
                )
            )
            3 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_updateAddressFragment, bundleOf(
                    EXTRA_DATA to data,
                )
            )

            4 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_surrenderConnectionFragment, bundleOf(
                    EXTRA_DATA to data,
                )
            )
            5 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_changeMobileFragment, bundleOf(
                    EXTRA_DATA to data,
                )
            )

            // The five-minute check runs first, so when both flags are true the user sees that
            // message. With null data both checks fail and navigation goes ahead.
            6 -> {
                if (data?.lpgCODLessThanFiveMin == true) {
                    // Tapping the dialog button pops the back stack to leave this screen, then
                    // closes the dialog.
                    activity?.showErrorDialogWithCallback("Please try again after 5 minutes") {
                        b0.F(this@SuvidhaFragment).popBackStack()
                        it.dismiss()
                    }
                    return
                }
                // When isValidForPayment is true, portability is refused with the same
                // pop-and-dismiss callback; only false or null reaches the portability screen.
                if (data?.isValidForPayment == true) {
                    activity?.showErrorDialogWithCallback("Portability not allowed") {
                        b0.F(this@SuvidhaFragment).popBackStack()
                        it.dismiss()
                    }
                } else {
                    a_2.P0(
                        b0.F(this), R.id.suvidhaFragment,
                        R.id.action_suvidhaFragment_to_portabilityFragment, bundleOf(
                            EXTRA_DATA to data,
                        )
                    )
                }
            }

            7 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_leakageCmplnFragment, bundleOf(
                    EXTRA_DATA to data,
                )
            )
            8 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_surkshaLpgHouseFragment, bundleOf(
                    EXTRA_DATA to data,
                )
            )
            9 -> a_2.P0(
                b0.F(this), R.id.suvidhaFragment,
                R.id.action_suvidhaFragment_to_mandatoryInsPecTiOn, bundleOf(
                    EXTRA_DATA to data,
                )
            )
        }
    }

    /**
     * Function object passed to observeInOwner. The Boolean inside a success is never read; only
     * the fact of success matters.
     */
    inner class SuvidhaFragmentResultHandler : (Result<Boolean?>) -> Unit {
        override operator fun invoke(result: Result<Boolean?>) {
            dismissLoadingDialog()
            when (result) {
                is Result.ServerError ->
                    activity?.showErrorDialog(result.message)
                is Result.NetworkError -> {
                    val errorMessage = a_2.q0(result.cause)
                    activity?.showErrorDialog(errorMessage)
                }
                is Result.Success -> {
                    loadProfileIcon()
                }
                else -> {}
            }
        }
    }

    companion object {
        private const val DEFAULT_OPTION = 0
        /**
         * UpdateAddressFragment declares the same key string to read the bundle, so the two values
         * must stay equal.
         */
        private const val EXTRA_DATA = "com.paytm.hppay.constants.EXTRA_DATA"
    }
}
