package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Delivers an activity result for a request code.
 */
public final class h implements Runnable {
    public final ActivityResultRegistry c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public h(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        // The registry hands the value to the request code's callback, or keeps it pending until
        // one is registered; an unknown request code drops the result.
        this.c.dispatchResult(this.a, this.b.getValue());
    }
}
