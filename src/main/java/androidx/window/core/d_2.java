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

    /**
     * A value that failed a check (e_2.b): by the verification mode, a() throws (STRICT), logs the message
     * through the logger and gives null (LOG) or just gives null (QUIET). Further checks keep the failure.
     */
    public static final class FailedSpecification<T> extends d_2<T> {
        public final T a;
        public final String b;
        public final String c;
        public final Logger d;
        public final d_2.b_2 e;

        public FailedSpecification(T value, String tag, String message, Logger logger, d_2.b_2 mode) {
            this.a = value;
            this.b = tag;
            this.c = message;
            this.d = logger;
            this.e = mode;
        }

        @Override
        public final T a() {
            switch (this.e) {
                case STRICT:
                    throw new IllegalStateException(new WindowStrictModeException(this.c + " value: " + this.a));
                case LOG:
                    this.d.debug(this.b, this.c + " value: " + this.a);
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public final d_2<T> b(String message, Function1<? super T, Boolean> condition) {
            return this;
        }
    }
}
