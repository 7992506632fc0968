/*
 * Screen that lists the user's association requests. onViewCreated binds the layout and sets the
 * header. It fills the two date fields with a window that starts one month back and ends today,
 * and it loads the status spinner. If the shared connection flag and a live network check both
 * pass, it shows a loading dialog and sends getAllAssociation with the stored mobile number and
 * the device's ANDROID_ID. It then observes the view model's associationData, which is replaced
 * with a fresh LiveData just before the call. The observer shows either the list with an
 * AssociationRequestAdapter or the empty icon and footer.
 */
package com.mitetix.sideMenu

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.AssociationRequestAdapter
import com.mitetix.api.ApiClient
import com.mitetix.base.BaseFragment
import com.mitetix.constants.AppConstants
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.SideMenuBinding2
import com.mitetix.model.AssociationRqstStatusModel
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.GetAllAssociation
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.GetAllAssociationResponse
import com.mitetix.utility.DeviceUtils
import com.mitetix.utility.showErrorDialog
import com.mitetix.viewModel.AllAssociationCallback
import com.mitetix.viewModel.RegisterUserViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChildAssociationRequestFragment : ViewAssociationRqstConstraintHiltFragment() {

    private val INITIAL_STATE = 0
    private lateinit var statusList: ArrayList<AssociationRqstStatusModel?>
    private lateinit var statusAdapter: ArrayAdapter<AssociationRqstStatusModel?>

    private var familyAdapter = 0
    private var prefs: PreferenceStore? = null
    /**
     * Set in onViewCreated, and every use here asserts it is non-null, so touching views through
     * it before then throws.
     */
    var binding: SideMenuBinding2? = null

    /**
     * Passed to the layout as its menuItem variable, which gives binding expressions a plain Java
     * field that points back at this fragment.
     */
    inner class FilterHolder {
        @JvmField
        val fragment: ChildAssociationRequestFragment = this@ChildAssociationRequestFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wraps the already-created view, so it must run before bindViews and before any view
        // access below.
        val sideMenuBinding: SideMenuBinding2 = SideMenuBinding2.bind(view)
        binding = sideMenuBinding
        bindViews()
        binding!!.includedHeader.titleText.text = "View Association Request"
        // The unqualified titleText and logoImage are the fragment's own fields, not the binding's
        // date titleText. Hiding the title lets the logo stand in its place.
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE)


        binding!!.menuItem = FilterHolder()

        prefs = PreferenceStore(requireContext())

        // The start date is today minus one month in dd-MM-yyyy form. On a day 31 that follows a
        // 30-day month, Calendar clamps the start to day 30.
        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.MONTH, -1)
        binding!!.titleText.text =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(startCalendar.getTime())
        binding!!.subtitleText.text =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

        // A fresh list each time the view is created, so coming back to the screen does not
        // duplicate the statuses.
        statusList = ArrayList()
        statusList.addAll(AssociationRqstStatusModel.getStatus())
        // Creating adapter for spinner
        statusAdapter =
            ArrayAdapter(requireContext(), R.layout.sample_myspinner_dropdown, statusList)

        // Drop down layout style
        statusAdapter.setDropDownViewResource(R.layout.sample_myspinner)

        // attaching data adapter to spinner
        binding!!.spinner.adapter = statusAdapter

        // Turns off nested scrolling so the list moves with its scrolling parent instead of
        // scrolling on its own.
        binding!!.listView.setNestedScrollingEnabled(false)
        binding!!.listView.setLayoutManager(LinearLayoutManager(activity))

        // When the shared flag equals this exact text, the screen shows a toast and sends no
        // request. Otherwise the live network check below still decides.
        if (AppConstants.connectionStatus == "No internet is available") {
            Toast.makeText(context, resources.getString(R.string.show_conn_error), Toast.LENGTH_LONG).show()
        } else {
            if (DeviceUtils.isNetworkConnected(requireActivity())) {
                showLoadingDialog()

                // Scoped to this fragment, so the view model and its LiveData belong to this
                // screen instance.
                val viewModel = ViewModelProvider(this).get(RegisterUserViewModel::class.java)
                // A missing mobile number becomes an empty string in both mobile positions of the
                // request instead of failing.
                val mobile = prefs!!.getPreference("userdatapreferences", "user_mobile")
                // androidId is being called
                val deviceId = Settings.Secure.getString(
                    requireContext().getContentResolver(), Settings.Secure.ANDROID_ID
                )
                val association: GetAllAssociation = GetAllAssociation(
                    mobile ?: "",
                    "402",
                    mobile ?: "",
                    deviceId
                )
                // Replaced before the call is enqueued with this view model, so the observer below
                // only sees the result of this request.
                viewModel.associationData = MutableLiveData<GetAllAssociationResponse?>()


                androidx.appcompat.app.b0.c = "0"
                androidx.appcompat.app.b0.b = "1"
                // A null call enqueues nothing.
                val call = ApiClient.createService().getAllAssociation(association)
                call?.enqueue(AllAssociationCallback(viewModel))

                // Tied to viewLifecycleOwner, so updates stop once this view is destroyed.
                viewModel.associationData.observe(viewLifecycleOwner) {
                    dismissLoadingDialog()
                    // A null value only dismisses the loader and leaves the views unchanged.
                    if (it != null) {
                        // Only status_Code 1000 with non-null data shows the list. Any other code,
                        // for example 1001, or 1000 with null data, shows the icon and footer
                        // instead.
                        if (it.status_Code == 1000 && it.data != null) {
                            binding!!.listView.visibility = View.VISIBLE
                            binding!!.iconView.visibility = View.GONE
                            binding!!.footerText.visibility = View.GONE

                            requireActivity()
                            binding!!.listView.adapter =
                                AssociationRequestAdapter(it.data)
                        } else {
                            binding!!.listView.visibility = View.GONE
                            binding!!.iconView.visibility = View.VISIBLE
                            binding!!.footerText.visibility = View.VISIBLE
                        }
                    }
                }

            } else {
                // With no network the screen shows the error dialog and sends no request.
                showErrorDialog(
                    requireActivity(),
                    getString(R.string.no_internet_connection)
                )
            }
        }
    }

    // JAVA: the date pickers of the binding (AssociationRequestBinding) open on these
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var day = 0
}
