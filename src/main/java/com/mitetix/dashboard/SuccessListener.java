/*
 * Forwards a Play services success result to a Kotlin function: onSuccess passes the result,
 * untyped, to callback. Both switch branches invoke it the same way, so kind does not change what
 * happens.
 */
package com.mitetix.dashboard;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public SuccessListener(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind=kind;
        this.callback=callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch(kind) {
            case 0:
                this.callback.invoke(result);
                break;
            default:
                this.callback.invoke(result);
                break;
        }
    }
}
