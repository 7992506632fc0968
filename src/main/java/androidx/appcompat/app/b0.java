package androidx.appcompat.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

/**
 * Statics that R8 merged into one class of this package: the view-model scope, the UPI sequence
 * number, RxJava's positive-argument check, the amount in words and a few app-wide flags.
 */
public final class b0 {

    /** Association request filters set before the CRM association calls ("1" and "0"). */
    public static String b;
    public static String c;
    /** App-wide flag read by MoEngage and the payment flows; nothing in the app sets it. */
    public static boolean i_3;
    /** MoEngage: whether the app is a debuggable build. */
    public static boolean j_3;

    private b0() {
    }

    public static CoroutineScope u(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A new UPI request sequence number, in the SDK's form: "ICI" and 32 hex digits. */
    public static String r() {
        return "ICI" + UUID.randomUUID().toString().replace("-", "");
    }

    /** Rejects a non-positive size argument, as RxJava's operators do. */
    public static int E(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    /** The amount in words, e.g. for the booking and payment summaries. */
    public static String p(String amount) {
        return com.google.android.play.core.splitinstall.b0.w(amount);
    }
}
