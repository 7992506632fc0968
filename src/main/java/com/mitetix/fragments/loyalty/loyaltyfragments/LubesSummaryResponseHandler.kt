/*
 * Turns a points-summary Result2 into the transaction fragment's list, after first dismissing the
 * loading dialog. Error results become dialogs. On a successful response, Gson parses the earned
 * and redeemed arrays into Transaction lists, which are merged into one list of String headers and
 * Transaction rows for LubesSummaryAdapter. If both lists are empty, an empty-state text view is
 * shown. An unsuccessful or null response shows its message together with ReloadSummaryAction.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.model.lubes.LubesSummaryAdapter
import com.mitetix.model.lubes.ResponseData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.mitetix.model.lubes.Transaction

class LubesSummaryResponseHandler(
    val fragment: LoyaltyTransactionFragment
) : (Any?) -> Unit {


    override fun invoke(p1: Any?) {
        val result = p1 as Result2<*>
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ErrorMessage ->
                fragment.requireActivity()
                    .showErrorDialogWithCallback(result.message.toString(), DismissDialogEmptyAction)
            is Result2.ErrorResource ->
                fragment.requireActivity().showErrorDialog(fragment.getString(result.resId))
            is Result2.Success -> {
                val response = result.data as Response<ResponseData>?
                if (response != null && response.isSuccessful()) {
                    val earnedPointsSummary = response.data?.response?.Response?.earnedPointsSummary
                    // Any value that is not a JsonArray, including null, yields an empty list
                    // rather than a parse error.
                    val earnedPointsSummaryList =
                        if (earnedPointsSummary is JsonArray) Gson().fromJson<ArrayList<*>>(
                            earnedPointsSummary.toString(),
                            object : TypeToken<ArrayList<Transaction>>() {}.type
                        ) else arrayListOf<Any>()
                    val redeemedPointsSummary = response.data?.response?.Response?.redeemedPointsSummary
                    val redeemedPointsSummeryList =
                        if (redeemedPointsSummary is JsonArray) Gson().fromJson<ArrayList<*>>(
                            redeemedPointsSummary.toString(),
                            object : TypeToken<ArrayList<Transaction>>() {}.type
                        ) else arrayListOf<Any>()

                    val summeryList = arrayListOf<Any>()

                    // This only ever makes the empty-state view visible, never hides it, and the
                    // recycler still gets an adapter over the empty list.
                    if (earnedPointsSummaryList.isEmpty() && redeemedPointsSummeryList.isEmpty())
                        fragment.binding?.textView?.visibility = View.VISIBLE
                    if (earnedPointsSummaryList.isNotEmpty()) {
                        // Each non-empty section starts with its header string, so earned [a, b]
                        // and redeemed [c] give ["Earned History", a, b, "Redeemed History", c].
                        summeryList.add("Earned History")
                        // filterNotNull drops the null elements that Gson produces for JSON nulls
                        // inside the array.
                        summeryList.addAll(earnedPointsSummaryList.filterNotNull())
                    }
                    if (redeemedPointsSummeryList.isNotEmpty()) {
                        summeryList.add("Redeemed History")
                        summeryList.addAll(redeemedPointsSummeryList.filterNotNull())
                    }

                    fragment.binding?.recyclerView?.layoutManager =
                        LinearLayoutManager(fragment.activity)
                    fragment.binding?.recyclerView?.adapter = LubesSummaryAdapter(summeryList)
                } else {
                    // Retrying goes through ReloadSummaryAction, which dismisses the dialog and
                    // calls popBackStack(1) on the fragment.
                    fragment.requireActivity().showErrorDialogWithCallback(
                        response?.message.toString(),
                        ReloadSummaryAction(fragment)
                    )
                }
            }
            else -> Unit
        }
    }
}
