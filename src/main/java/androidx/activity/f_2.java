package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.h0;

/**
 * Saved-state provider selected by a; case 0 uses ComponentActivity, and any other value delegates
 * to h0.
 */
public final class f_2 implements androidx.savedstate.d_2.b_2 {
    public final int a;
    public final Object b;

    public f_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle a() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return ComponentActivity.u((ComponentActivity) target);
            default:
                return h0.a((h0) target);
        }
    }
}
