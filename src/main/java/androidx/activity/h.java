package androidx.activity;

import androidx.activity.result.g;

/**
 * Delivers an activity result for a request code.
 */
public final class h implements Runnable {
    public final ComponentActivity.a c;
    public final int a;
    public final androidx.activity.result.contract.a_2.a_3 b;

    public h(ComponentActivity.a registry, int requestCode, androidx.activity.result.contract.a_2.a_3 result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        Object value = this.b.a;
        g registry = this.c;
        // An unknown request code drops the result.
        String key = (String) registry.a.get(this.a);
        if (key != null) {
            g.a_2 holder = (g.a_2) registry.e.get(key);
            if (holder != null) {
                androidx.activity.result.b_2 callback = holder.a;
                if (callback != null) {
                    // The key is removed from d on delivery, so each result reaches the callback
                    // at most once. If the key is absent from d, the result is dropped without
                    // being stored.
                    if (registry.d.remove(key)) {
                        callback.b(value);
                    }
                    return;
                }
            }
            // No callback registered yet: keep the result pending
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
