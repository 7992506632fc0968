/*
 * Fills FamilyGroupFragment's member list from a Result2, running inside the fragment through
 * apply, and dismisses the loading dialog on every outcome. Server and network errors show the
 * avatar image and subtitle placeholder. A success hides them, appends one MyFamilyListModel per
 * returned member to the fragment's members list, and sets a FamilyMembersAdapter over that list
 * on recyclerView. Other result kinds change nothing beyond the dismissal.
 */
package com.mitetix.sideMenu

import android.view.View
import androidx.core.content.ContextCompat
import com.mitetix.R
import com.mitetix.adapter.FamilyMembersAdapter
import com.mitetix.model.MyFamilyListModel
import com.mitetix.modelLiveData.regiserUser.model.viewFamilyMemberList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class FamilyListResultHandler(
    private val fragment: FamilyGroupFragment
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        fragment.apply {
            dismissLoadingDialog()

            when (result) {
                is Result2.ServerError -> {
                    binding!!.avatarImage.visibility = View.VISIBLE
                    binding!!.subtitleText.visibility = View.VISIBLE
                }

                is Result2.NetworkError -> {
                    binding!!.avatarImage.visibility = View.VISIBLE
                    binding!!.subtitleText.visibility = View.VISIBLE
                }

                is Result2.Success<*> -> {

                    binding!!.avatarImage.visibility = View.GONE
                    binding!!.subtitleText.visibility = View.GONE

                    // A null response or null data becomes an empty list, so the loop is skipped
                    // and recyclerView keeps whatever adapter it had.
                    val apiResponse =
                        result.data as Response<List<Data>?>?

                    val family = apiResponse?.data ?: emptyList()

                    for (member in family) {
                        // Appends to members without clearing it first, so the rows already there
                        // stay and a second success adds its rows after them.
                        members.add(
                            MyFamilyListModel(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.transaction_icon
                                ),
                                (member.name ?: "").toString(),
                                member.member_number,
                                member.member_balance.toString()
                            )
                        )

                        memberAdapter = FamilyMembersAdapter(
                            requireActivity(),
                            members,
                            fragment
                        )
                        binding!!.recyclerView.adapter = memberAdapter
                    }
                }

                else -> {}
            }
        }
    }
}
