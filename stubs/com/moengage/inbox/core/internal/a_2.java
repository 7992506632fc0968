// Stand-in for MoEngage's inbox repository (R8 name com.moengage.inbox.core.internal.a_2) of an SDK
// instance: it keeps the ids of clicked inbox messages in the instance's local store. Plain stand-in of
// an analytics SDK.
package com.moengage.inbox.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;
import com.moengage.inbox.core.model.InboxMessage;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private final Context context;
    private final w sdkInstance;

    private a_2(Context context, w sdkInstance) {
        this.context = context.getApplicationContext();
        this.sdkInstance = sdkInstance;
    }

    public static a_2 a(Context context, w sdkInstance) {
        return new a_2(context, sdkInstance);
    }

    /** Marks the message clicked. */
    public void d(InboxMessage message) {
        message.isClicked = true;
        Set<String> clicked = new HashSet<>(LocalStore.of(context, sdkInstance).getStringSet("inbox_clicked", new HashSet<>()));
        clicked.add(String.valueOf(message.id));
        LocalStore.of(context, sdkInstance).edit().putStringSet("inbox_clicked", clicked).apply();
    }
}
