/*
 * Receives an FCM token and saves it when non-empty. It then hashes the typed MPIN with SHA-512
 * into 128 hex characters and launches the validate-MPIN request in viewModelScope with that hash
 * and the token. The result LiveData is observed with MPinResponseHandler, which closes the
 * loading dialog opened here.
 */
package com.mitetix.login

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.login.viewmodel.LoginMPinValidateMpin
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.extensions.observeInOwner
import unnamed.PreferenceUtils
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MpinSubmitHandler(
    private val fragment: LoginWithMpinFragment,
    private val editable: Editable
) : (String) -> Unit {
    override fun invoke(fcmToken: String) {
        if (fcmToken.isNotEmpty()) {
            PreferenceUtils.putString(
                fragment.viewModel.repository.securePrefs.preferences,
                "firebase_app_token",
                fcmToken
            )
        }

        // Read when the callback fires, so it reflects the text at that moment rather than when
        // the handler was built.
        val userMpin = editable.toString()
        fragment.showLoadingDialog()
        val viewModel = fragment.viewModel
        // We need to send SHA-512 encoded mpin
        var encodedMpin: String
        try {
            val digest = MessageDigest.getInstance("SHA-512").digest(userMpin.toByteArray(Charsets.UTF_8))
            // Signum 1 reads the digest as positive; toString(16) drops leading zeros, so a digest
            // starting 0x00 0x1a yields 126 characters and the loop pads it back to 128.
            encodedMpin = BigInteger(1, digest).toString(16)
            while (encodedMpin.length < 128) {
                encodedMpin = "0" + encodedMpin
            }
        } catch (e: NoSuchAlgorithmException) {
            encodedMpin = e.toString()
        }
        val mldUserValidation = MutableLiveData<Result2<Response<List<Data>>>>()
        viewModel.viewModelScope.launch {
            LoginMPinValidateMpin(
                mldUserValidation,
                viewModel,
                encodedMpin,
                fcmToken
            ).execute()
        }

        // Observing after the launch is fine because LiveData hands its latest value to a newly
        // active observer.
        observeInOwner(
            fragment,
            mldUserValidation,
            MPinResponseHandler(fragment)
        )
    }
}
