// Stand-in for Dynatrace OneAgent's user privacy options (R8 name com.dynatrace.android.agent.conf.o)
// and their builder (o.a_2): data collection level, crash reporting, crash replay, screen recording.
package com.dynatrace.android.agent.conf;

import java.util.Objects;

public final class o {
    public final e_2 a;
    public final boolean b;
    public final boolean c;
    public final Boolean d;

    public o(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }

    public static final class a_2 {
        e_2 a = e_2.OFF;
        /** Crash reporting opted in. */
        public boolean b;
        /** Crash replay opted in. */
        public boolean c;
        /** Screen recording opted in, null when the user was not asked. */
        public Boolean d;

        public a_2() {
        }

        public a_2(o options) {
            this.a = options.a;
            this.b = options.b;
            this.c = options.c;
            this.d = options.d;
        }

        public a_2 a(e_2 level) {
            this.a = level == null ? e_2.OFF : level;
            return this;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof o)) {
            return false;
        }
        o that = (o) other;
        return a == that.a && b == that.b && c == that.c && Objects.equals(d, that.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "PrivacyOptions{level=" + a + ", crashReporting=" + b + ", crashReplay=" + c + ", screenRecord=" + d + "}";
    }
}
