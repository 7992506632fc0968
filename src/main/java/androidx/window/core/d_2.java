package androidx.window.core;

import com.google.android.play.core.splitinstall.b0;

import kotlin.jvm.functions.Function1;

/**
 * Holds a value that can be checked against conditions. a returns the value, and b returns a d_2
 * for the same value.
 */
public abstract class d_2<T> {
    static {
        new a_2();
    }

    public abstract T a();

    public abstract d_2<T> b(String tag, Function1<? super T, Boolean> condition);

    public enum b_2 {
        STRICT,
        LOG,
        QUIET
    }

    public static final class a_2 {
        /**
         * Always wraps the value with the fixed logger b0.e. Only the validation mode varies per
         * call.
         */
        public static e_2 a(Object value, b_2 validationMode) {
            b0 logger = b0.e;
            return new e_2<>(value, validationMode, logger);
        }
    }
}
