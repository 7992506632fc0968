/*
 * Click callback that ignores the tapped view. It opens the terms and conditions fragment from the
 * registration fragment, passing the registration class name, a logged-in flag set to true and the
 * lubes terms page as arguments.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.view.View
import androidx.core.os.bundleOf
import com.mitetix.termsncondition.TermsConditionFragment

class TermsClickHandler(
    private val fragment: LoyaltyRegistrationFragment
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.showFragment(
            TermsConditionFragment().apply {
                arguments = bundleOf(
                    "INTENT_DATA_1" to LoyaltyRegistrationFragment::class.java.name,
                    "IS_USER_LOGGED_IN" to true,
                    "INTENT_DATA_3" to "https://customerapi.lubes.example//files/LubeTermsandConditions.html"
                )
            }
        )
    }
}
