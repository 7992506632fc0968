/*
 * Runs a lubes recommendation screen with four spinners, where separate handler and listener
 * classes read and write the fragment's public lists, adapters and selected values. onViewCreated
 * binds the layout, sets up the header, disables the action button and shows a loading dialog. It
 * then requests the vehicle type list, whose result goes to VehicleListHandler. The companion
 * helpers let those outside classes clear the lube list and recheck whether all four selections
 * are present before the action button is enabled.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.FragmentLubeSelectionBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.lubes.adapter.LubesRecommendationAdapter
import com.mitetix.ui.viewmodels.HpLubesViewModel

class LubesRecommendationFragment : HiltRecommendationFragment() {
    /**
     * Assigned in onViewCreated, so the handlers and companion helpers that read it must not run
     * before the view exists.
     */
    lateinit var binding: FragmentLubeSelectionBinding

    /**
     * Set from outside the fragment, as CompanyListHandler does for companyAdapter.
     */
    var vehicleAdapter: ArrayAdapter<String>? = null
    var companyAdapter: ArrayAdapter<String>? = null
    var brandAdapter: ArrayAdapter<String>? = null
    var productAdapter: ArrayAdapter<String>? = null
    /**
     * Read by updateSubmitButton, where a null or empty value counts as not chosen.
     */
    var selectedVehicle: String? = null
    var selectedCompany: String? = null
    var selectedProduct: String? = null
    var selectedBrand: String? = null
    var recyclerAdapter: LubesRecommendationAdapter? = null
    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same view model
     * instance.
     */
    val viewModel: HpLubesViewModel by activityViewModels()
    /**
     * Handlers clear and refill these lists in place, so the references held by adapters stay
     * valid.
     */
    val vehicleList = arrayListOf<String>()
    val companyList = arrayListOf<String>()
    val brandList = arrayListOf<String>()
    val productList = arrayListOf<String>()
    val lubeList = arrayListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLubeSelectionBinding.bind(view)
        bindViews()
        binding.headerLayout.headerTitle.text =
            getString(R.string.lubes_recommendation)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        setNotificationBadgeVisibility(View.GONE)
        // Gives the layout an EmptyHolder through which it can reach this fragment.
        binding.setLubeItem(EmptyHolder())

        // Stays disabled until updateSubmitButton finds all four selections filled.
        binding.actionButton.isEnabled = false
        binding.actionButton.isClickable = false
        showLoadingDialog()
        // Requests the vehicle type list with two empty arguments and observes it with this
        // fragment as owner.
        observeInOwner(
            this,
            viewModel.getVehicleTypeList("", ""),
            VehicleListHandler(this)
        )

        binding.fourthSpinner.onItemSelectedListener = CompanySelectionListener(this)
        binding.firstSpinner.onItemSelectedListener = ModelSelectionListener(this)
        binding.thirdSpinner.onItemSelectedListener = FuelSelectionListener(this)
        binding.secondSpinner.onItemSelectedListener = OptionSelectionListener(this)
    }

    /**
     * Declared inner so that it keeps the reference to the enclosing fragment that getFragment
     * returns.
     */
    inner class EmptyHolder {
        fun getFragment(): LubesRecommendationFragment = this@LubesRecommendationFragment
    }

    companion object {
        @JvmStatic
        fun resetLubeList(fragment: LubesRecommendationFragment) {
            fragment.lubeList.clear()
            fragment.recyclerAdapter?.notifyItemRangeChanged(0, fragment.lubeList.size)
            fragment.recyclerAdapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun updateSubmitButton(fragment: LubesRecommendationFragment) {
            val binding = fragment.binding
            if (!fragment.selectedVehicle.isNullOrEmpty() && !fragment.selectedCompany.isNullOrEmpty() && !fragment.selectedProduct.isNullOrEmpty() && !fragment.selectedBrand.isNullOrEmpty()) {
                binding.actionButton.isClickable = true
                binding.actionButton.isEnabled = true
                binding.actionButton.setBackgroundResource(R.drawable.rounded_log)
            } else {
                binding.actionButton.isClickable = false
                binding.actionButton.isEnabled = false
                binding.actionButton.setBackgroundResource(R.drawable.rounded_log_grey)
            }
        }

        const val STATE_NONE = 0
    }
}
