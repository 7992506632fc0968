/*
 * Shows the user's vehicles in a list and lets each one be deactivated from it. onViewCreated
 * requests the list once through a coroutine in the activity-scoped HomeViewModel and observes the
 * result. On success it fills the shared vehicleList in place; otherwise it shows the error state
 * of image and title text. onVehicleDeleted, called by the adapter, removes the row at once and
 * sends the deactivation request through the same view model. It puts the row back at its old
 * position if the request fails.
 */
package com.mitetix.fragments.bookslot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.fetchDeactivateVehicleListInto
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.vehicleListCoroutine
import com.mitetix.databinding.ImageListBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.bookslot.adapter.VehicleSettingsAdapter
import com.mitetix.fragments.bookslot.response.deactivatevehicle.DataVehicleResponseList
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.DataVehicleSetting
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.VehicleResponseList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import kotlinx.coroutines.launch

class VehicleSettingFragment : BaseFragment(R.layout.fragment_vehicle_setting),
    VehicleSettingsAdapter.VehicleDeleteListener {
    lateinit var binding: ImageListBinding
    /**
     * Changed in place rather than replaced, so the one adapter built over it only needs to be
     * notified.
     */
    val vehicleList = ArrayList<VehicleResponseList>()
    var vehicleAdapter: VehicleSettingsAdapter? = null
    private val homeViewModel: HomeViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ImageListBinding.bind(view)
        createSinglePermissionListener()

        bindViews()

        binding.contentBinding.headerTitle.text = getString(R.string.vehicleSetting)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = false
        requireActivity()
        vehicleAdapter = VehicleSettingsAdapter(vehicleList, this)
        binding.recyclerView.adapter = vehicleAdapter


        // The observer dismisses this dialog as its first step, whatever the result type.
        showLoadingDialog()
        val liveData = MutableLiveData<Result2<Response<DataVehicleSetting>>>()
        homeViewModel.viewModelScope.launch { homeViewModel.vehicleListCoroutine(liveData) }
        observeInOwner(liveData) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    // Both failure types show the error state and the message, or a generic text
                    // when the message is null or empty.
                    showErrorState()
                    showErrorDialog(
                        requireActivity(),
                        result.message.orEmpty()
                            .ifEmpty { getString(R.string.something_went_wrong_try_again) }
                    )
                }

                is Result2.NetworkError -> {
                    showErrorState()
                    showErrorDialog(
                        requireActivity(),
                        result.cause.message.orEmpty()
                            .ifEmpty { getString(R.string.something_went_wrong_try_again) }
                    )
                }

                is Result2.Success -> {
                    val data = result.data?.data
                    // A null body leaves the screen as it was, apart from the closed loading
                    // dialog.
                    if (data != null) {
                        // Status 0 is handled like an empty list: error state, no dialog.
                        if (data.status == 0) {
                            showErrorState()
                        } else {
                            // A null vehicleList is not counted as empty. It goes to the else
                            // branch and gives a visible list with no rows.
                            if (data.vehicleList?.isEmpty() == true) {
                                showErrorState()
                            } else {
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.imageView.visibility = View.GONE
                                binding.titleText.visibility = View.GONE
                                // Clearing first means the list holds exactly the vehicles of this
                                // response.
                                vehicleList.clear()
                                vehicleList.addAll(data.vehicleList ?: emptyList())
                                vehicleAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Counterpart of the list layout: hides the recycler and shows the image and title text, for
     * failures, status 0 and an empty list.
     */
    private fun showErrorState() = with(binding) {
        recyclerView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        titleText.visibility = View.VISIBLE
    }

    override fun onVehicleDeleted(position: Int, vehicleId: String) {
        // The row is removed locally before the request is sent, so the list changes at once.
        // A failed request puts it back. The position must be in range, or removeAt throws
        // IndexOutOfBoundsException.
        val removedVehicle = vehicleList.removeAt(position)
        vehicleAdapter?.notifyItemRemoved(position)
        showLoadingDialog()
        val liveData = MutableLiveData<Result2<Response<DataVehicleResponseList>>>()
        homeViewModel.viewModelScope.launch { homeViewModel.fetchDeactivateVehicleListInto(liveData, vehicleId) }
        observeInOwner(liveData) { result ->
                dismissLoadingDialog()
                when (result) {
                    is Result2.ServerError -> {
                        // Puts the removed vehicle back at its old index and tells the adapter, so
                        // the row reappears. A delete at position 2 restores the same item at 2.
                        vehicleList.add(position, removedVehicle)
                        vehicleAdapter?.notifyItemInserted(position)
                        showErrorDialog(
                            requireActivity(),
                            result.message.orEmpty()
                                .ifEmpty { getString(R.string.something_went_wrong_try_again) }
                        )
                    }

                    is Result2.NetworkError -> {
                        vehicleList.add(position, removedVehicle)
                        vehicleAdapter?.notifyItemInserted(position)
                        showErrorDialog(
                            requireActivity(),
                            result.cause.message.orEmpty()
                                .ifEmpty { getString(R.string.something_went_wrong_try_again) }
                        )
                    }

                    is Result2.Success -> {
                        // On Success the row stays removed, whatever the body says. Only status 1
                        // shows the server's reason, in a dialog that DismissDialogAction closes.
                        result.data?.data?.apply {
                            if (status == 1) {
                                // When the fragment is no longer attached, activity is null and
                                // the dialog is skipped.
                                activity?.let {
                                    showErrorDialogWithCallback(it, reason, DismissDialogAction)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
    }
}
