package com.mitetix.di;

import com.mitetix.constants.PreferenceStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session headers to every call of the main API, read from the preferences at the time of
 * the call: {@code Authorization: Bearer <app_token>} once logged in, {@code DeviceId: <device_id>}
 * and {@code CustomerId: <customer_id>} when known. A value that is not stored is left out.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    private final PreferenceStore preferenceStore;

    public AuthHeaderInterceptor(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = preferenceStore.getPreference("mypreference", "app_token");
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        String deviceId = preferenceStore.getPreferences().getString(preferenceStore.getDeviceIdKey(), "");
        if (deviceId != null && !deviceId.isEmpty()) {
            builder.header("DeviceId", deviceId);
        }
        String customerId = preferenceStore.getPreference("userdatapreferences", "customer_id");
        if (customerId != null && !customerId.isEmpty()) {
            builder.header("CustomerId", customerId);
        }
        return chain.proceed(builder.build());
    }
}
