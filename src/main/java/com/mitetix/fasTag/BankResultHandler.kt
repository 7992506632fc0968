/*
 * Handles the result of the bank-list request for SelectBankFragment. It always closes the loading
 * dialog first, then shows an error dialog for a server or resource error. On a successful
 * response it stores the first two banks' ids in preferences and shows their names in the title
 * and subtitle.
 */
package com.mitetix.fasTag

import com.mitetix.modelLiveData.regiserUser.model.getFasttagBank.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class BankResultHandler(
    private val fragment: SelectBankFragment
) : Function1<Result2<*>, Unit> {

    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message.toString())
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }
            is Result2.Success -> {
                // The cast does not check the element type. A payload that is not a Response
                // becomes null, and then nothing happens.
                val response = result.data as? Response<List<Data>>
                if (response?.isSuccessful() == true) {
                    // Expects at least two banks. Index 0 is stored as the ICICI id and index 1 as
                    // the IDFC id, so the server's order decides which key each id lands in.
                    val list = response.data!!

                    // Persist the bank ids of both FASTag issuers
                    fragment.viewModel.repository.prefs.preferences.edit()
                        .putString("icici_bank_id", list[0].bank_Id.toString()).apply()
                    fragment.viewModel.repository.prefs.preferences.edit()
                        .putString("idfc_bank_id", list[1].bank_Id.toString()).apply()

                    fragment.binding.titleText.text = list[0].bank_Name
                    fragment.binding.subtitleText.text = list[1].bank_Name
                }
            }
            else -> Unit
        }
    }
}
