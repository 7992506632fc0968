/*
 * Shows a three-tile grid menu for slot booking and routes each tile message to its screen.
 * onViewCreated binds the layout, sets up the shared header and builds a three-span grid
 * RecyclerView. It then gives a FuelTypeAdapter the three service entries and an enable map, and
 * makes this fragment the adapter's communicator. onMessage compares each incoming string with the
 * Type names and opens the matching fragment; the booking path first resets two payment flags in
 * the preferences held by the activity-scoped HomeViewModel.
 */
package com.mitetix.fragments.bookslot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ParentListBinding
import com.mitetix.e20.FuelTypeAdapter
import com.mitetix.hpGas.communication.MessageListener
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type

class BookSlotMenuFragment : BaseFragment(R.layout.fragment_book_slot), MessageListener {

    private var binding: ParentListBinding? = null
    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with other
     * fragments of the same activity that request it.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private var adapter: FuelTypeAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ParentListBinding.bind(view)

        createSinglePermissionListener()
        bindViews()
        PlaceholderHolder()


        binding?.bindData()
        // Set Toolbar
        binding?.includedHeader?.headerTitle?.text = "Book Slot"
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        // Three spans per row; how many spans each tile takes is left to UncachedSpanSizeLookup.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = UncachedSpanSizeLookup()

        binding?.listView?.layoutManager = layoutManager
        binding?.listView?.setNestedScrollingEnabled(false)

        // Make sure the shared view model is created
        homeViewModel

        // ✅ Prepare service list
        val services = arrayOf(
            HomeFragmentListData(Type.BOOK_SLOT, R.drawable.slot_booking_icon),
            HomeFragmentListData(Type.VIEW_BOOK_SLOT, R.drawable.book_slot),
            HomeFragmentListData(Type.VEHICLE_SETTING, R.drawable.vehicle_services_icon),

        )

        // ✅ Create adapter
        adapter = FuelTypeAdapter(services)
        adapter!!.selectedPosition = requireContext().resources.displayMetrics.widthPixels
        adapter!!.communicator = this

        // Only the three booking keys are true, and they equal the Type names that onMessage
        // handles; every HP_GAS entry is listed as false.
        adapter!!.enabledMap = hashMapOf(
            "HP_GAS_CANCEL_REFIL_BOOKING" to false,
            "HP_GAS_LPG_PROFILE" to false,
            "HP_GAS_BOOKING_HISTORY" to false,
            "HP_GAS_ONE_TOUCH_SOLUTION" to false,
            "HP_GAS_BOOKING" to false,
            "HP_GAS_MAKE_PAYMENT" to false,
            "HP_GAS_NEW_LPG_CONNECTION" to false,
            "BOOK_SLOT" to true,
            "VIEW_BOOK_SLOT" to true,
            "VEHICLE_SETTING" to true,
        )
        // ✅ Attach adapter to RecyclerView
        binding?.listView?.adapter = adapter
    }

    /**
     * A message matching none of the three Type names falls through the when and does nothing.
     */
    override fun onMessage(message: String) {
        when (message) {
            Type.VIEW_BOOK_SLOT.name -> {
                showFragment(ViewBookSlotFragment())
            }

            Type.BOOK_SLOT.name -> {
                // Both lubes payment flags are cleared before the merchant search opens, each
                // through its own asynchronous apply().
                homeViewModel.repository.prefs.preferences.edit()
                    .putBoolean("IS_PAYMENT_FOR_LUBES", false).apply()
                homeViewModel.repository.prefs.preferences.edit()
                    .putBoolean("IS_LATE_PAYMENT_FOR_LUBES", false).apply()
                showFragment(MerchantSearchFragment())
            }

            Type.VEHICLE_SETTING.name -> {
                showFragment(VehicleSettingFragment())
            }
        }
    }

    inner class PlaceholderHolder
}
