/*
 * Screen where the user picks a distributor. It binds the rating layout, shows a loading dialog,
 * and observes the view model's distributor query with DistributorListHandler, which fills the
 * header and list and closes the dialog. Picking a list item calls onDistributorClick, which opens
 * PortFragment with the chosen distributor.
 */
package com.mitetix.fragments.lpgPortRqst

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.databinding.RatingReviewBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.lpgPortRqst.communication.DistributorClickListener
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.ui.viewmodels.LPGViewModel

class DistributorSelectFragment : SelectDistributorFragmentBase(), DistributorClickListener {
    lateinit var binding: RatingReviewBinding
    var distributorAdapter: DistributorAdapter? = null
    /**
     * The view model is scoped to the activity, so other fragments in the same activity get the
     * same instance.
     */
    private val viewModel: LPGViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RatingReviewBinding.bind(view)
        bindViews()
        binding.includedHeader.titleText.text = getString(R.string.title_select_distributor)
        titleText.visibility = View.GONE
        this.logoImage.visibility = View.VISIBLE
        binding.setItem(ClickHandler())
        // The dialog is shown before observing, and DistributorListHandler dismisses it on every
        // result it handles.
        this.showLoadingDialog()
        this.observeInOwner(
            this.viewModel.getDestinationDistributors(AppConstants.distributorQuery),
            DistributorListHandler(this)
        )
    }

    inner class ClickHandler {
        // JAVA: the binding's expand clicks reach the screen through its handler
        val fragment: DistributorSelectFragment get() = this@DistributorSelectFragment
    }

    /**
     * The distributor goes into the arguments under "EXTRA_DATA", and the back stack entry is
     * named after PortFragment's class.
     */
    override fun onDistributorClick(distributor: Data) {
        showFragment(PortFragment().apply {
            arguments = bundleOf("EXTRA_DATA" to distributor)
        }, backStackName = PortFragment::class.java.name)
    }
}
