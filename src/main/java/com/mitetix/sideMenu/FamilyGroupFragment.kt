/*
 * Family group screen. On view creation it sets up the header, then starts two loads through the
 * activity-scoped HomeViewModel: the wallet balance and the family member list. Each load has its
 * own loading dialog and a LiveData observed from this fragment. The balance result writes a rupee
 * amount into the title and saves the value to AppConstants.presetLimit and to preferences. The
 * member list result goes to FamilyListResultHandler. The handlers in this package reach back into
 * memberAdapter, getHomeViewModel and showErrorAlertDialog.
 */
package com.mitetix.sideMenu

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.FamilyMembersAdapter
import com.mitetix.constants.AppConstants
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.familyMemberListCall
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.WalletBalanceLoader
import com.mitetix.databinding.AvatarListBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.DismissClickListener
import com.mitetix.model.MyFamilyListModel
import com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.Format

class FamilyGroupFragment : ViewFamilyGroupHiltFragment() {
    /**
     * memberAdapter is not assigned in this class. It must be set before DeleteMemberResultHandler
     * or any other caller uses it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var memberAdapter: FamilyMembersAdapter
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity that asks
     * this way gets the same HomeViewModel instance. That instance outlives this fragment.
     */
    private val homeViewModelStore: HomeViewModel by ViewModelLazy(
        HomeViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })
   /**
    * Holds the last balance from the wallet call. It stays null until a status 1000 response
    * arrives.
    */
   var walletBalance: Double?=null
    var binding:AvatarListBinding? = null

    var members: ArrayList<MyFamilyListModel> = ArrayList()
    lateinit var preferences: PreferenceStore
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned here and never cleared in this class. The binding!! uses below
        // depend on this line running first.
        binding = AvatarListBinding.bind(view)
        bindViews()
        binding?.searchBar?.title?.setText("My Family")

        getTitleText().setVisibility(View.GONE)
        getLogoImage().setVisibility(View.VISIBLE)

        setNotificationBadgeDefault(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)

        preferences = PreferenceStore(requireActivity())

        //Family Group Wallet Balance API call
        showLoadingDialog()
        val walletBalanceViewModel = getHomeViewModel()
        val walletBalanceData = MutableLiveData<Result2<Response<List<Data>>>>()
        walletBalanceViewModel.viewModelScope.launch { WalletBalanceLoader(walletBalanceData, walletBalanceViewModel)() }
        observeInOwner(walletBalanceData) { result ->
                dismissLoadingDialog()
                when (result) {
                    is Result2.ServerError -> {
                        // Every status code (1001, 401 or any other) ends in the same dialog with
                        // the server message.
                        if (result.statusCode != null && result.statusCode == 1001) {
                            showErrorDialog(requireActivity(), result.message)
                        } else if (result.statusCode != null && result.statusCode == 401) {
                            showErrorDialog(requireActivity(), result.message)
                        } else {
                            showErrorDialog(requireActivity(), result.message)
                        }
                    }

                    is Result2.ResourceError -> {
                        showErrorDialog(
                            requireActivity(),
                            getString(result.resId)
                        )
                    }

                    is Result2.Success -> {
                        val res=result.data as Response<List<Data>?>?
                        val statusCode = res?.statusCode
                        if (statusCode == 1000) {
                            // "0.00" always prints two decimals. For example, 1234.5 becomes
                            // "1234.50" and the title reads "₹ 1234.50".
                            val decimalFormat: Format = DecimalFormat("0.00")
                            val data = (result.data as Response<List<Data>?>).data?.firstOrNull()?.wallet_balance
                            walletBalance=data
                            // The fund transfer's limit (FamilyMembersAdapter.submitTransfer): the balance it may send.
                            AppConstants.presetLimit = data?.toString().orEmpty()
                            // data.toString() on a null balance stores the text "null" under
                            // WALLET_BALANCE.
                            preferences.putPreference(
                                "userdatapreferences",
                                "WALLET_BALANCE", data.toString()
                            )
                            // When the balance is null, the title keeps its previous text.
                            if (data != null) binding!!.titleText.text =
                                        "₹ ${decimalFormat.format(data)}"
                        }
                    }
                    else -> {}
                }
            }



        // This local value shadows the walletBalance field. A missing key, the empty default or
        // non-numeric text under "active_Paycode_Balance" all give null.
        val walletBalance = (getHomeViewModel().homeRepository.prefs.preferences.getString(
            "active_Paycode_Balance",
            ""
        ) ?: "").toDoubleOrNull()


        binding?.recyclerView?.setNestedScrollingEnabled(false)
        // The member list starts empty each time the view is created.
        members = ArrayList()

        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(activity))

        showLoadingDialog()
        val memberListViewModel = getHomeViewModel()
        val memberListData = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList.Data>>>>()
        // familyMemberListCall fills memberListData, and FamilyListResultHandler handles whatever
        // it posts.
        memberListViewModel.viewModelScope.launch { familyMemberListCall(memberListData, memberListViewModel) }
        observeInOwner(memberListData, FamilyListResultHandler(this))
    }

    fun getHomeViewModel(): HomeViewModel {
        return homeViewModelStore
    }


    companion object {
                const val defaultFlag = 0

        /**
         * The dialog cannot be cancelled, so back presses and outside touches don't close it; only
         * the confirm button's DismissClickListener is wired to it. The transparent window
         * background lets the layout's own shape show.
         */
        fun showErrorAlertDialog(context: FamilyGroupFragment, message: String?) {
            val dialog = Dialog(context.requireContext())
            dialog.setContentView(R.layout.error_alert_dialog_new)
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnConfirm = dialog.findViewById<AppCompatButton>(R.id.button_Cnfrm)
            val tvErrorMsg = dialog.findViewById<TextView>(R.id.tvErrorMsg)
            tvErrorMsg.text = message

            btnConfirm.setOnClickListener(DismissClickListener(dialog, 1))
            dialog.show()
        }
    }
}
