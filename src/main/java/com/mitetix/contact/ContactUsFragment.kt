/*
 * Shows the contact options screen and toggles the activity's shared header views across its
 * lifecycle. onCreate copies the launch arguments into the activity-scoped HomeViewModel, where
 * other screens sharing it see them, and onStart, onStop and onViewCreated branch on those flags.
 * onDestroy hides the back button that is shown when neither flag holds.
 */
package com.mitetix.contact

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.constants.PositionListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ContactOptionsBinding
import com.mitetix.extensions.setThrottledClickListener

class ContactUsFragment : ContactUsConstraintFragmentBase() {

    lateinit var binding: ContactOptionsBinding

    var contactSelector: PositionListener? = null
    var isLoggedIn: Boolean = true
    val viewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults apply only when arguments is null; a Bundle without the key makes getBoolean
        // return false.
        viewModel.firstLoad = arguments?.getBoolean("IS_USER_LOGGED_IN") ?: true
        viewModel.pendingRefresh = arguments?.getBoolean("IS_VIEW_IN_ADD_MONEY") ?: false

        isLoggedIn = viewModel.firstLoad
    }

    override fun onDestroy() {
        // The listener hears a negative position before super.onDestroy runs.
        contactSelector?.onItemClicked(-1)
        super.onDestroy()

        requireActivity().findViewById<ImageView>(R.id.back)?.setVisibility(View.GONE)
    }

    override fun onStart() {
        super.onStart()
        // Both flags are needed to swap in the logo, yet onStop restores the title whenever
        // isLoggedIn is true.
        if (isLoggedIn && viewModel.pendingRefresh) {
            getLogoImage().setVisibility(View.VISIBLE)
            getTitleText().setVisibility(View.GONE)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isLoggedIn) {
            getLogoImage().setVisibility(View.GONE)
            getTitleText().setVisibility(View.VISIBLE)
            getNotificationBadge().setVisibility(View.GONE)
            getMicIcon().setVisibility(View.GONE)
            getProfileImage().setVisibility(View.GONE)
            getProfileIconTwo().setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContactOptionsBinding.bind(view)

        binding.contactInfo = ContactUsBindingCallback()
        binding.headerBinding.title.text = getString(R.string.contact_us)

        // With both flags false, as with an empty arguments Bundle, only the activity's back
        // button is shown.
        if (viewModel.firstLoad || viewModel.pendingRefresh) {
            bindViews()
            setProfileVisibility(View.VISIBLE)
            loadProfileIcon()
            setNotificationBadgeDefault(View.VISIBLE)
        } else {
            requireActivity().findViewById<ImageView>(R.id.back)?.setVisibility(View.VISIBLE)
        }

        if (viewModel.pendingRefresh) {
            // Set only for pendingRefresh; each throttled tap starts a new AddMoneyActivity.
            requireActivity().findViewById<View>(R.id.ivBack).setThrottledClickListener {
                startActivity(Intent(requireContext(), AddMoneyActivity::class.java))
            }
        }
    }

    /**
     * Inner, so it holds the enclosing fragment; onViewCreated assigns one to the binding's
     * contactInfo.
     */
    inner class ContactUsBindingCallback {
        // JAVA: the screen, for the data binding's card click listeners
        @JvmField
        val fragment: ContactUsFragment = this@ContactUsFragment
    }
}
