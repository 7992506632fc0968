package com.mitetix.chargegrid.getallchargegrid

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.chargegrid.ChargeGridViewModel
import com.mitetix.chargegrid.details.ChargeGridMoreDetailsFragment
import com.mitetix.constants.IndexListener
import com.mitetix.constants.PositionListener
import com.mitetix.databinding.SearchListBinding
import com.google.android.play.core.splitinstall.b0
import timber.log.Timber

class AllChargeGridFragment : BaseAllChargeGridFragment(), PositionListener, IndexListener {

    private var initialQuery = ""

    private val viewModel5: ChargeGridViewModel by activityViewModels()
    lateinit var adapter: AllChargeGridAdapter
    private lateinit var binding: SearchListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no value for the key, the query is empty. It is passed on unchanged
        // as INTENT_DATA_9.
        initialQuery = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchListBinding.bind(view)
        bindViews()
        binding.progressLayout.titleText.text = getString(R.string.all_charge_grid)
        titleText.visibility = View.GONE;
        logoImage.visibility = View.VISIBLE;
        setNotificationBadgeVisibility(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        // chargers points to the view model's own objects, so these distance writes are seen by
        // every user of the activity-scoped viewModel5. They are recomputed on each view creation.
        chargers = viewModel5.chargers
        for (charger in chargers) {
            charger.distance = viewModel5.calculateDistance(charger.latitude, charger.longitude)
        }
        binding.resultList.isNestedScrollingEnabled = false;
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.isVerticalScrollBarEnabled = false
        // toMutableList gives the adapter its own list, but the AllChargerList objects in it are
        // still shared with chargers.
        adapter = AllChargeGridAdapter(ArrayList(chargers))
        adapter.filterListener = this
        adapter.clickListener = this
        binding.resultList.adapter = adapter
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
    }

    var chargers: List<AllChargerList> = listOf()

    /**
     * position is used as an index into chargers. The fields go out as INTENT_DATA_1 to
     * INTENT_DATA_8, with the incoming query as INTENT_DATA_9.
     */
    override fun onSelectionChanged(position: Int) {
        // Timber applies this tag only to the next log call on this thread.
        Timber.tag("chargegridMore")
        Timber.d("position: ${chargers[position]}");
        showFragment(ChargeGridMoreDetailsFragment().apply {
            arguments = bundleOf("INTENT_DATA_1" to chargers[position].name,"INTENT_DATA_2" to chargers[position].address,
                "INTENT_DATA_3" to chargers[position].latitude, "INTENT_DATA_4" to chargers[position].longitude,"INTENT_DATA_5" to chargers[position].number,"INTENT_DATA_6" to chargers[position].status,"INTENT_DATA_7" to chargers[position].marker,"INTENT_DATA_8" to chargers[position].id,"INTENT_DATA_9" to initialQuery)
        }, );
    }

    override fun onItemClicked(position: Int) {
        val context: Context = requireContext()
        // Google Maps counts as installed when its package info can be resolved
        val isGoogleMapInstalled = try {
            context.packageManager.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // If Google Maps is missing, a message is shown and no other map app is tried.
        if (!isGoogleMapInstalled) {
            b0.y(requireContext(), getString(R.string.google_map_not_installed))
            return
        }
        val chargerItem = chargers[position]
        // daddr sets the route destination. For example, latitude 12.97 and longitude 77.59 give
        // daddr=12.97,77.59.
        val gmmIntentUri = Uri.parse("https://maps.google.com/maps?daddr=${chargerItem.latitude},${chargerItem.longitude}")
        val mapIntent = Intent(android.content.Intent.ACTION_VIEW, gmmIntentUri)
        // Pinning the package is why the install check above is required; without Maps,
        // startActivity would throw ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps")
        requireActivity().startActivity(mapIntent)
    }

}
