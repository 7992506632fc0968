package com.mitetix.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitetix.appu.DocumentUploadFragment
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyRegistrationFragment
import com.mitetix.hpGas.ChooseLpgBookingModeFragment
import com.mitetix.hpGas.payment.LpgBookingFragment
import com.mitetix.lubes.LubesFragment
import com.mitetix.lubes.redemption.CoinToHppayFragment
import com.mitetix.model.IdentityProofModelClass
import unnamed.PreferenceUtils

/**
 * Shared activity-result callback that forwards to the screen [target]; [kind] selects the screen
 * and what its result means. The result type O is the launcher's (Boolean for a picture taken,
 * ActivityResult for a started activity or intent sender). Only the kinds the app registers are
 * kept (1, 5, 6, 7, 9, 10); kind 15, a datatransport cursor reader, is built only by code the app
 * never runs.
 */
class CallbackDispatcher<O>(private val target: Any, private val kind: Int) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {
            1 -> {
                // The camera wrote the photo into photoFile; true means a picture was taken.
                val fragment = target as DocumentUploadFragment
                if (result as Boolean && fragment.photoFile != null) {
                    // Compressed into the app's directory and stored as the proof of the section
                    // being filled, as a picked gallery image is.
                    val finalFile = fragment.copyToAppDir(fragment.photoFile)
                    val binding = fragment.binding!!
                    if (fragment.activeSection == 0) {
                        fragment.replaceOrAddProof(fragment.primaryProofs, IdentityProofModelClass(fragment.primaryLabel.orEmpty(), finalFile,
                            binding.countrySpinner.selectedItem.toString(), fragment.primaryProofType))
                        fragment.proofAdapter!!.notifyDataSetChanged()
                        binding.historyList.visibility = View.VISIBLE
                    } else {
                        fragment.replaceOrAddProof(fragment.secondaryProofs, IdentityProofModelClass(fragment.primaryLabel.orEmpty(), finalFile,
                            binding.stateSpinner.selectedItem.toString(), fragment.secondaryProofType))
                        binding.listView.visibility = View.VISIBLE
                        fragment.secondaryAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            5 -> {
                // The eKYC activity answers 1002 when the Aadhaar check passed and 1003 when it
                // failed; leaving it (100) changes nothing. The outcome goes to the screen's
                // status observer, which goes on with the registration on SUCCESS.
                val fragment = target as LoyaltyRegistrationFragment
                when ((result as ActivityResult).resultCode) {
                    1002 -> {
                        // Registration asks for eKYC again until this flag is set.
                        PreferenceUtils.putBoolean(fragment.homeViewModel.repository.securePrefs.preferences, "EKYCFlag", true)
                        fragment.lpgViewModel.statusLiveData.postValue(Pair(ResultState.SUCCESS, ""))
                    }
                    1003 -> fragment.lpgViewModel.statusLiveData.postValue(
                        Pair(ResultState.FAILED, fragment.getString(com.mitetix.R.string.e_kyc_not_verified))
                    )
                }
            }
            6, 7 -> {
                // The LPG booking activity answers 9991 once its flow is over (the receipt was
                // closed or the payment cancelled): the user goes home, as after a cash booking.
                val fragment = if (kind == 6) target as ChooseLpgBookingModeFragment else target as LpgBookingFragment
                if ((result as ActivityResult).resultCode == 9991 && fragment.activity != null) {
                    fragment.startActivity(Intent(fragment.activity, HomePageActivity::class.java))
                }
            }
            9 -> {
                // The location settings dialog: once location was turned on, the "near me" tile
                // asks for the location again and opens the pumps near the user.
                val fragment = target as LubesFragment
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    fragment.onItemClicked(3)
                }
            }
            10 -> {
                // A conversion finished in the started activity ends the redemption screen's
                // activity, as a finished redemption does.
                val fragment = target as CoinToHppayFragment
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    fragment.activity?.finish()
                }
            }
        }
    }
}
