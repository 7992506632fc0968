/*
 * Shows store locations, and when one is tapped, requests a token for it and then asks the user to
 * confirm a ModuleInstallAction. Both requests follow the same pattern: a new MutableLiveData is
 * filled from a coroutine in HappyShopViewModel's viewModelScope and observed through
 * observeInOwner. The store list result goes to StoreLocatorResultHandler, while the token result
 * is handled inline.
 */
package com.mitetix.happyshop

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.HappyShopAdapter
import com.mitetix.constants.PositionListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ListWithHeaderBinding3
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.rodeo.RodeoTokenResponse
import com.mitetix.modelLiveData.regiserUser.model.getHappyStore.GetHappyStoreResponse
import com.mitetix.modelLiveData.regiserUser.model.getHappyStore.Location
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showYesNoDialog
import com.google.android.play.core.splitinstall.b0
import kotlinx.coroutines.launch

class HappyShopFragment : HappyShopFragmentBase(), PositionListener{
    private lateinit var binding: ListWithHeaderBinding3
    var splitInstallManager : com.google.android.play.core.splitinstall.SplitInstallManager? = null
    /**
     * Must be assigned before onViewCreated or onItemClicked runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel40: HappyShopViewModel
    var adapter: HappyShopAdapter? = null
    /**
     * Read by onItemClicked, while onViewCreated gives the adapter a separate local list.
     */
    val locations = ArrayList<Location>()
    var pendingIndex = 0
    private val viewModel: HomeViewModel by activityViewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun getBinding(): ListWithHeaderBinding3 {
        return binding
    }

    override fun onItemClicked(position: Int) {

        // Throws IndexOutOfBoundsException when position is not a valid index into locations.
        val location = locations[position]
        val happyShopViewModel = viewModel40
        val locationId = location.id.toString()
        val result = MutableLiveData<Result2<Response<List<RodeoTokenResponse>>>>()
        happyShopViewModel.viewModelScope.launch {
            // postValue hands the result to observers on the main thread, whatever thread the call
            // finished on.
            result.postValue(happyShopViewModel.repository.doGetRodeoTokenCall(locationId))
        }

        observeInOwner(result) {

            when (it) {
                is Result2.Success -> {


                    // The action is built here, but the confirm lambda runs it only if the user
                    // accepts.
                    val action = ModuleInstallAction(this,it, location)

                    val activity = activity
                    activity?.let {
                        showYesNoDialog(it,
                            getString(R.string.tv_confirmation_msg),
                            { dialog ->
                                action()
                                // Confirm runs the action first and then closes the dialog, while
                                // the other button only dismisses it.
                                dialog.dismiss()
                            },
                            DialogDismisser,
                            null
                        )
                    }
                }

                is Result2.ResourceError -> {

                    // This error carries a string resource id, which is resolved before being
                    // passed with the context to b0.y.
                    b0.y(context, getString(it.resId))
                }

                is Result2.ServerError -> {
                    // Server errors already carry message text, so it is passed straight through.
                    b0.y(requireContext(), it.message)
                }

            }

        }
    }


    override fun onPause() {
        super.onPause()
        // Brings back the badge that onStart hid.
        setNotificationBadgeDefault(View.VISIBLE)
    }

    override fun onStop() {
        super.onStop()
        // Resets the flag on the activity-scoped HomeViewModel each time the fragment stops.
        viewModel.setViewAllMyHp(false)
    }


    override fun onStart() {
        super.onStart()
        setNotificationBadgeDefault(View.GONE)
        trackEvent("Happy Shop")

    }

    // Hides the list and shows the empty state
    fun showContent() {
        binding.recyclerView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.emptyText.visibility = View.VISIBLE

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must exist before bindViews and every later line that touches binding, or the
        // lateinit access throws.
        binding = ListWithHeaderBinding3.bind(view)
        bindViews()
        showLoadingDialog()

        val locations = ArrayList<Location>()
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = requireActivity().let{
            HappyShopAdapter(it, this).apply {
                this.locations = locations
            }
        }
        binding.recyclerView.adapter = adapter

        // Starts with the list shown and the empty-state views hidden, and showContent reverses
        // this.
        binding.recyclerView.isVisible = true
        binding.imageView.isVisible = false
        binding.emptyText.isVisible = false

        val happyShopViewModel = viewModel40
        val result = MutableLiveData<Result2<Response<GetHappyStoreResponse>>>()
        // The request is tied to HappyShopViewModel's lifetime, not to this fragment's view.
        happyShopViewModel.viewModelScope.launch {
            result.postValue(happyShopViewModel.repository.doGetRodeoStoreLocatorAllCall())
        }


        observeInOwner(result, StoreLocatorResultHandler(this))

        binding.topHeader.tvTitle.text = getString(R.string.title_Happy_shop)
        // The header shows the logo instead of the title text.
        logoImage.isVisible = true
        titleText.isVisible = false
        setProfileVisibility(View.GONE)
        loadProfileIcon()

    }



}
