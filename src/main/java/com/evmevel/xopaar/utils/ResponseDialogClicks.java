package com.evmevel.xopaar.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click bodies of the eKYC response popup (AppUtils.showResponseDialog), each inside the Dynatrace
 * click pair: a = its cancel button, which only closes the popup; b = its agree button, which
 * closes the popup and ends the eKYC screen as cancelled.
 */
public final class ResponseDialogClicks {
    private ResponseDialogClicks() {
    }

    public static void a(Dialog popup, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            popup.dismiss();
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }

    public static void b(Dialog popup, Activity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            popup.dismiss();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}
