/*
 * Submits a new-user registration built from sixteen string fields to the repository on the IO
 * dispatcher and posts the response to a LiveData typed with the validateOtp Data model. The
 * fields are held unchanged from construction until execute runs. Because invoke runs execute, an
 * instance can be passed straight to launch.
 */
package com.mitetix.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.MutableLiveData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mitetix.login.repository.doRegisterNewUser

/**
 * Each of the sixteen registration parameters is stored exactly as given and forwarded by
 * position. Constructor order must therefore match doRegisterNewUser's parameter order: swapping
 * two String arguments still compiles but sends the wrong data.
 */
class MainRegisterNewUser(
    private val resultLiveData: MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.validateOtp.Data>>>>,
    private val viewModel: MainViewModel,
    private val registrationParam1: String,
    private val registrationParam2: String,
    private val registrationParam3: String,
    private val registrationParam4: String,
    private val registrationParam5: String,
    private val registrationParam6: String,
    private val registrationParam7: String,
    private val registrationParam8: String,
    private val registrationParam9: String,
    private val registrationParam10: String,
    private val registrationParam11: String,
    private val registrationParam12: String,
    private val registrationParam13: String,
    private val registrationParam14: String,
    private val registrationParam15: String,
    private val registrationParam16: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    suspend fun execute() {
        resultLiveData.postValue(
            withContext(Dispatchers.IO){
                // The arguments go in the same 1-to-16 order as the constructor. For example,
                // registrationParam3 always lands in the third slot of doRegisterNewUser.
                viewModel.repository.doRegisterNewUser(
                    registrationParam1,
                    registrationParam2,
                    registrationParam3,
                    registrationParam4,
                    registrationParam5,
                    registrationParam6,
                    registrationParam7,
                    registrationParam8,
                    registrationParam9,
                    registrationParam10,
                    registrationParam11,
                    registrationParam12,
                    registrationParam13,
                    registrationParam14,
                    registrationParam15,
                    registrationParam16
                )
            })
    }


    // START: the launch block the callers start (completion is the unused continuation slot)
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
