/*
 * Shows a contact screen with a three-column grid of six business lines and a banner pager, hiding
 * two activity views while it is on screen. A grid tap reaches onItemClicked through the adapter's
 * listener, which picks a web page and opens WebViewFeedbackFragment in the contact container.
 * HomeViewModel fetches the banners into a local LiveData on a background dispatcher. Its observer
 * closes the loading dialog and then either shows an error dialog or fills the pager. showPage
 * only moves the pager and needs the binding set in onViewCreated.
 */
package com.mitetix.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.constants.PositionListener
import com.mitetix.contact.adapter.HomeFeatureAdapter
import com.mitetix.contact.feedback.WebViewFeedbackFragment
import com.mitetix.dashboard.BannerAdapter
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.model.BannerImages
import com.mitetix.dashboard.model.Data
import com.mitetix.databinding.ContactPagerBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqFeedbackFragment : FaqFeedbackBusinessEnquiryFragmentBase(), PositionListener {
    lateinit var binding: ContactPagerBinding
    val viewModel: FaqFeedbackViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are shown again only if the activity layout has them, undoing the hiding done in
        // onViewCreated.
        requireActivity().findViewById<View?>(R.id.fuelPurchaseLimitHeading)?.also {
            requireActivity().findViewById<AppCompatTextView>(R.id.fuelPurchaseLimitHeading)
                .setVisibility(View.VISIBLE)
        }
        requireActivity().findViewById<View?>(R.id.topView)?.also {
            requireActivity().findViewById<View>(R.id.topView)
                .setVisibility(View.VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContactPagerBinding.bind(view)
        requireActivity().findViewById<AppCompatTextView>(R.id.fuelPurchaseLimitHeading).setVisibility(View.GONE)
        requireActivity().findViewById<View>(R.id.topView).setVisibility(View.GONE)

        binding.contactItem = FaqFeedbackBindingCallback()

        setProfileVisibility(View.GONE)
        loadProfileIcon()

        // Three spans over the six entries below give two full rows.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.list.isNestedScrollingEnabled = false
        // Ensures the shared FaqFeedbackViewModel is created
        viewModel
        val adapter = HomeFeatureAdapter(
            arrayOf(
                HomeFragmentListData(Type.CONTACT_US_FUEL, R.drawable.ic_fuel_contact_us),
                HomeFragmentListData(Type.CONTACT_US_GAS, R.drawable.lpg_icon),
                HomeFragmentListData(Type.CONTACT_US_LUBES, R.drawable.lubes),
                HomeFragmentListData(Type.CONTACT_US_AVIATION, R.drawable.ic_aviation),
                HomeFragmentListData(Type.CONTACT_US_DRIVE_TRACK_PLUS, R.drawable.ic_drive_track_plus),
                HomeFragmentListData(Type.CONTACT_US_INDUSTRIAL_CONSUMER, R.drawable.ic_industrial_consumer),
            )
        )
        adapter.itemSize = requireContext().resources.displayMetrics.widthPixels
        adapter.listener = this
        binding.list.adapter = adapter

        // Banners
        showLoadingDialog()
        // The LiveData is local to this view, so each onViewCreated starts a fresh request. The
        // cast to Result2<*> only satisfies getBannerImages' parameter type, since generics are
        // erased at runtime.
        val bannerImagesTemp: MutableLiveData<Result2<com.mitetix.net.response.Response<Data?>?>> = MutableLiveData()
        // Runs on Dispatchers.Default inside homeViewModel's scope, so the request outlives this
        // view but is cancelled when the activity-scoped model is cleared.
        homeViewModel.viewModelScope.launch(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            homeViewModel.getBannerImages(bannerImagesTemp as MutableLiveData<Result2<*>>, "")
        }
        observeInOwner(bannerImagesTemp) {
            // Dismissed on every emission, including states that fall to the empty else branch.
            dismissLoadingDialog()
            when (it) {
                is Result2.ServerError -> {
                    showErrorDialog(requireActivity(), it.message)
                }
                is Result2.NetworkError -> {
                    // A null or empty cause message falls back to the generic string: a null
                    // message becomes "", which ifEmpty replaces with
                    // something_went_wrong_try_again.
                    showErrorDialog(requireActivity(), (it.cause.message ?: "").ifEmpty { getString(R.string.something_went_wrong_try_again) })
                }
                is Result2.Success -> {
                    // A null payload leaves the pager's current adapter in place.
                    it.data?.let { response ->
                        val list = ArrayList<BannerImages>()
                        // Null entries are dropped; a null data or bannerImages yields an empty
                        // list, so the pager gets an adapter with no items.
                        response.data?.bannerImages?.forEach { item -> if (item != null) list.add(item) }
                        val adapter = BannerAdapter(list)
                        adapter.listener = { item, position ->
                            if (item.isNotEmpty()) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item))
                                startActivity(intent)
                            }
                        }
                        binding.pager.adapter = adapter
                    }
                }
                else -> {}
            }
        }
    }

    inner class FaqFeedbackBindingCallback {
        // JAVA: the screen, for the data binding's click callback
        fun fragment(): FaqFeedbackFragment = this@FaqFeedbackFragment
    }

    override fun onItemClicked(pos: Int) {
        // Positions 0 to 4 each map to their own page; 5 and any other value, negative included,
        // fall to the else page.
        val webLink = when (pos) {
            0 -> "https://www.oil-company.example/retail"
            1 -> "https://www.oil-company.example/gas"
            2 -> "https://www.lubricants-brand.example/"
            3 -> "https://www.oil-company.example/aviation"
            4 -> "https://fleet.fleet-portal.example"
            else -> "https://www.oil-company.example/productenquirysdetail"
        }
        val fragment = WebViewFeedbackFragment()
        fragment.arguments = bundleOf("INTENT_DATA_1" to webLink)
        showFragment(fragment, R.id.fragmentContainerFaqFeedbackContactUs)
    }

    // JAVA: the contact_us button's action, opening the given page of the pager
    fun showPage(page: Int) {
        // binding is lateinit, so calling this before onViewCreated throws
        // UninitializedPropertyAccessException.
        binding.pager.currentItem = page
    }
}
