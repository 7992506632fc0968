// Stand-in for MoEngage's in-app instance provider (R8 name com.moengage.inapp.internal.m3): one in-app
// repository per SDK instance. Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.inapp.internal.repository.InAppRepository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class m3 {
    private static final Map<String, InAppRepository> REPOSITORIES = new ConcurrentHashMap<>();

    private m3() {
    }

    public static InAppRepository e(Context context, w sdkInstance) {
        return REPOSITORIES.computeIfAbsent(sdkInstance.a.a,
                id -> new InAppRepository(context.getApplicationContext(), sdkInstance));
    }
}
