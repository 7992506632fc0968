/*
 * Shows the Fastlane registration card grid: binds the layout, reads from stored preferences
 * whether the user is a Fastlane user, sets the header, hides the profile view and gives the
 * binding a listener. The flag is read again on each view creation and exposed through
 * isRegistered.
 */
package com.mitetix.fastlane

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.CardGridBinding
import com.mitetix.fastlane.viewmodel.FastlaneViewModel

class FastlaneRegistrationListFragment : FastlaneRegistrationListHiltFragment() {
    lateinit var binding: CardGridBinding
    private var fastlaneUser: Boolean = false
    private val viewModel by activityViewModels<FastlaneViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CardGridBinding.bind(view)
        bindViews()
        // Any stored value other than 1, including a missing key read as 0, leaves the flag false.
        fastlaneUser = viewModel.repository.prefs.preferences.getInt("is_fastlane_user", 0) == 1
        binding.includedLayout.headerTitle.setText(getString(R.string.title_hp_fastlane))
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        // The listener holds only a back-reference, through which the binding's click code reaches
        // this fragment.
        binding.setFastLane(RegistrationListListener())
    }

    inner class RegistrationListListener {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: FastlaneRegistrationListFragment = this@FastlaneRegistrationListFragment

    }

    // JAVA: the stored Fastlane-user flag, for the data binding's click listeners
    val isRegistered: Boolean get() = fastlaneUser
}
