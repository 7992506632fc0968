/*
 * Handles the distributor lookup result for LubesPurchaseFragment, using that fragment's binding,
 * view model and dialogs. A status 1000 response with at least one distributor starts a second
 * step: the distributor code and merchant id go into AppConstants, a fresh LiveData is filled by
 * hpLubesAllProductsCoroutine, and LubesCategoryStateObserver takes over from there. Any other
 * success response puts the first form back. A ServerError offers a View List / Cancel dialog, and
 * a NetworkError shows its message.
 */
package com.mitetix.lubes

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getDistributorLPG.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.hpLubesAllProductsCoroutine
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled
import kotlinx.coroutines.launch

// Result2 observer for the distributor lookup. On success it stores the
// distributor code and merchant id in AppConstants and loads the products of
// that merchant; otherwise it shows the error and the form again.
class DistributorLookupObserver(private val fragment: LubesPurchaseFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        val a = fragment
        // The lookup's loading dialog is closed first for every result, including the kinds the
        // empty else branch ignores.
        a.dismissLoadingDialog()
        when (result) {
            is Result2.Success -> {
                // A null body gives code 0 and so goes to the failure branch below; a body that is
                // not a Response fails this cast.
                val resp = result.data as Response<*>?
                val code = resp?.statusCode ?: 0
                if (code == 1000) {
                    val successResp = result.data as Response<List<Data>>
                    if (!successResp.data.isNullOrEmpty()) {
                        // Only the first distributor in the list is used; the emptiness check
                        // above is what makes the !! hold.
                        val data = successResp.data!![0]
                        val price = a.binding!!.etPrice.text.toString()
                        val distributorCode = data.distributorCode.toString()
                        val merchantId = data.merchantId
                        // These values are written before the product load starts, so they keep
                        // the new distributor even if that load fails.
                        AppConstants.distributorCode = distributorCode
                        AppConstants.merchantId = merchantId

                        // A new loading dialog is opened for the product request, because the
                        // lookup's dialog was closed at the top.
                        a.showLoadingDialog()
                        // Loads the merchant's products into a new LiveData and observes it.
                        val viewModel = a.viewModel
                        val _lubesList = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>>()
                        androidx.appcompat.app.b0.u(viewModel).launch {
                            // The merchant id is passed as the category code.
                            val categoryCode = merchantId
                            hpLubesAllProductsCoroutine(_lubesList, viewModel, categoryCode)
                        }
                        // LiveData keeps its latest value and hands it to a newly active observer,
                        // so a result set before this line runs is still delivered.
                        a.observeInOwner(_lubesList, LubesCategoryStateObserver(a))
                    } else {
                        com.google.android.play.core.splitinstall.b0.y(a.activity, (result.data as Response<*>?)?.message)
                        // Revert to form view
                        a.binding!!.clFormOne.visibility = View.VISIBLE
                        a.binding!!.clFormTwo.visibility = View.GONE
                    }
                } else {
                    com.google.android.play.core.splitinstall.b0.y(a.activity, result.data?.message)
                    // Revert to form view
                    a.binding!!.clFormOne.visibility = View.VISIBLE
                    a.binding!!.clFormTwo.visibility = View.GONE
                }
            }

            is Result2.ServerError -> {
                a.showLoadingState()
                a.showEmptyState()
                // The positive button runs DismissDialogNavigateAction on the fragment, and the
                // negative button only dismisses the dialog.
                showYesNoDialogLabeled(
                    a.requireActivity(),
                    a.getString(R.string.view_list_text),
                    DismissDialogNavigateAction(a),
                    DismissDialogHandler2,
                    "View List",
                    "Cancel"
                )
            }

            is Result2.NetworkError -> {
                val activity = a.requireActivity()
                val errorMsg = result.cause.message.orEmpty()
                // A null or empty cause message falls back to the generic try-again string.
                showErrorDialog(activity, errorMsg.ifEmpty { a.getString(R.string.something_went_wrong_try_again) })
            }

            else -> {}
        }
    }
}
