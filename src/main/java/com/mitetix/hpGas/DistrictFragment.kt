/*
 * Lists districts. The INTENT_DATA_1 argument is read in onCreate, the header is set up from
 * homeViewModel.firstLoad, and a loading dialog is shown. It then requests lpgDistrictListFetch
 * with the fixed values "001" and "H" plus that argument. Results go to a DistrictListHandler,
 * which receives this fragment as its owner and ErrorListener. onError packs the failure details
 * into a StateDetails, posts it to the shared LPGViewModel, and pops one back-stack entry.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.SearchListBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.communication.ErrorListener
import com.mitetix.hpGas.dataState.StateDetails
import com.mitetix.net.Result2
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DistrictFragment : DistrictBaseFragment(), ErrorListener {

    /**
     * This same list instance is passed into each StateDetails built by onError.
     */
    val selectedItems = ArrayList<String>()

    private val homeViewModel: HomeViewModel by activityViewModels()

    private val lpgViewModel: LPGViewModel by activityViewModels()
    private lateinit var intentData: String
    lateinit var binding: SearchListBinding2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty() turns a missing argument into "", so the lateinit field is always set before
        // onViewCreated passes it to the fetch.
        intentData = arguments?.getString("INTENT_DATA_1").orEmpty()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         binding = SearchListBinding2.bind(view)
         binding.apply {
             topHeader.headerLayout.visibility = View.VISIBLE

            topHeader.titleText.text = getString(R.string.tv_district_1)

             // On first load the base class header is used. Otherwise the back image in the
             // activity's layout is wired to pop this fragment.
             if (homeViewModel.firstLoad) {
               bindViews()

                 titleText.visibility = View.GONE
                 logoImage.visibility = View.VISIBLE
                 setNotificationBadgeVisibility(View.GONE)
                 loadProfileIcon()
                 setProfileVisibility(View.GONE)
             } else if (activity != null) {
                 // If the activity's layout has no view with this id, the safe call skips setting
                 // the listener.
                 activity?.findViewById<AppCompatImageView>(R.id.ivBackLpgNewConnection)
                     ?.setOnClickListener {
                         findNavController().popBackStack()
                     }
             }
         }
             showLoadingDialog()

             lpgViewModel.lpgDistrictListFetch(
                 "001", "H", intentData
             ).observeInOwner(this@DistrictFragment, DistrictListHandler(this@DistrictFragment))


    }

    /**
     * The numeric result is stored as a string in the third StateDetails field, along with the
     * screen name, error text, selected items and search query.
     */
    override fun onError(result: Int, error: String, screenName: String, querySearch: String) {
        val value = StateDetails(
            screenName,
            error,
            result.toString(),
            selectedItems,
            querySearch
        )
        // postValue can be called from any thread. Observers receive the value later on the main
        // thread, after the pop below has been requested.
        lpgViewModel.consumerDetailsLiveData.postValue(value)
        popBackStack(1)
    }
}
