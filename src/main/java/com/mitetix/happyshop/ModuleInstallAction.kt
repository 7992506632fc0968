/*
 * Starts an install of the "groceriescomponent" module and sends its progress to
 * InstallStatusHandler. The status LiveData is observed on the fragment before the request is
 * made. After the install starts successfully, SessionIdHandler stores the session id in
 * fragment.pendingIndex, and a SplitInstallStateListener built from that id posts updates into the
 * same LiveData.
 */
package com.mitetix.happyshop

import androidx.lifecycle.MutableLiveData
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.rodeo.RodeoTokenResponse
import com.mitetix.modelLiveData.regiserUser.model.getHappyStore.Location
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.SplitInstallRequest

class ModuleInstallAction(private val fragment: HappyShopFragment, private val result: Result2<Response<List<RodeoTokenResponse>>>, private val location: Location) : () -> Unit
{
    override fun invoke() {
        val request =
            SplitInstallRequest.newBuilder()
                .addModule("groceriescomponent")
                .build()
        // The manager is stored on the fragment so the success callback below can reach it to
        // register the listener.
        fragment.splitInstallManager =
            com.payu.socketverification.util.a_2.K(fragment.requireActivity())
        // With no initial value, the observer does not fire until the listener posts a status.
        val status = MutableLiveData<Int>()

        // The observer is attached before startInstall; the listener is registered once
        // SessionIdHandler has stored the session id for this request.
        fragment.observeInOwner(status, InstallStatusHandler(fragment, result, location))

        fragment.splitInstallManager!!
            .startInstall(request)
            .addOnFailureListener(
                androidx.core.view.inputmethod.d_2(fragment, 5)
            )
            .addOnSuccessListener(SessionIdHandler(fragment))
            .addOnSuccessListener {
                val listener = SplitInstallStateListener(fragment.pendingIndex, status)
                fragment.splitInstallManager?.registerListener(listener)
            }
    }
}
