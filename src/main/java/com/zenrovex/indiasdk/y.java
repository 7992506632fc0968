package com.zenrovex.indiasdk;

import android.content.Context;

import com.moengage.core.internal.o;

import java.util.Collections;

/**
 * R8-merged runnable of the MoEngage tasks the app submits, told apart by kind:
 * 3 = report an install or update (core controller, context, com.moengage.core.model.AppStatus),
 * 4 = set a user attribute such as the unique id (data handler, context, attribute).
 * Other kinds (5 = log-source setup in PaymentTaskRunnable) are not written yet.
 */
public final class y implements Runnable {
    public final Object target;
    public final Object context;
    public final int kind;
    public final Object argument;

    public y(Object target, Object context, int kind, Object argument) {
        this.target = target;
        this.context = context;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // The install or update is tracked as an event named after the status.
                o controller = (o) target;
                controller.b.trackEvent((Context) context, String.valueOf(argument),
                        Collections.<String, Object>emptyMap());
                break;
            }
            case 4: {
                com.moengage.core.internal.data.b_2 dataHandler = (com.moengage.core.internal.data.b_2) target;
                dataHandler.setUserAttribute((Context) context, (com.moengage.core.internal.model.b_2) argument);
                break;
            }
            default:
                throw new IllegalStateException("task kind " + kind + " is not written");
        }
    }
}
