/*
 * Decides whether biometric authentication is usable from a fragment. The device's declared
 * fingerprint, face and iris features are listed once at construction. isBiometricAvailable then
 * needs a successful BiometricKeyHelper key creation and a passing weak-biometric BiometricManager
 * check. It maps the feature list to a BiometricType and returns true unless that type is NONE.
 */
package com.mikhaellopez.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment

class BiometricSupport(private val fragment: Fragment) {
    /**
     * Must be constructed while the fragment is attached, because a null context throws here.
     */
    private val context: Context = fragment.context!!
    private val biometricManager = BiometricManager.from(context)
    /**
     * The helper is created only on the first availability check.
     */
    private val lazyDetector = lazy { BiometricKeyHelper() }

    val availableTypes: List<BiometricType> = listOf(
        "android.hardware.fingerprint" to BiometricType.FINGERPRINT,
        "android.hardware.biometrics.face" to BiometricType.FACE,
        "android.hardware.biometrics.iris" to BiometricType.IRIS
    ).filter { (feature, _) ->
        context.packageManager.hasSystemFeature(feature)
    }.map { (_, type) -> type }

    fun isBiometricAvailable(): Boolean {
        val keyHelper = lazyDetector.value
        val canAuthenticate = try {
            keyHelper.createBiometricKey()
            // If no exception, biometric is available
            true
        } catch (exception: Exception) {
            false
        }
        // Example: key created, status SUCCESS, and fingerprint plus face features give MULTIPLE,
        // so the result is true; NONE_ENROLLED is also accepted, so enrollment is not required.
        return if (canAuthenticate) {
            when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                BiometricManager.BIOMETRIC_SUCCESS,
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    when {
                        availableTypes.isEmpty() -> {
                            BiometricType.NONE
                        }
                        availableTypes.size == 1 -> {
                            availableTypes[0]
                        }
                        else -> {
                            BiometricType.MULTIPLE
                        }
                    }
                }
                else -> {
                    BiometricType.NONE
                }
            }
        } else {
            BiometricType.NONE
        } != BiometricType.NONE //return true if biometrics available
    }
}
