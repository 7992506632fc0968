/*
 * Handles a profile fetch result for ViewLimitFragment. It always closes the loading dialog first.
 * It reports ERROR for server and network errors, and on success it saves the profile before
 * reporting SUCCESS. Any other result type gets no callback.
 */
package com.mitetix.viewlimit

import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result
import com.mitetix.net.response.Response

class FetchResultHandler(
    private val viewModel: ViewLimitFragment,
    private val callback: (ResultState) -> Unit
) : (Result<Response<List<Data>>>) -> Unit {

    override fun invoke(result: Result<Response<List<Data>>>) {
        viewModel.dismissLoadingDialog()
        when (result){
            is Result.ServerError -> {
                callback(ResultState.ERROR)
            }

            is Result.NetworkError -> {
                callback(ResultState.ERROR)
            }

            is Result.Success -> {
                // Only the first entry is saved; a missing or empty list passes null to
                // saveProfile.
                val apiRes = result.data?.data?.firstOrNull()
                viewModel.homeViewModel.saveProfile(apiRes)

                callback(ResultState.SUCCESS)
            }

            else -> {}
        }
    }
}
