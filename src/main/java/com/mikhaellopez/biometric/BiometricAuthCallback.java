/*
 * Adapts BiometricPrompt's callback to three Kotlin function listeners, forwarding each prompt
 * outcome to the lambda the caller passed in. The error and failure listeners may be null and are
 * then skipped, while the success listener is invoked directly.
 */
package com.mikhaellopez.biometric;

import androidx.biometric.BiometricPrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1<BiometricPrompt.AuthenticationResult, Unit> succeededListener;
    public final Function2<Integer, CharSequence, Unit> errorListener;
    public final Function0<Unit> failedListener;

    /**
     * The unchecked casts narrow the wildcard parameter types to the exact ones the callbacks
     * pass, so the fields can be invoked without further casts.
     */
    @SuppressWarnings("unchecked")
    public BiometricAuthCallback(
            Function1<? super BiometricPrompt.AuthenticationResult, Unit> succeededListener,
            Function2<? super Integer, ? super CharSequence, Unit> errorListener,
            Function0<Unit> failedListener) {

        this.succeededListener = (Function1<BiometricPrompt.AuthenticationResult, Unit>) succeededListener;
        this.errorListener = (Function2<Integer, CharSequence, Unit>) errorListener;
        this.failedListener = failedListener;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Function2<Integer, CharSequence, Unit> listener = this.errorListener;
        if (listener != null) {
            // errorCode is boxed to Integer to fit the Kotlin function type.
            listener.invoke(errorCode, errString);
        }
        return;
    }

    @Override
    public final void onAuthenticationFailed() {
        Function0<Unit> listener;
        if ((listener = this.failedListener) != null) {
            listener.invoke();
        }
        return;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // There is no null check here, so a callback built with a null success listener throws
        // when authentication succeeds.
        this.succeededListener.invoke(result);
    }
}
