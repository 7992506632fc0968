package androidx.window.core;

import kotlin.jvm.functions.Function1;

public final class e_2<T> extends d_2<T> {
    public final Logger d;
    public final d_2.b_2 c;
    public final String b;
    public final T a;

    public e_2(Object value, d_2.b_2 mode, Logger logger) {
        this.a = (T) value;
        this.b = "l";
        this.c = mode;
        this.d = logger;
    }

    @Override
    public final d_2<T> b(String message, Function1<? super T, Boolean> condition) {
        // When the condition holds, this is returned unchanged, so checks can chain. Otherwise the
        // value, tag and message are wrapped in a failed specification.
        return condition.invoke(this.a).booleanValue() ? this : new d_2.FailedSpecification<>(this.a, this.b, message, this.d, this.c);
    }

    @Override
    public final T a() {
        return this.a;
    }
}
