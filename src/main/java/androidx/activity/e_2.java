package androidx.activity;

import com.moengage.inapp.internal.engine.p0;

/**
 * Function0 whose result depends on a; case 0 delegates to ComponentActivity, and any other value
 * builds a log message.
 */
public final class e_2 implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final Object b;

    public e_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return ((ComponentActivity) target).getDefaultViewModelProviderFactory();
            default:
                return "InApp_8.6.0_ViewEngine createInApp() : Will try to create in-app view for campaign-id: " + ((p0) target).d.a;
        }
    }
}
