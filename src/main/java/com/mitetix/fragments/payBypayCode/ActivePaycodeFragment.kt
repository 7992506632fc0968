/*
 * Shows the user's active paycodes in a list. onViewCreated sets up the shared header. On Android
 * 12L and below it first asks for write-storage permission through Dexter and loads only once that
 * is granted; on newer versions it loads at once. loadPaycodes runs the fetch coroutine in the
 * scope of the activity-scoped PaycodeViewModel, and that coroutine posts into a LiveData the
 * fragment observes. The observer turns each result into an error dialog, an empty-state view or a
 * list adapter.
 */
package com.mitetix.fragments.payBypayCode

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.PaycodeAdapter
import com.mitetix.base.BaseFragment
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ListWithHeaderBinding4
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.payBypayCode.viewmodels.GenerateAllActivePaycodeCoroutine
import com.mitetix.fragments.payBypayCode.viewmodels.PaycodeViewModel
import com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.launch

class ActivePaycodeFragment : BaseFragment(R.layout.fragment_active_paycode_constraint) {
    /**
     * Assigned in onViewCreated, so loadPaycodes and its observer may only run after the view is
     * bound, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListWithHeaderBinding4
    /**
     * Both view models are scoped to the host activity, so they are shared with the other
     * fragments of that activity and outlive this fragment's view.
     */
    val paycodeViewModel by activityViewModels<PaycodeViewModel>()
    val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListWithHeaderBinding4.bind(view)
        bindViews()

        binding.includedHeader.titleText.text = getString(R.string.title_view_active_paycode)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)
        PreferenceStore(requireContext())
        // SDK_INT up to S_V2 (API 32) still asks for WRITE_EXTERNAL_STORAGE before loading; later
        // versions skip the prompt.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Dexter.withContext(requireActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        loadPaycodes()
                    }

                    // On denial nothing is loaded and no loading dialog appears, because
                    // showLoadingDialog only runs inside loadPaycodes.
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Continuing the token lets Dexter go on with the system prompt when a
                        // rationale would be due.
                        token?.continuePermissionRequest()
                    }
                }).check()
        } else {
            loadPaycodes()
        }
        // The event is tracked on every view creation, whether or not the permission is granted.
        trackEvent("View_Active_FuelPaycode")
    }

    fun loadPaycodes() {
        showLoadingDialog()
        val viewModel = paycodeViewModel
        // Each call gets a fresh LiveData with no value, so its observer sees only the result of
        // this load.
        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
        // Launched in the view model's scope, so the fetch is tied to the activity-scoped model
        // rather than this fragment's view; the coroutine posts its result into liveData.
        viewModel.viewModelScope.launch { GenerateAllActivePaycodeCoroutine(liveData, viewModel).execute() }
        // The loading dialog is dismissed for every result type, including those the when ignores.
        observeInOwner(liveData) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    // A 401 shows the server message in an error dialog; server codes other than
                    // 401, 1001 and -1 change nothing on screen.
                    if (result.statusCode != null && 401 == result.statusCode) {
                        requireActivity().showErrorDialog(result.message)
                    }else if (result.statusCode != null && 1001 == result.statusCode ||
                        result.statusCode != null && result.statusCode == -1
                    ){
                        // Codes 1001 and -1 count as an empty result: the list is hidden and the
                        // placeholder icon and title are shown.
                        binding.listView.visibility = View.GONE
                        binding.iconView.visibility = View.VISIBLE
                        binding.titleText.visibility = View.VISIBLE
                    }
                }

                is Result2.ResourceError -> {
                    requireActivity().showErrorDialog(getString(result.resId))
                }

                is Result2.Success -> {
                    if (result.data != null) {
                        // Only an envelope statusCode of 1000 fills the list; any other code
                        // inside a Success leaves the screen as it is.
                        if (result.data?.statusCode == 1000) {
                            val dataList = ArrayList<Data>()
                            // Copying into a new ArrayList means a null data field yields an empty
                            // adapter rather than a null list.
                            result.data?.data?.let { dataList.addAll(it) }
                            // With nested scrolling off, the RecyclerView does not pass nested
                            // scroll events up to its parent.
                            binding.listView.isNestedScrollingEnabled=false
                            binding.listView.layoutManager =
                                LinearLayoutManager(activity)
                            // Each successful load replaces the layout manager and adapter; the
                            // fragment itself is passed as the adapter's third argument.
                            val adapter = PaycodeAdapter(
                                requireActivity(),
                                dataList, this
                            )
                            binding.listView.adapter = adapter
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
