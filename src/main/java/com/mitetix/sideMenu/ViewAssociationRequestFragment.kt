package com.mitetix.sideMenu

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.getAllAssociation
import com.mitetix.databinding.SideMenuBaseBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.AssociationRqstStatusModel
import com.mitetix.net.Result2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The parent's list of association requests: a date range and status filter above the list, which
 * is fetched for the user's own number and rendered by AssociationListResultHandler.
 */
class ViewAssociationRequestFragment : ParentViewAssociationRqstHiltFragment() {

    @JvmField
    var binding: SideMenuBaseBinding? = null

    /** The date a picker opens on; the date-picker listeners write the chosen date back. */
    @JvmField
    var selectedYear = 0

    @JvmField
    var selectedMonth = 0

    @JvmField
    var selectedDay = 0

    private val homeViewModel: HomeViewModel by activityViewModels()

    /** The binding's click target: date pickers and the filter panel (see the binding). */
    inner class AssociationRequestClickHandler {
        val fragment: ViewAssociationRequestFragment
            get() = this@ViewAssociationRequestFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SideMenuBaseBinding.bind(view)
        bindViews()
        binding!!.topHeader.headerTitle.text = getString(R.string.view_association_request)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE)
        binding!!.viewModel = AssociationRequestClickHandler()

        // The range opens on the last month, as the child's request screen does.
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val start = Calendar.getInstance()
        start.add(Calendar.MONTH, -1)
        binding!!.fromDateText.text = format.format(start.time)
        binding!!.toDateText.text = format.format(Date())

        val statusAdapter = ArrayAdapter(requireContext(), R.layout.sample_myspinner_dropdown, AssociationRqstStatusModel.getStatus())
        statusAdapter.setDropDownViewResource(R.layout.sample_myspinner)
        binding!!.statusSpinner.adapter = statusAdapter
        binding!!.listView.layoutManager = LinearLayoutManager(requireContext())

        showLoadingDialog()
        val associations = MutableLiveData<Result2<Any>>()
        val userId = homeViewModel.repository.getUserMobile().toLongOrNull() ?: 0L
        homeViewModel.viewModelScope.launch { getAllAssociation(associations, homeViewModel, userId) }
        observeInOwner(associations, AssociationListResultHandler(this))
    }
}
