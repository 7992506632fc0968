/*
 * Turns an add-money response into one of two actions after dismissing the activity's loading
 * dialog. alternateAction runs only for a successful Response whose first Data entry has status 1.
 * Every other outcome runs failureAction, including an unsuccessful response, server, network and
 * any other Result2.
 */
package com.mitetix.addmoney

import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

 class AddMoneyResultHandler(
    private val activity: AddMoneyActivity,
    private val failureAction: () -> Unit,
    private val alternateAction: () -> Unit) : (Any) -> Unit {
    override fun invoke(response: Any) {
       val result =  response as Result2<Response<List<Data>>?>
        activity.dismissLoadingDialog()
        when(result){
            is Result2.Success -> {
                val data = result.data
                if(data?.isSuccessful == true){
                    // Only the first entry counts; an empty or null list gives null, whose status
                    // is not 1, so failureAction runs.
                    val dataObj = data.data?.getOrNull(0)
                    if(dataObj?.status == 1)
                        alternateAction()
                    else
                        failureAction()
                }
                else
                    failureAction()
            }
              is Result2.ServerError, is  Result2.NetworkError -> failureAction()
             else -> failureAction()
        }
    }
}
