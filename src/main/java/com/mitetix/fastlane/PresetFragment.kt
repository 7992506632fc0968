/*
 * Lists the user's vehicles for the add-preset screen and sends a chosen vehicle on to either the
 * preset-amount or the tag-vehicle screen. onViewCreated binds the layout, sets up the header,
 * attaches a VehicleListAdapter with this fragment as its VehicleSelectionListener, and starts
 * loadVehicles, which pull-to-refresh also calls. loadVehicles observes the vehicle-list result
 * from the activity-scoped FastlaneViewModel, rebuilds the vehicles list from it and switches
 * between the list footer and the empty-state icon and title. onVehicleSelected then opens the
 * next fragment with arguments taken from the chosen MyVehicles.
 */
package com.mitetix.fastlane

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.VehicleListAdapter
import com.mitetix.databinding.FastLaneListBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.model.MyVehicles
import com.mitetix.net.Result2
import com.google.android.play.core.splitinstall.b0

class PresetFragment : AddPresetFragment(), VehicleSelectionListener {

    /**
     * Assigned in onViewCreated; every other member here reads it, so they only work after that
     * point.
     */
    lateinit var binding: FastLaneListBinding
    private var clickHandler: PresetClickHandler? = null
    /**
     * activityViewModels scopes this view model to the host activity, so other fragments of the
     * same activity share the instance.
     */
    private val viewModel: FastlaneViewModel by activityViewModels()
    /**
     * Rows handed to VehicleListAdapter; loadVehicles clears and refills this list on each
     * successful result and then notifies the adapter.
     */
    private val vehicles = ArrayList<MyVehicles>()
    /**
     * Null until onViewCreated creates it; the !! uses in loadVehicles rely on it being set before
     * the first loadVehicles call.
     */
    private var adapter: VehicleListAdapter? = null

    /**
     * The action a selection reports through onVehicleSelected; each value maps to one destination
     * fragment there.
     */
    enum class ActionType {
        PRESET_AMOUNT, TAG_VEHICLE
    }

    companion object {
        const val NO_CODE = 0
    }

    /**
     * An instance is created in onViewCreated and handed to the generated binding through
     * setViewModel.
     */
    inner class PresetClickHandler {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: PresetFragment = this@PresetFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FastLaneListBinding.bind(view)
        bindViews()
        clickHandler = PresetClickHandler()
        // clickHandler must be created just above, or the binding would receive null.
        binding.setViewModel(clickHandler)
        binding.header.headerTitle.text = getString(R.string.add_preset)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling with
        // a scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = VehicleListAdapter(vehicles, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnScrollListener(RecyclerScrollListener(this))
        loadVehicles()
        // Pull-to-refresh reruns the same load; the spinner is switched off inside the result
        // callback, not here.
        binding.swipeRefresh.setOnRefreshListener {
            loadVehicles()
        }
    }

    /**
     * TAG_VEHICLE passes the registration number under "VEHICLE_NUMBER". PRESET_AMOUNT passes the
     * registration and tag numbers under "VEHICLEREGNO" and "VEHICLETAGNO".
     */
    override fun onVehicleSelected(actionType: ActionType, vehicles: MyVehicles) {
        // The when over ActionType is exhaustive, so adding a new enum value requires a new branch
        // here.
        when(actionType) {
            ActionType.PRESET_AMOUNT -> {
                showFragment(
                        PresetFuelAmountFragment().apply {
                            arguments = bundleOf("VEHICLEREGNO" to vehicles.registrationNumber, "VEHICLETAGNO" to vehicles.tagNumber)
                        }
                )
            }
            ActionType.TAG_VEHICLE -> {
                showFragment(TagVehicleFragment().apply {
                    arguments = bundleOf("VEHICLE_NUMBER" to vehicles.registrationNumber)
                })
            }
        }
    }


    /**
     * Shows the empty-state icon and title and hides the footer; the non-empty branch of
     * loadVehicles does the reverse.
     */
    private fun showEmptyState() {
        binding.footer.visibility = View.GONE
        binding.icon.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
    }

    private fun loadVehicles() {
        // INVISIBLE rather than GONE keeps the footer's space in the layout while loading; the
        // callback makes it visible again.
        binding.footer.visibility = View.INVISIBLE
        showLoadingDialog()
        // The "3" argument is passed as it stands. Every callback first shows the footer, closes
        // the loading dialog and stops the refresh spinner, whatever the result.
        observeInOwner(this, viewModel.fetchVehicleList("3")) { result ->
            binding.footer.visibility = View.VISIBLE
            dismissLoadingDialog()
            binding.swipeRefresh.isRefreshing = false
            // ServerError and ResourceError both switch to the empty state and pass a message to
            // b0.y, one raw and one from a string resource; vehicles is not cleared on these
            // paths. Any other Result2 type reaches the empty else branch.
            when (result) {
                is Result2.ServerError -> {
                    showEmptyState()
                    b0.y(requireContext(), result.message)
                }

                is Result2.ResourceError -> {
                    showEmptyState()
                    b0.y(context, getString(result.resId))
                }

                is Result2.Success -> {
                    // Cleared before the null checks, so a success replaces earlier rows rather
                    // than appending to them.
                    vehicles.clear()

                    // Trace: if result.data is null, or its inner data is null, the let chain
                    // yields null and the elvis below calls notifyDataSetChanged, so the list
                    // shows empty without the empty-state views; a non-null inner list yields Unit
                    // and skips the elvis.
                    result.data?.let {
                        result.data.data?.let {

                            if (it.isEmpty()) {
                                showEmptyState()
                                adapter!!.notifyDataSetChanged()
                            } else {

                                binding.footer.visibility = View.VISIBLE
                                binding.icon.visibility = View.GONE
                                binding.title.visibility = View.GONE

                                // Each returned entry becomes one row carrying the same vehicle
                                // icon plus its number, fuel type, tag number and preset amount,
                                // so three entries give three rows.
                                for (vehicleData in it) {
                                    vehicles.add(
                                            MyVehicles(
                                                    ContextCompat.getDrawable(requireActivity(), R.drawable.icon_my_vehicle),
                                                    vehicleData.vehicleNumber,
                                                    vehicleData.fueltype,
                                                    vehicleData.tagNumber,
                                                    vehicleData.presetAmount,
                                                    ""
                                            )
                                    )
                                }

                                adapter!!.notifyDataSetChanged()
                            }
                        }

                    } ?: adapter!!.notifyDataSetChanged()


                }
                else -> {}
            }
        }
    }
}
