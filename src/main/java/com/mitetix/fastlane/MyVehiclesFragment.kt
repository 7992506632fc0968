/*
 * Lists the user's vehicles and sends each row action either to another screen or to a
 * cancel-preset request. onViewCreated binds the views and points the adapter at the shared
 * `vehicles` list. It then calls loadVehicles, which pull-to-refresh also runs. loadVehicles
 * observes the view model's vehicle list and, on success, clears and refills `vehicles` before
 * notifying the adapter; errors and empty lists show the empty state. The adapter reports row
 * actions through onVehicleChosen. For cancel-preset, that method asks for confirmation, launches
 * a view-model coroutine that fills a LiveData, and passes the result to PresetResponseHandler.
 */
package com.mitetix.fastlane

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.VehiclePresetAdapter
import com.mitetix.databinding.FastlaneListBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.cancelPresetCoroutine
import androidx.lifecycle.viewModelScope
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.model.MyVehicles
import com.mitetix.modelLiveData.regiserUser.model.fastlane.CancelVehicleModel
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleListModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showYesNoDialogLabeled
import kotlinx.coroutines.launch

class MyVehiclesFragment : HiltMyVehiclesFragment(), VehicleChoiceListener {
    /**
     * Shows the icon and title that act as the empty-list message and hides the bottom panel; the
     * success branch of loadVehicles reverses this when there are rows to show.
     */
    private fun showEmptyState() {
        binding.bottomPanel.visibility = View.GONE
        binding.iconView.visibility = View.VISIBLE
        binding.titleView.visibility = View.VISIBLE
    }

    /**
     * PRESET_AMOUNT passes the chosen vehicle's registration and tag numbers. TAG_VEHICLE passes
     * only its registration number. CANCEL_PRESET asks for confirmation before any request is sent.
     */
    override fun onVehicleChosen(action: MyVehiclesAction, vehicle: MyVehicles) {
        when (action) {
            MyVehiclesAction.PRESET_AMOUNT ->
                showFragment(PresetFuelAmountFragment().apply {
                    arguments = bundleOf("VEHICLEREGNO" to vehicle.registrationNumber, "VEHICLETAGNO" to vehicle.tagNumber)
                })

            MyVehiclesAction.TAG_VEHICLE -> {
                val fragment = TagVehicleFragment()
                fragment.arguments = bundleOf(
                    "VEHICLE_NUMBER" to vehicle.registrationNumber
                )
                showFragment(fragment)
            }

            MyVehiclesAction.CANCEL_PRESET -> {
                showYesNoDialogLabeled(
                    requireActivity(),
                    "Cancel Preset",
                    {
                        val registrationNumber = vehicle.registrationNumber
                        showLoadingDialog()
                        // Each confirmation gets a fresh LiveData, so every cancel request has its
                        // own result and its own observer.
                        val cancelResult = MutableLiveData<Result2<Response<List<CancelVehicleModel>>>>()
                        // The request runs in the activity-scoped view model's scope, so it keeps
                        // running if this fragment's view is destroyed while the request is in
                        // flight.
                        viewModel.viewModelScope.launch {
                            viewModel.cancelPresetCoroutine(cancelResult, registrationNumber)
                        }
                        // The observer is registered after the launch; LiveData delivers its
                        // latest value to a newly active observer, so a result posted earlier
                        // still arrives.
                        observeInOwner(cancelResult, PresetResponseHandler(this))
                    },
                    { it.dismiss() },
                    "Yes",
                    "No"
                )
            }
        }
    }

    /**
     * The three row actions the adapter can report; onVehicleChosen has one branch for each.
     */
    enum class MyVehiclesAction {
        PRESET_AMOUNT,
        TAG_VEHICLE,
        CANCEL_PRESET,
    }

    lateinit var vehicleAdapter: VehiclePresetAdapter
    lateinit var binding: FastlaneListBinding
    lateinit var clickHandler: ClickHandler
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity that
     * request FastlaneViewModel.
     */
    private val viewModel by activityViewModels<FastlaneViewModel>()
    /**
     * The adapter gets this list by reference; loadVehicles changes it in place and must call
     * notifyDataSetChanged after each change.
     */
    val vehicles = ArrayList<MyVehicles>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FastlaneListBinding.bind(view)
        bindViews()
        clickHandler = ClickHandler()
        binding.setFastlaneModel(clickHandler)

        binding.headerInclude.headerTitle.text = getString(R.string.title_my_vehicles)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        binding.listView.isNestedScrollingEnabled = false
        binding.listView.layoutManager = LinearLayoutManager(activity)
        vehicleAdapter = VehiclePresetAdapter(vehicles, this)
        binding.listView.adapter = vehicleAdapter
        binding.listView.setOnScrollListener(FuelListScrollListener(this))

        loadVehicles()

        // Pull-to-refresh reruns the same load; the result callback clears isRefreshing whatever
        // the outcome.
        binding.refreshLayout.setOnRefreshListener { loadVehicles() }
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    fun loadVehicles() {
        // INVISIBLE keeps the panel's space in the layout while loading; the panel is made visible
        // again as soon as any result arrives.
        binding.bottomPanel.visibility = View.INVISIBLE
        showLoadingDialog()
        // Each call adds a new observer on whatever fetchVehicleList returns. For every result
        // type, the callback first restores the panel, closes the loading dialog and stops the
        // refresh spinner.
        observeInOwner(viewModel.fetchVehicleList("0")) { result ->
            binding.bottomPanel.visibility = View.VISIBLE
            dismissLoadingDialog()
            binding.refreshLayout.isRefreshing = false
            when (result) {
                is Result2.ResourceError ->
                    showEmptyState().also {
                        // ResourceError carries a string resource id, which is turned into text
                        // here before being passed on.
                        com.google.android.play.core.splitinstall.b0.y(context, getString(result.resId))
                    }


                is Result2.ServerError ->
                    showEmptyState().also {
                        com.google.android.play.core.splitinstall.b0.y(requireContext(), result.message)
                    }

                is Result2.Success -> {
                    // The list is cleared before the null check, so a success with no list still
                    // empties the adapter.
                    vehicles.clear()
                    val data = result.data
                    val list = data?.data
                    // A null list only refreshes the now-empty adapter and, unlike an empty list,
                    // leaves the empty-state views as they were.
                    if (list == null) {
                        vehicleAdapter.notifyDataSetChanged()
                        return@observeInOwner
                    }

                    if (list.isEmpty()) {
                        vehicleAdapter.notifyDataSetChanged()
                        showEmptyState()
                        return@observeInOwner
                    }
                    binding.bottomPanel.visibility = View.VISIBLE
                    binding.iconView.visibility = View.GONE
                    binding.titleView.visibility = View.GONE

                    // Each server row becomes one MyVehicles with the same icon and an empty last
                    // field, in server order; for example, three rows give three entries.
                    for (item: VehicleListModel in list) {
                        vehicles.add(
                            MyVehicles(
                                resources.getDrawable(R.drawable.icon_my_vehicle),
                                item.vehicleNumber,
                                item.fueltype,
                                item.tagNumber,
                                item.presetAmount,
                                ""
                            )
                        )
                    }
                    // The adapter is notified once, after the whole list has been rebuilt.
                    vehicleAdapter.notifyDataSetChanged()
                }

                else -> Unit
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Set as the binding's model in onViewCreated; it holds nothing but the outer fragment.
     */
    inner class ClickHandler {
        // JAVA: the binding's add-vehicle click reaches the screen through its handler
        @JvmField val fragment: MyVehiclesFragment = this@MyVehiclesFragment
    }

}
