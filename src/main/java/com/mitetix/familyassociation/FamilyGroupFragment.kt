/*
 * Shows the user's family members in a list and lets the user remove one after confirming, then
 * loads the list again. onViewCreated binds the layout, sets up the header and a FamilyListAdapter
 * over familyMembers, and launches familyMemberListCall in the activity-scoped view model's scope.
 * It then observes the LiveData that the call fills. Selecting a row reaches onItemSelected, which
 * asks for confirmation, requests deletion through the view model and, on a success that is not an
 * empty list, repeats the same load steps. Each load or delete opens a loading dialog, and every
 * result delivered to its observer dismisses it.
 */
package com.mitetix.familyassociation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.FamilyListAdapter
import com.mitetix.dashboard.familyMemberListCall
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ListWithHeaderBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.familyassociation.communication.CommunicationCallback
import com.mitetix.model.MyFamilyListModel
import com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import kotlinx.coroutines.launch

/**
 * Implementing CommunicationCallback lets the fragment be set as the adapter's clickListener, so
 * onItemSelected receives the selected row's position.
 */
class FamilyGroupFragment : Hilt_FamilyGroupFragment(), CommunicationCallback {
    private lateinit var binding : ListWithHeaderBinding
    /**
     * Obtained with activityViewModels, so the instance and its viewModelScope belong to the host
     * activity and outlive this fragment's view.
     */
    private val viewModel13: HomeViewModel by activityViewModels()
    /**
     * Handed to the adapter once and refilled in place, followed by notifyDataSetChanged, rather
     * than replaced with a new list or adapter.
     */
    private val familyMembers = ArrayList<MyFamilyListModel>()
    private lateinit var adapter: FamilyListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before bindViews and every later use of binding in this method.
        binding = ListWithHeaderBinding.bind(view)
        bindViews()
        binding.headerInclude.headerTitle.text = getString(R.string.family_group)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        setNotificationBadgeDefault(View.GONE)
        // Setup RecyclerView
        binding.itemList.isNestedScrollingEnabled = false
        // The layout manager is built with the activity as its context.
        binding.itemList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = FamilyListAdapter(familyMembers)
        adapter.clickListener = this
        binding.itemList.adapter = adapter

        // Show loading dialog initially
        showLoadingDialog()

        // Fetch family member list from API
        val resultLiveData = MutableLiveData<Result2<Response<List<Data>>>>()
        // The call runs in the view model's scope, not the fragment's, and its result reaches this
        // screen only through resultLiveData.
        viewModel13.viewModelScope.launch {
            familyMemberListCall(resultLiveData, viewModel13)
        }

