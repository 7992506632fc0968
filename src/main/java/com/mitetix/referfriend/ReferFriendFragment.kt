package com.mitetix.referfriend

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mitetix.R
import com.mitetix.databinding.ReferFriendBinding2
import com.mitetix.utility.showConfirmDialog
import javax.inject.Inject

class ReferFriendFragment : ReferFriendBaseFragment() {

    private lateinit var binding: ReferFriendBinding2

    private var referralCode: String = ""

    @Inject
    lateinit var referralPreferences: ReferFriendViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //retrieves the referralCode from shared preferences.
        val referralCodeFromPref =
            referralPreferences.faqRepository.prefs.sharedPreferences.getString(
                "referralCode",
                ""
            )
        // getString can return null. Coercing it to empty keeps referralCode non-null, so
        // onStart's check covers both missing and empty codes.
        referralCode = referralCodeFromPref ?: ""
    }

    override fun onStart() {
        // The check runs on every start, so the dialog appears again whenever the screen returns
        // while the code is still empty.
        super.onStart()
        //if the referralCode is empty,
        if (referralCode.isEmpty()) {
            //shows an error dialog and goes back once it is dismissed
            showConfirmDialog(
                requireActivity(),
                "Referal Code is Empty. Please contact administration",
                null
            ) {
                it.dismiss()
                // Leaves the screen only after the user dismisses the dialog.
                popBackStack(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //binds the view to the ReferFriendBinding2, and sets it to the binding variable
        binding = ReferFriendBinding2.bind(view)
        bindViews()
        binding.apply {
            referModel = ReferralShareHelper()
            topHeader.headerTitle.text = getString(R.string.title_refer_friend)
            // The activity's title (the binding's own titleText is the referral code view).
            this@ReferFriendFragment.titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            setNotificationBadgeVisibility(View.GONE)
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            // onCreate runs before onViewCreated, so referralCode is already loaded here.
            titleText.text = referralCode
        }
    }

    // Helper class for sharing referral code
    inner class ReferralShareHelper {
        fun shareReferralCode() {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Share Referral Code")
                // The two string resources, the code and a full stop are joined with no separator,
                // so any spacing must be inside the resources.
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.referFriends)}${getString(R.string.referFriendurl)}${referralCode}."
                )
            }
            // A chooser makes the user pick the target app each time instead of using a saved
            // default.
            startActivity(Intent.createChooser(intent, "Share Referral Code"))
        }
    }
}
