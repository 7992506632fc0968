// Stand-in for Dynatrace OneAgent's instrumentation callback com.dynatrace.android.callback.Callback
// (the onClick enter/exit hooks that the agent's build plugin adds). Plain stand-in: it times the
// click actions like a_2 (the same class under its R8 name) does.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {
    private Callback() {
    }

    public static void onClick_ENTER(View view) {
        a_2.enter("Touch", view);
    }

    public static void onClick_enter(View view) {
        a_2.enter("Touch", view);
    }

    public static void onClick_EXIT() {
        a_2.exit();
    }

    public static void onClick_exit() {
        a_2.exit();
    }

    public static void q() {
        a_2.exit();
    }
}
