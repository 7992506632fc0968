/*
 * Sets up the mandatory-inspection status screen. It binds the layout, shows the logo instead of
 * the title, hides the notification badge and the profile, then starts the status check. The
 * check's LiveData is observed with an InspectionStatusHandler that holds this fragment. An
 * ActionHandler set on the binding gives the layout a way back to the fragment.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.SuvidhaBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.ui.viewmodels.LPGViewModel

class MandatoryInspectionStatusFragment : BaseFragment(R.layout.fragment_mandatory_inspection_status) {
    lateinit var binding: SuvidhaBinding
    private val lpgViewModel: LPGViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding = SuvidhaBinding.bind(view)

        bindViews()
        titleText.isVisible = false
        logoImage.isVisible = true

        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()



        setProfileVisibility(View.GONE)
        binding.data = ActionHandler()
        // A missing consumer id is sent as an empty string; the request is still made.
        val consumerNumber = (lpgViewModel.uniqueConsumerId ?: "")
        // The loading dialog goes up before observing, so it is already showing when the result
        // arrives.
        showLoadingDialog()
        observeInOwner(lpgViewModel.doCheckSurakshaMiStatus(consumerNumber, "INSP"), InspectionStatusHandler(this))
    }

    inner class ActionHandler {
        // JAVA: the screen, for the binding's submit click (Java)
        @JvmField
        val fragment: MandatoryInspectionStatusFragment = this@MandatoryInspectionStatusFragment
    }
}
