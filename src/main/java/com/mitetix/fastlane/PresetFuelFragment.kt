/*
 * Shows the user's vehicles for presetting a fuel amount and opens the next screen when one is
 * tapped. onViewCreated binds the layout, builds a RecyclerView adapter over the vehicles list,
 * and calls loadVehicles; pull-to-refresh calls loadVehicles again. loadVehicles starts the view
 * model's fetch in the view model's scope, which writes into a new LiveData, and its observer
 * refills vehicles, switches the empty-state views and notifies the adapter. onVehicleClicked gets
 * the action type and vehicle back from the adapter and opens PresetFuelAmountFragment or
 * TagVehicleFragment with the vehicle's details as arguments. getBinding must not be called before
 * onViewCreated sets the binding.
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
import com.mitetix.adapter.MyVehicleAdapter
import com.mitetix.databinding.FastLaneBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.fastlane.viewmodel.presetVehicleListCoroutine
import com.mitetix.model.MyVehicles
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleListModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PresetFuelFragment : PresetFuelHiltFragment(), VehicleClickListener {

    /**
     * Tells onVehicleClicked which screen to open for the chosen vehicle.
     */
    enum class FastlaneTransactionActionType {
        PRESET_AMOUNT,
        TAG_VEHICLE
    }

    /**
     * Given to the layout binding through setModel in onViewCreated; its only member is a
     * reference back to this fragment.
     */
    inner class FastLaneModel {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: PresetFuelFragment = this@PresetFuelFragment

    }

    /**
     * Set in onViewCreated; getBinding throws if it is read before then.
     */
    private var binding: FastLaneBinding2? = null

    private var presetAdapter: MyVehicleAdapter? = null
    private var listener: FastLaneModel? = null

    /**
     * This list object is handed to MyVehicleAdapter in onViewCreated, and loadVehicles only
     * clears and refills it, never reassigns it, before notifying the adapter.
     */
    private val vehicles = ArrayList<MyVehicles>()



    /**
     * Activity-scoped, so it is the same instance for any fragment of that activity that requests
     * FastlaneViewModel this way.
     */
    private val viewModel24: FastlaneViewModel by activityViewModels()


    override fun onVehicleClicked(type: FastlaneTransactionActionType, vehicles: MyVehicles) {
        when(type){
            FastlaneTransactionActionType.PRESET_AMOUNT -> showFragment(PresetFuelAmountFragment().apply {
                arguments = bundleOf("VEHICLEREGNO" to vehicles.registrationNumber, "VEHICLETAGNO" to vehicles.tagNumber)
            })
            // Only the registration number is passed, and TagVehicleFragment reads it back in
            // onCreate under this same VEHICLE_NUMBER key, so the two keys must match.
            FastlaneTransactionActionType.TAG_VEHICLE -> {
                val fragment = TagVehicleFragment()
                fragment.arguments = bundleOf(Pair("VEHICLE_NUMBER", vehicles.registrationNumber))
                showFragment(fragment)
            }
            else -> {}
        }
    }


    /**
     * Hides the list area and shows the icon and title; used for both error kinds and for an empty
     * list. Every shown call passes this fragment.
     */
    private fun showEmptyState(fragment: PresetFuelFragment) {
        fragment.getBinding().contentLayout.visibility = View.GONE
        fragment.getBinding().iconView.visibility = View.VISIBLE
        fragment.getBinding().titleView.visibility = View.VISIBLE
    }


    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    fun loadVehicles() {
        // INVISIBLE keeps the list's space in the layout while loading; the observer sets it back
        // to VISIBLE on any result.
        getBinding().contentLayout.visibility = View.INVISIBLE
        showLoadingDialog()
        // A new LiveData on each load; the launched coroutine writes the result into it and the
        // observer below reacts to it.
        val data  = MutableLiveData<Result2<Response<List<VehicleListModel>>>>()
        // runs in the coroutine scope of the view model
        viewModel24.viewModelScope.launch {
            viewModel24.presetVehicleListCoroutine(data)
        }
        // For every value, whatever its kind, the content is made visible, the loading dialog
        // closed and the refresh spinner stopped before the branch on the result kind.
        observeInOwner(this, data) { b ->
            getBinding().contentLayout.visibility = View.VISIBLE
            dismissLoadingDialog()
            getBinding().refreshLayout.isRefreshing = false
            if (b is Result2.ServerError) {
                showEmptyState(this@PresetFuelFragment)
                b0.y(requireContext(), b.message)
            } else if (b is Result2.ResourceError) {
                showEmptyState(this@PresetFuelFragment)
                b0.y(context, getString(b.resId))
            } else if (b is Result2.Success<*>) {
                // Cleared before the payload is checked, so a success with a null or empty list
                // leaves nothing in the adapter.
                vehicles.clear()
                // The Success payload is untyped here and is cast back to the response type; the
                // element type of the list is not checked by this cast.
                if ((b.data as Response<List<VehicleListModel>>?)?.data != null) {
                    if (b.data.data!!.isEmpty()) {
                        showEmptyState(this@PresetFuelFragment)
                        presetAdapter?.notifyDataSetChanged()
                    } else {
                        getBinding().contentLayout.visibility = View.VISIBLE
                        getBinding().iconView.visibility = View.GONE
                        getBinding().titleView.visibility = View.GONE
                        for (model in b.data.data) {
                            vehicles.add(
                                MyVehicles(
                                    R.drawable.icon_my_vehicle.let {
                                        resources.getDrawable(
                                            it
                                        )
                                    },
                                    model.vehicleNumber,
                                    model.fueltype,
                                    model.tagNumber, model.presetAmount, ""
                                )
                            )
                        }
                        presetAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // Null response or null list: the list is already empty, and the empty-state
                    // views stay as they were.
                    presetAdapter?.notifyDataSetChanged()
                }
            }
        }
    }



    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FastLaneBinding2.bind(view)
        bindViews()
        getBinding().headerInclude.headerTitle.setText(getString(R.string.title_preset_fuel))
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        getBinding().listView.isNestedScrollingEnabled = false

        // set recycler view
        getBinding().listView.layoutManager = LinearLayoutManager(activity)
        presetAdapter = MyVehicleAdapter(vehicles,this)
        binding?.listView?.adapter = presetAdapter
        binding?.listView?.setOnScrollListener(TransactionListScrollListener(this))
        // The first load runs here; the refresh listener set below reruns the same method.
        loadVehicles()

        listener = FastLaneModel()
        // Must come after binding is assigned above, since !! throws on null.
        binding!!.setModel(listener)

        getBinding().refreshLayout.setOnRefreshListener {
            loadVehicles()
        }
    }

    /**
     * Non-null view of binding; throws NullPointerException if called before onViewCreated or once
     * binding is null.
     */
    fun getBinding(): FastLaneBinding2 {
        return binding!!
    }

}
