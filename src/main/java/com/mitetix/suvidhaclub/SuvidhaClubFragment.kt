/*
 * Shows the Suvidha Club menu as a grid of four entries and routes each tap to a screen or a
 * dialog. When the consumer's club flag contains "Y", onViewCreated fetches the registration
 * summary, and the result is kept in regSummary for the Enrollment Details and Mechanic Service
 * taps to read later. Taps arrive in onItemSelected with the grid position, because the fragment
 * registers itself as the adapter's ItemSelectionListener. The three view models are
 * activity-scoped, so the consumer id, name and club flags come from state shared with other
 * screens.
 */
package com.mitetix.suvidhaclub

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.AppConstants
import com.mitetix.databinding.RecyclerContentBinding
import com.mitetix.extensions.hide
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type
import com.mitetix.net.Result2
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.suvidhaclub.communication.ItemSelectionListener
import com.mitetix.suvidhaclub.model.regsummarymodel.RegSummaryData
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import com.payu.socketverification.util.a_2

class SuvidhaClubFragment : BaseFragment(R.layout.fragment_suvidha_club),
    ItemSelectionListener {

    private val lpgViewModel: LPGViewModel by activityViewModels()
    private val suvidhaViewModel: SuvidhaViewModel by activityViewModels()
    private val suvidhaClubViewModel: SuvidhaClubViewModel by activityViewModels()

    private lateinit var binding: RecyclerContentBinding

    private lateinit var menuItems: Array<HomeFragmentListData>
    /**
     * Null until loadRegSummary gets a response with success true and status code 1000. A failed
     * or error response leaves any earlier value in place.
     */
    private var regSummary: RegSummaryData? = null

    /**
     * Shows the loading dialog and then observes the summary request for the consumer id held in
     * LPGViewModel. Server and resource errors only close the dialog, with no message. Other
     * result kinds fall to the empty branch.
     */
    private fun loadRegSummary(){
        showLoadingDialog()

        observeInOwner(suvidhaClubViewModel.getSuvidhaRegSummary(lpgViewModel.uniqueConsumerId ?: "")){
            when(it){
                is Result2.ServerError -> {
                    dismissLoadingDialog()
                }
                is Result2.ResourceError -> {
                    dismissLoadingDialog()
                }
                is Result2.Success -> {

                    // Both the success flag and status_Code 1000 are required, and a response
                    // missing either shows the server's message instead. A matching response with
                    // null data leaves regSummary unchanged.
                    if (it.data?.success == true && 1000 == it.data.status_Code) {
                        it.data.data?.let { data ->
                            regSummary = data
                        }

                    } else {
                        requireActivity().showErrorDialog(it.data?.message)
                    }
                    // Closed after both the stored-data branch and the error-dialog branch.
                    dismissLoadingDialog()
                }
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning here from a child screen shows the bottom navigation
        // again.
        setBottomNavVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerContentBinding.bind(view)
        bindViews()

        binding.headerLayout.headerTitle.text = getString(R.string.suvidha_club)

        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE
        getMicIcon().hide()
        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()

        // Creates the activity-scoped view model up front
        suvidhaClubViewModel

        // Order matters: onItemSelected switches on the grid position, so indexes 0 to 3 here must
        // match the branches there.
        menuItems = arrayOf(
            HomeFragmentListData(
                Type.SUVIDHA_CLUB_ENROLLMENT_DETAILS,
                R.drawable.ic_one_touch_solution
            ),
            HomeFragmentListData(Type.SUVIDHA_CLUB_BOOKING_HISTORY, R.drawable.booking_history),
            HomeFragmentListData(Type.SUVIDHA_CLUB_REFUND_DETAILS, R.drawable.surrender_connection),
            HomeFragmentListData(
                Type.SUVIDHA_CLUB_MECHANIC_SERVICE,
                R.drawable.ic_mechanical_services
            )
        )

        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = NoOpSpanSizeLookup()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false

        val adapter = HomeFragmentListAdapter(menuItems)
        // The adapter gets the full screen width in pixels, not the RecyclerView's own width.
        adapter.itemSize = requireContext().resources.displayMetrics.widthPixels
        adapter.listener = this
        binding.recyclerView.adapter = adapter

        // The shared flag is cleared before the animation runs, so later view creations skip the
        // animation until other code sets the flag again.
        if (AppConstants.layoutAnimationPending) {
            AppConstants.layoutAnimationPending = false
            binding.recyclerView.runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }

        // Unsubscribed consumers never fetch the summary, so regSummary stays null for them.
        if (isSuvidhaClubSubscribed()){
            loadRegSummary()
        }

    }

    private fun isSuvidhaClubSubscribed(): Boolean{
        // A null flag reads as empty and fails the first check. Any value containing "Y" passes:
        // "Y" gives true and "N" gives false.
        return lpgViewModel.suvidhaClubConsumer.orEmpty().isNotEmpty() && lpgViewModel.suvidhaClubConsumer.orEmpty().contains("Y")
    }

    override fun onItemSelected(position: Int) {

        // Position 0 stays open to everyone so that unsubscribed consumers can still reach
        // registration. The other three entries require a subscription.
        if (position != 0 && !isSuvidhaClubSubscribed()){
            requireActivity().showErrorDialog(getString(R.string.this_consumer_has_not_subscribed_for_suvidha_club_services))
            return
        }

        when(position){
            0 -> { // Enrollment Details
                // Subscription is checked against the area flag first (stored by LPGViewModel.setSuvidhaClubArea). A missing preference reads
                // as "" and ends in the area error dialog.
                if (!lpgViewModel.repository.securePrefs.preferences.getString(
                        "IS_SUVIDHA_CLUB_AREA",
                        ""
                    )
                        .isNullOrEmpty() && lpgViewModel.repository.securePrefs.preferences.getString(
                        "IS_SUVIDHA_CLUB_AREA",
                        ""
                    ).toString()
                        .contains("Y")
                ) {
                    if (isSuvidhaClubSubscribed()){
                        // A subscribed consumer whose summary has not arrived only triggers a new
                        // fetch. That fetch does not open the summary, so the user has to tap
                        // again once it loads.
                        if (regSummary != null){

                            val regSummaryFragment = RegistrationSummaryFragment().apply {

                                // Consumer id and name come from the activity-scoped LPGViewModel.
                                // The remaining keys carry each regSummary field, and a null field
                                // is passed as null.
                                arguments = bundleOf(
                                    "INTENT_DATA_1" to lpgViewModel.uniqueConsumerId,
                                    "INTENT_DATA_2" to lpgViewModel.consumerName,

                                    "INTENT_DATA_3" to regSummary?.RegistrationNo,
                                    "INTENT_DATA_4" to regSummary?.PaymentTransactionRefNo,
                                    "INTENT_DATA_5" to regSummary?.SubscribedOn,
                                    "INTENT_DATA_6" to regSummary?.MembershipStartDate,
                                    "INTENT_DATA_7" to regSummary?.MembershipEndDate,
                                    "INTENT_DATA_8" to regSummary?.IsMIApplicable,
                                    "INTENT_DATA_9" to regSummary?.StoveServicesTotal,
                                    "INTENT_DATA_10" to regSummary?.StoveServicesConsumed,
                                    "INTENT_DATA_11" to regSummary?.IsMIAvailed

                                )
                            }

                            showFragment(
                                regSummaryFragment,
                            )
                        } else {
                            loadRegSummary()
                        }
                    } else {
                        // Only consumers in the club area who are not subscribed reach this
                        // registration route.
                        a_2.P0(b0.F(this), R.id.suvidhaClubFragment, R.id.action_suvidhaClubFragment_to_suvidhaClubRegistrationFragment, null)
                    }

                } else {
                    requireActivity().showErrorDialog(getString(R.string.is_suvidha_club_area))
                }
            }
            1 -> { // Booking History
                // Opens the order history screen with a title text under INTENT_DATA_1 and true
                // under INTENT_DATA_2.
                a_2.P0(b0.F(this), R.id.suvidhaClubFragment, R.id.action_suvidhaClubFragment_to_orderHistoryFragment, bundleOf("INTENT_DATA_1" to "Booking History", "INTENT_DATA_2" to true))
            }
            2 -> { // Refund Details
                a_2.P0(b0.F(this), R.id.suvidhaClubFragment, R.id.action_suvidhaClubFragment_to_suvidhaClubRefundDetailsFragment, null)
            }
            3 -> { // Mechanical Services

                showLoadingDialog()

                // The loading dialog is closed as soon as any result arrives, before the branches
                // run.
                observeInOwner(suvidhaViewModel.getConsumerData("")){
                    dismissLoadingDialog()

                    when(it){
                        is Result2.ServerError -> {
                            activity?.apply {
                                showErrorDialog(it.message)
                            }
                        }
                        is Result2.NetworkError ->{

                        }
                        is Result2.Success -> {
                            // An errorCode of "005" shows this dialog and then stops: nothing is
                            // stored and there is no navigation.
                            if (it.data?.errorCode == "005"){
                                activity?.apply {
                                    showErrorDialog(this@SuvidhaClubFragment.getString(R.string.book_for_self_lpg_mobile_no_different_2))
                                }
                            } else {
                                // Each field is written with its own edit and apply. A null name,
                                // email or phone is stored as empty text. consumerNo and
                                // DistributorEmail go through toString, so a null there is stored
                                // as the text "null".
                                suvidhaViewModel.repository.prefs.preferences.edit().putString("consumerName", it.data?.consumerName ?: "").apply()
                                // Refreshes the id in LPGViewModel, which is also where
                                // loadRegSummary reads it.
                                lpgViewModel.setUniqueConsumerId(it.data?.uniqueConsumerId ?: "")
                                suvidhaViewModel.repository.prefs.preferences.edit().putString("consumerEmail", it.data?.consumerEmail ?: "").apply()
                                suvidhaViewModel.repository.prefs.preferences.edit().putString("consumerMobile", it.data?.consumerPhone1 ?: "").apply()
                                suvidhaViewModel.repository.prefs.preferences.edit().putString("consumerNo", it.data?.consumerNumber.toString()).apply()
                                suvidhaViewModel.repository.prefs.preferences.edit().putString("DistributorEmail", it.data?.distributorDetails?.distributorEmail.toString()).apply()

                                // False when regSummary is null, for example because the fetch
                                // failed or has not finished. Also false when IsMIApplicable is
                                // null or lacks "Y".
                                val isMIApplicable = regSummary?.let { rs ->
                                    return@let rs.IsMIApplicable?.contains("Y")
                                } ?: false

                                if (isMIApplicable){
                                    // A consumed count equal to "0" (case ignored) goes to the
                                    // inspection screen with INTENT_DATA_1 set to true. Any other
                                    // count, or a null one, goes to the leakage complaint screen.
                                    if (regSummary?.StoveServicesConsumed.equals("0", true)){
                                        a_2.P0(b0.F(this), R.id.suvidhaClubFragment, R.id.action_suvidhaClubFragment_to_mandatoryInsPecTiOn, bundleOf("INTENT_DATA_1" to true))
                                    } else {
                                        a_2.P0(b0.F(this), R.id.suvidhaClubFragment, R.id.action_suvidhaClubFragment_to_leakageCmplnFragment, null)
                                    }
                                } else {
                                    a_2.P0(b0.F(this), R.id.suvidhaClubFragment, R.id.action_suvidhaClubFragment_to_leakageCmplnFragment, null)
                                }

                            }
                        }
                        else -> {}
                    }

                }



            }
        }
    }

}
