/*
 * Shows the outcome of an e-KYC check that is passed in as a JSON string argument. onViewCreated
 * binds the layout and sets up the shared header, showing the logo and hiding the title, badge and
 * profile. It then reads the "INTENT_DATA_1" argument, parses it with Gson into an EkycResult and
 * switches on its response code. Code "000" shows the success group with the name, transaction id
 * and a joined address; any other code shows the error group with the raw code and message.
 */
package com.mitetix.hpGas.verifiedKyc

import android.os.Bundle
import android.view.View
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.FragmentKycVerificationBinding
import com.mitetix.hpGas.HpGasDashboardFragment
import com.mitetix.model.EkycResult
import com.google.gson.Gson
import timber.log.Timber

class EKycVerificationFragment : BaseFragment(R.layout.fragment_kyc_verification) {

    /**
     * Null until onViewCreated binds it.
     */
    private var binding: FragmentKycVerificationBinding? = null
    /**
     * Uses HpGasDashboardFragment's name, so log lines from this screen appear under that tag.
     */
    private val tag = HpGasDashboardFragment::class.java.simpleName
    /**
     * Holds "-" only until onViewCreated replaces it with the argument or an empty string.
     */
    private var responseData = "-"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentKycVerificationBinding.bind(view)
        bindViews()
        binding?.th?.headerTitle?.text = getString(R.string.title_e_kyc_verified)

        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE
        setNotificationBadgeVisibility(View.GONE)
        setProfileVisibility(View.GONE)

        loadProfileIcon()

        // A missing arguments bundle or missing key both yield an empty string.
        responseData = arguments
            ?.getString("INTENT_DATA_1")
            .orEmpty()

        // Gson returns null for empty input, so the let block is skipped and neither group is
        // changed; malformed JSON throws JsonSyntaxException instead.
        val ekycResult = Gson().fromJson(
            responseData,
            EkycResult::class.java
        )

        ekycResult?.let {

            when (it.responseCode) {

                "000" -> {
                    binding?.groupSuccess?.visibility = View.VISIBLE
                    binding?.groupError?.visibility = View.GONE
                    binding?.tvEKycStatus?.text = getString(R.string.e_kyc_done_successfully)
                    binding?.ivTickIcon?.setImageResource(R.drawable.ic_blue_tick)
                    binding?.showUserName?.text = it?.name
                    binding?.showReferenceNumber?.text = it?.transactionId
                    // Every part is followed by ", " even when it is empty. For example,
                    // addressLine1 "12 Main" with all other parts empty gives "12 Main, , , , , ,
                    // ".
                    binding?.showAddress?.text =
                        buildString {
                            append(it?.addressLine1.orEmpty())
                            append(", ")
                            append(it?.addressLine2.orEmpty())
                            append(", ")
                            append(it?.addressLine3.orEmpty())
                            append(", ")
                            append(it?.city.orEmpty())
                            append(", ")
                            append(it?.district.orEmpty())
                            append(", ")
                            append(it?.state.orEmpty())
                            append(", ")
                            append(it?.pinCode.orEmpty())
                        }
                }

                else -> {
                    binding?.groupSuccess?.visibility = View.GONE
                    binding?.groupError?.visibility = View.VISIBLE
                    binding?.ivTickIcon?.setImageResource(R.drawable.icon_cross)
                    binding?.tvEKycStatus?.text = getString(R.string.e_kyc_not_verified)
                    binding?.showResponseCode?.text = it?.responseCode
                    binding?.tvShowResponseError?.text = it?.responseMessage
                }
            }
        }

        // Logs the raw argument string, even when parsing produced no result.
        Timber.tag(tag).d("Response: $responseData")

    }
}
