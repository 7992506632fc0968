/*
 * Turns the redeem-mode lookup result into LubesOptionsFragment's UI: errors become dialogs, while
 * a successful reply fills the recycler view with active modes or reveals titleView. Taps on a
 * listed mode go to RedeemModeClickHandler, which opens the matching redemption screen.
 */
package com.mitetix.lubes

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.adapter.LubesRedeemModeAdapter
import com.mitetix.model.dto.LubesRedeemMode
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class LubesRedeemResultHandler(private val fragment: LubesOptionsFragment) :
    (Result2<Response<*>>) -> Unit {
    override fun invoke(result: Result2<Response<*>>) {
        val f = fragment
        // The loading dialog is dismissed before any branch, so it never stays over an error
        // dialog or the list.
        f.dismissLoadingDialog()
        // Result types other than ServerError, NetworkError and Success fall to the empty branch
        // and change nothing else on screen.
        when (result) {
            is Result2.ServerError ->
                showErrorDialog(f.requireActivity(), result.message)
            is Result2.NetworkError ->
                showErrorDialogWithCallback(
                    f.requireActivity(),
                    result.cause.message,
                    DismissDialogAction
                )
            is Result2.Success ->
                if (result.data?.success == true && result.data.data != null) {
                    // Only entries with status 1 are kept; a successful reply needs both success
                    // == true and a non-null data payload to get here.
                    val list = (result.data.data as List<LubesRedeemMode>).filter { it.status == 1 }
                    // Emptiness is checked after filtering. A list with no status-1
                    // entries shows titleView.
                    if (list.isNotEmpty()) {
                        // The layout manager is set before the adapter so the list can lay out as
                        // soon as items arrive.
                        f.binding?.recyclerView?.layoutManager =
                            LinearLayoutManager(f.requireContext())
                        // Safe calls mean that if the view binding is already gone, nothing is
                        // assigned and no error is raised.
                        f.binding?.recyclerView?.adapter =
                            LubesRedeemModeAdapter(RedeemModeClickHandler(f)).apply {
                                // Items go through the adapter's differ, which compares them with
                                // the current list before updating rows.
                                differ.submitList(list)
                            }
                    } else {
                        f.binding?.titleView?.visibility = View.VISIBLE
                    }
                } else {
                    b0.y(f.activity, result.data?.message)
                }
            else -> {}
        }
    }
}
