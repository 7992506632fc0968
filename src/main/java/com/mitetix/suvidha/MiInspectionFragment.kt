/*
 * Shows a progress dialog and starts a consumer lookup with an empty mobile number as soon as the
 * inspection view is created, then sets the inspection header. The lookup result is handled by
 * ConsumerDataHandler, which gets both the dialog and this fragment.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.ProgressHeaderBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.suvidha.viewmodel.getConsumerDataByMobile
import com.mitetix.ui.common.ProgressDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiInspectionFragment  : HiltMiInspectionFragmentBase(R.layout.fragment_mi_inspection) {

    lateinit var binding: ProgressHeaderBinding
    private val suvidhaViewModel: SuvidhaViewModel by activityViewModels()

    fun getViewModel(): SuvidhaViewModel {
        return suvidhaViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ProgressHeaderBinding.bind(view)
        bindViews()

        // The dialog is shown before the request starts so that ConsumerDataHandler has it when
        // the result arrives.
        val dialog= ProgressDialog()
        dialog.show(parentFragmentManager, "ProgressDialog")



        observeInOwner(getViewModel().getConsumerDataByMobile(""), ConsumerDataHandler(dialog, this))

        binding.topHeader.headerTitle.text = getString(R.string.title_inspection)

        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

    }



}
