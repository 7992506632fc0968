/*
 * Lists five biometric kinds: face, fingerprint and iris, plus MULTIPLE and NONE.
 */
package com.mikhaellopez.biometric;

public enum BiometricType {
    FACE,
    FINGERPRINT,
    IRIS,
    MULTIPLE,
    NONE
}