        // The fragment itself is the lifecycle owner here, and a fresh MutableLiveData per load
        // means only this call's result is delivered to this observer.
        observeInOwner(resultLiveData) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.Success -> {
                    binding.itemList.visibility = View.VISIBLE
                    binding.noRecordsIcon.visibility = View.GONE
                    binding.noRecordsText.visibility = View.GONE
                    val familyMembersList = result.data?.data
                    // Only a present but empty list shows the empty state. A null list takes the
                    // else branch: rows are cleared, nothing is added, and the list stays visible
                    // with the no-records views hidden.
                    if(familyMembersList?.isEmpty() == true){
                        showEmptyState()
                    }else {
                        // Clearing first keeps rows from a previous load from being duplicated.
                        familyMembers.clear()
                        (familyMembersList ?: emptyList()).forEach { member ->
                            familyMembers.add(
                                MyFamilyListModel(
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.transaction_icon),
                                    member.name.toString(),
                                    member.member_number,
                                    member.member_balance.toString()
                                )
                            )
                        }
                        // The whole list was replaced, so the entire adapter is refreshed.
                        adapter.notifyDataSetChanged()
                    }
                }

                is Result2.ServerError -> {
                    // An error response shows only the empty state, with no message; any other
                    // Result2 subtype is ignored by the else branch.
                    showEmptyState()
                }

                is Result2.ResourceError -> {
                    showEmptyState()
                }
                else -> {}
            }
        }
    }

    /**
     * Hides the list and shows the no-records icon and text; each Success branch sets these three
     * views back the other way.
     */
    private fun showEmptyState() {
        binding.itemList.visibility = View.GONE
        binding.noRecordsIcon.visibility = View.VISIBLE
        binding.noRecordsText.visibility = View.VISIBLE
    }

    /**
     * The position indexes familyMembers directly and is read only when the user confirms, so it
     * must match the adapter's current row order.
     */
    override fun onItemSelected(position: Int) {
        activity?.showYesNoDialog(
            message = getString(R.string.cnfrm_unfollow_member_msg),
            onProceedClickListener = { dialogLocal ->
                val selectedMemberNumber = familyMembers[position].number
                showLoadingDialog()
                // Customer code depends on whether the current user is a parent
                val customerNo = if (viewModel13.customerType.equals("parent",true)) "64101" else "64102"
                // Request removal of the selected member
                val deleteFamilyMember = viewModel13.deleteFamilyMember(
                    selectedMemberNumber.toLong(),
                    customerNo
                )
                // Observe the result
                observeInOwner(deleteFamilyMember) { result ->
                    dismissLoadingDialog()
                    // Success with a present but empty list shows the empty state; a non-empty or
                    // null list shows the success text and reloads the list.
                    when (result) {
                        is Result2.Success -> {
                            val response = result.data
                            val familyMembersList = response?.data

                            if(familyMembersList?.isEmpty() == true){
                                showEmptyState()

                            }else {
                                // showErrorDialog is used here to display the success message.
                                activity?.showErrorDialog(getString(R.string.parent_unfollowed_successfully))
                                // Call family member list API
                                showLoadingDialog()
                                // A new LiveData for the reload keeps this observer separate from
                                // the ones on the delete result and on the first load.
                                val resultLiveData = MutableLiveData<Result2<Response<List<Data>>>>()
                                viewModel13.viewModelScope.launch {
                                    familyMemberListCall(resultLiveData, viewModel13)
                                }
                                observeInOwner(resultLiveData) { result2 ->
                                    dismissLoadingDialog()
                                    // Handles results the same way as the initial load in
                                    // onViewCreated.
                                    when (result2) {
                                        is Result2.Success -> {
                                            binding.itemList.visibility = View.VISIBLE
                                            binding.noRecordsIcon.visibility = View.GONE
                                            binding.noRecordsText.visibility = View.GONE
                                            val familyMembersList = result2.data?.data
                                            if(familyMembersList?.isEmpty() == true){
                                                showEmptyState()
                                            }else {
                                                familyMembers.clear()
                                                (familyMembersList ?: emptyList()).forEach { member ->
                                                    familyMembers.add(
                                                        MyFamilyListModel(
                                                            ContextCompat.getDrawable(
                                                                requireActivity(),
                                                                R.drawable.transaction_icon
                                                            ),
                                                            member.name.toString(),
                                                            member.member_number,
                                                            member.member_balance.toString()
                                                        )
                                                    )
                                                }
                                                adapter.notifyDataSetChanged()
                                            }
                                        }

                                        is Result2.ServerError -> {
                                            showEmptyState()
                                        }

                                        is Result2.ResourceError -> {
                                            showEmptyState()
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        is Result2.ServerError -> {
                            // On a delete failure a ServerError shows its message text, while a
                            // ResourceError resolves its string resource id; neither one reloads
                            // the list.
                            activity?.showErrorDialog(result.message)
                        }
                        is Result2.ResourceError -> {
                            activity?.showErrorDialog(getString(result.resId))
                        }
                        else -> {}
                    }
                }
                dialogLocal.dismiss()
            },
            onCancelClickListener = { dialog ->
                dialog.dismiss()
            },
            null
        )
    }
}
