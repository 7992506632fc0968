/*
 * Hosts a screen that, once its view exists, hides most header and navigation views, binds the
 * layout with a click handler, and asks the SDK manager held by the activity-scoped TpapViewModel
 * for the user's profile id. A loading dialog covers that call, and both callbacks dismiss it. A
 * failure or an empty profile ends in a dialog whose dismissal pops the back stack. A non-empty
 * profile is saved in the view model and handed back to the SDK manager. showResponseMessage is
 * also called by UpiVerificationCallback, which passes false so the screen stays open.
 */
package com.mitetix.tpap.merchantpayment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.MerchantPaymentBinding2
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.GetProfileIdReq

class MerchantUpiIdFragment : AskMerchantUpiIdHiltFragment() {
    /**
     * Null until onViewCreated binds the inflated view; readers reach it through safe calls.
     */
    var binding: MerchantPaymentBinding2? = null
    /**
     * Maps an SDK response code to replacement text for showResponseMessage; onCreate replaces it
     * with a fresh empty map.
     */
    var messageMap: HashMap<String?, String?> = HashMap()

    /**
     * Scoped to the host activity, so other fragments of that activity see the same saved profile
     * id and SDK manager.
     */
    val viewModel: TpapViewModel by activityViewModels()

    fun showResponseMessage(uskaResponse: USDKResponse?, finish: Boolean) {
        var str: String? = uskaResponse?.message
        // When the response code has an entry, the mapped text replaces the SDK message; a null
        // response looks up the null key, which HashMap accepts.
        if (messageMap.containsKey(uskaResponse?.response)) {
            str = messageMap[uskaResponse?.response]
        }
        activity?.showErrorDialogWithCallback(
            message = str,
            callback = {
                it.dismiss()
                if (finish) {
                    popBackStack(1)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageMap = HashMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MerchantPaymentBinding2.bind(view)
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
        binding?.merchantPayment = ClickHandler()

        // The footer logo belongs to the host activity's layout, so it is looked up there rather
        // than in this fragment's view.
        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility = View.VISIBLE

        showLoadingDialog()
        val sdkManager = viewModel.sdkManager
        if (sdkManager != null) {
            sdkManager.getProfileId(
                GetProfileIdReq(),
                RequestCodes.GET_PROFILE_ID.getRequestCode(),
                object : UltraSDKCallBack {
                    override fun onFailure(uskaResponse: USDKResponse?, th: Throwable?) {
                        dismissLoadingDialog()
                        showResponseMessage(uskaResponse, true)
                    }

                    override fun onResponse(uskaResponse: USDKResponse?) {
                        dismissLoadingDialog()
                        // A response without a request code leaves the profile untouched; only the
                        // loading dialog has been dismissed.
                        if (uskaResponse?.reqCode != null) {
                            val userProfile = uskaResponse.userProfile
                            // The profile is saved before the emptiness check, so an empty value
                            // is stored too.
                            viewModel.saveProfileId(userProfile)
                            if (userProfile.isEmpty()) {
                                // If the fragment is no longer attached to an activity, no dialog
                                // is shown.
                                val host = activity ?: return
                                host.showErrorDialogWithCallback(
                                    message = host.getString(R.string.no_account_linked_with_this_number),
                                    callback = {
                                        it.dismiss()
                                        popBackStack(1)
                                    }
                                )
                                return
                            }
                            // The manager is read again at callback time instead of reusing the
                            // one that started the request.
                            val sdkManager = viewModel.sdkManager
                            if (sdkManager != null) {
                                sdkManager.setProfileID(userProfile)
                            }
                        }
                    }
                })
        }
    }

    // Handler object bound to the layout's merchantPayment variable
    inner class ClickHandler {
        // TPAP: the screen, for the binding's click handling
        @JvmField
        val fragment: MerchantUpiIdFragment = this@MerchantUpiIdFragment
    }
}
