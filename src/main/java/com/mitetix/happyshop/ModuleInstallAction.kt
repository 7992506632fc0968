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
        fragment.splitInstallManager =
            com.payu.socketverification.util.a_2.K(fragment.requireActivity())
        // Install statuses reach InstallStatusHandler through this LiveData, observed in the
        // fragment's owner.
        val status = MutableLiveData<Int>()

        // The listener takes pendingIndex as it is now, before SessionIdHandler stores the value
        // for this request.
        val listener = SplitInstallStateListener(fragment.pendingIndex, status)
        // Listener and observer are attached before startInstall so no status update from this
        // request is missed.
        fragment.splitInstallManager?.registerListener(listener)
        fragment.observeInOwner(status, InstallStatusHandler(fragment, result, location))

        fragment.splitInstallManager!!
            .startInstall(request)
            .addOnFailureListener(
                androidx.core.view.inputmethod.d_2(fragment, 5)
            )
            .addOnSuccessListener(SessionIdHandler(fragment))
    }
}
