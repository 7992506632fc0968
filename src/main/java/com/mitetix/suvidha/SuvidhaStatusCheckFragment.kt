/*
 * Sets up the status check screen once its view exists. It binds the layout, sets the visibility
 * of the title, logo, notification badge and profile views, and gives the layout a holder as its
 * model. It then shows the loading dialog and requests the "SHOSE" status for the consumer ID held
 * by the activity-scoped LPG view model. ShoseStatusResponseHandler observes the result and
 * dismisses that dialog. Radio group changes go to PaymentTypeCheckListener.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.databinding.AbstractSuvidhaBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.payBypayCode.PaymentTypeCheckListener
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.ui.viewmodels.LPGViewModel

class SuvidhaStatusCheckFragment : HiltStatusCheckFragment() {
    var binding: AbstractSuvidhaBinding? = null
    /**
     * Both view models are scoped to the activity, so they are shared with other fragments of that
     * activity.
     */
    val lpgViewModel: Lazy<LPGViewModel> = activityViewModels<LPGViewModel>()
    val mainViewModel: Lazy<MainViewModel> = activityViewModels<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is only assigned here, and the handlers read it with !!, so they must run after
        // this point.
        binding = AbstractSuvidhaBinding.bind(view)
        bindViews()
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE
        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        binding!!.suvidhaModel = UnusedHolder()
        val lpgViewModel = lpgViewModel
        // A null consumer ID is sent as an empty string.
        val consumerId = (lpgViewModel.value.uniqueConsumerId ?: "")
        showLoadingDialog()
        val observationFlow2 = lpgViewModel.value.doCheckSurakshaMiStatus(consumerId, "SHOSE")
        val handler1 = ShoseStatusResponseHandler(this)
        observeInOwner(observationFlow2, handler1)
        binding!!.radioGroup.setOnCheckedChangeListener(PaymentTypeCheckListener(this, 2))
    }

    /** Bound to the layout as its model variable. */
    inner class UnusedHolder {
        // JAVA: the screen, for the binding's submit click (Java)
        @JvmField
        val fragment: SuvidhaStatusCheckFragment = this@SuvidhaStatusCheckFragment
    }

    companion object {
        /**
         * Read by LpgStatusResultHandler when it starts a status request.
         */
        const val DEFAULT_TAB = 0
    }
}
