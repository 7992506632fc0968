/*
 * Sets up the lubes loyalty landing screen and starts customer validation. onViewCreated binds the
 * view, shows a welcome line built from HomeViewModel, and hides the notification badge, profile,
 * pay-by-QR button and bottom navigation. It then shows a loading dialog, launches
 * doValidateLubeCustomer in the LPG view model's scope and observes the result with
 * ResponseObserver. The binding is valid only between onViewCreated and onDestroyView.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.LubesItemBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.lubes.DataResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.doValidateLubeCustomer
import kotlinx.coroutines.launch
import java.util.Locale

class LoyaltyTypeFragment : HiltLoyaltyTypeFragment() {

    /**
     * Nullable because it is assigned in onViewCreated and cleared in onDestroyView; any use after
     * the view is destroyed finds null.
     */
    var binding: LubesItemBinding? = null
    /**
     * activityViewModels shares these view models with the host activity, so the user name, KYC
     * status and customer ID read below come from activity-scoped state.
     */
    private val lpgViewModel: LPGViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    var selectedType: String = "N"

    companion object {
        private const val INITIAL_TAB = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LubesItemBinding.bind(view)

        createSinglePermissionListener()

        bindViews()
        // Name and KYC status are upper-cased with Locale.ROOT so the result does not depend on
        // the device language; the customer ID is inserted as is.
        binding?.nameText?.text = getString(
            R.string.loyalty_welcome_msg,
            homeViewModel.userName.uppercase(Locale.ROOT),
            homeViewModel.kycStatusRaw.uppercase(Locale.ROOT),homeViewModel.customerIdValue)
        val clickListener = ClickHandler()
        // The non-null assertion relies on binding having been assigned a few lines above.
        binding!!.setViewModel(clickListener)
        setNotificationBadgeVisibility(View.GONE)
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        // The lookups use ?. so a host layout without these views is skipped instead of throwing.
        requireActivity().findViewById<AppCompatImageView>(R.id.ivPayByQr)?.visibility = View.GONE
        requireActivity().findViewById<ConstraintLayout>(R.id.constBottomNav)?.visibility = View.GONE
        if (hasLogo()) {
            getLogoImage().visibility = View.VISIBLE
        }
        if (hasTitle()) {
            getTitleText().visibility = View.GONE
        }
        getRelativeLayout()?.visibility = View.VISIBLE
        showLoadingDialog()
        // The LiveData is created here and filled by doValidateLubeCustomer, so the observer must
        // be attached to this same instance, with this fragment as owner.
        val customerValidation = MutableLiveData<Result2<Response<DataResponse>>>()
        lpgViewModel.viewModelScope.launch { lpgViewModel.doValidateLubeCustomer(customerValidation) }
        observeInOwner(this, customerValidation, ResponseObserver(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    inner class ClickHandler {
        /**
         * Exposes the enclosing fragment to the layout, which receives this handler through
         * setViewModel.
         */
        val fragment: LoyaltyTypeFragment get() = this@LoyaltyTypeFragment

    }

}
