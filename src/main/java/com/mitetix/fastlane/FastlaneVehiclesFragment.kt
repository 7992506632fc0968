/*
 * Lists the user's vehicles and opens a follow-up screen when one is picked. onViewCreated builds
 * the adapter over vehicleList, starts loadVehicles and reruns it on swipe-to-refresh.
 * loadVehicles observes fetchVehicleList("2") on the activity-shared view model and settles the
 * loading UI. It then either refills vehicleList or switches to the image-and-title state. The
 * adapter reports taps through onVehicleSelected, which pushes a new fragment with the vehicle's
 * details as arguments.
 */
package com.mitetix.fastlane

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.VehicleAdapter
import com.mitetix.databinding.RefreshListBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.model.MyVehicles
import com.mitetix.net.Result2
import com.google.android.play.core.splitinstall.b0

class FastlaneVehiclesFragment : TagVehiclesHiltFragment(), VehicleSelectListener {
    lateinit var binding: RefreshListBinding
    lateinit var vehicleAdapter: VehicleAdapter
    lateinit var clickHandler: VehicleClickHandler
    /**
     * This instance is passed to VehicleAdapter, so loads clear and refill it in place.
     */
    private val vehicleList = arrayListOf<MyVehicles>()
    private val viewModelDelegate by activityViewModels<FastlaneViewModel>()

    /**
     * Despite its name, this hides contentLayout and shows the image and title. It is used for
     * errors and for an empty list.
     */
    private fun showContent() {
        binding.contentLayout.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.titleView.visibility = View.VISIBLE
    }

    /**
     * The registration number is sent under a per-screen key, and only the preset path also sends
     * the tag number.
     */
    override fun onVehicleSelected(action: VehicleAction, vehicles: MyVehicles) {
        when (action) {
            VehicleAction.PRESET_AMOUNT -> {
                showFragment(PresetFuelAmountFragment().apply {
                    arguments = bundleOf("VEHICLEREGNO" to vehicles.registrationNumber, "VEHICLETAGNO" to vehicles.tagNumber)
                })
            }

            VehicleAction.TAG_VEHICLE -> {
                showFragment(TagVehicleFragment().apply {
                    arguments = bundleOf("VEHICLE_NUMBER" to vehicles.registrationNumber)
                })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    private fun loadVehicles() {
        // INVISIBLE rather than GONE, so the list keeps its layout space while loading.
        binding.contentLayout.visibility = View.INVISIBLE
        showLoadingDialog()

        observeInOwner(this , viewModelDelegate.fetchVehicleList("2")) { result ->
            binding.contentLayout.visibility = View.VISIBLE
            dismissLoadingDialog()
            // Stops the swipe indicator for every result, whether the load came from the first
            // call or from a refresh.
            binding.swipeRefresh.isRefreshing = false
            when (result) {
                is Result2.ServerError -> {
                    showContent()
                    // The !! throws if a ServerError arrives with a null message.
                    b0.y(requireContext(), result.message!!)
                }

                is Result2.ResourceError -> {
                    showContent()
                    b0.y(context, getString(result.resId))
                }

                is Result2.Success -> {
                    // Cleared before branching, so null or empty data ends with an empty adapter.
                    vehicleList.clear()

                    // With null data, only the adapter is refreshed and visibility stays as set
                    // above. With an empty list, the image-and-title state is shown.
                    if (result.data?.data != null) {
                        if (result.data?.data.isNullOrEmpty()) {
                            showContent()
                            vehicleAdapter.notifyDataSetChanged()
                        } else {
                            binding.contentLayout.visibility = View.VISIBLE
                            binding.imageView.visibility = View.GONE
                            binding.titleView.visibility = View.GONE

                            // The index is ignored. Each row gets the same vehicle icon and an
                            // empty final field.
                            result.data?.data?.forEachIndexed { _, modal ->
                                vehicleList.add(MyVehicles(resources.getDrawable(R.drawable.icon_my_vehicle), modal.vehicleNumber, modal.fueltype, modal.tagNumber, modal.presetAmount, ""))
                            }
                            vehicleAdapter.notifyDataSetChanged()
                        }
                    } else {
                        vehicleAdapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RefreshListBinding.bind(view)
        bindViews()

        clickHandler = VehicleClickHandler()
        binding.setViewModel(clickHandler)

        binding.topHeader.headerTitle.text = getString(R.string.title_my_vehicles)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        vehicleAdapter = VehicleAdapter(vehicleList, this)
        binding.recyclerView.adapter = vehicleAdapter
        // The scroll listener holds a reference back to this fragment.
        binding.recyclerView.setOnScrollListener(VehicleListScrollListener(this))
        loadVehicles()

        // A refresh runs the full load again, including the loading dialog.
        binding.swipeRefresh.setOnRefreshListener {
            loadVehicles()
        }
    }

    /** Bound to the layout; the add-vehicle area opens AddVehicleFragment through [fragment]. */
    inner class VehicleClickHandler {
        @JvmField
        val fragment: FastlaneVehiclesFragment = this@FastlaneVehiclesFragment
    }

    /**
     * onVehicleSelected handles these values with an exhaustive when, so adding a value needs a
     * matching branch there.
     */
    enum class VehicleAction {
        PRESET_AMOUNT, TAG_VEHICLE
    }
}
