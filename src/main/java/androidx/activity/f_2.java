package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

/**
 * Saved-state provider selected by a; case 0 uses ComponentActivity, and any other value delegates
 * to the SavedStateHandle.
 */
public final class f_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public f_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                Bundle outState = new Bundle();
                ((ComponentActivity) target).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            default:
                return ((SavedStateHandle) target).savedStateProvider().saveState();
        }
    }
}
