/*
 * Backs the push repository with the SDK's per-instance core repository, which it fetches through
 * InstanceRegistry from the stored context and SDK instance on each call. The service availability
 * check gates nothing by itself; callers must consult it. State, reset and token calls read or
 * write the same core repository entry.
 */
package com.moengage.hms.pushkit.internal.repository;

import android.content.Context;

import com.moengage.core.internal.InstanceDisabledLogger;
import com.moengage.core.internal.InstanceRegistry;
import com.moengage.core.internal.logger.Logger2;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.utils.SdkUtils;

public final class PushRepositoryImpl implements PushRepository {

    public final Context context;
    public final SdkInstance sdkInstance;

    public PushRepositoryImpl(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public boolean isServiceAvailable() {
        // Both the instance-level and the context-level enabled checks must pass; if either fails,
        // the disabled-instance message is logged and false is returned.
        if (SdkUtils.isInstanceEnabled(sdkInstance) && SdkUtils.isEnabledInContext(context, sdkInstance)) {
            return true;
        }
        Logger2.log(sdkInstance.logger, 0, null, null, InstanceDisabledLogger.INSTANCE, 7);
        return false;
    }

    @Override
    public boolean isPushEnabled() {
        return InstanceRegistry.getRepository(context, sdkInstance).getPushState().isEnabled;
    }

    @Override
    public void resetPushState() {
        InstanceRegistry.getRepository(context, sdkInstance).clearPushState();
    }

    @Override
    public void saveToken(String token) {
        // The token is stored under the "mi_push_token" key and replaces any value already stored
        // there.
        InstanceRegistry.getRepository(context, sdkInstance).storePushToken("mi_push_token", token);
    }

    @Override
    public String getToken() {
        // The stored token value is cast to String, so a non-String value would throw
        // ClassCastException here.
        return (String) InstanceRegistry.getRepository(context, sdkInstance).getPushToken().value;
    }
}
