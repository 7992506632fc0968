// Stand-in for MoEngage's in-app messaging entry point com.moengage.inapp.MoEInAppHelper (the public
// API the home, receipt and add-money screens call). Plain stand-in of an analytics SDK: no campaigns
// are fetched, so there is never an in-app message to show.
package com.moengage.inapp;

import android.content.Context;

public final class MoEInAppHelper {
    private static volatile MoEInAppHelper instance;

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        MoEInAppHelper helper = instance;
        if (helper == null) {
            synchronized (MoEInAppHelper.class) {
                helper = instance;
                if (helper == null) {
                    helper = new MoEInAppHelper();
                    instance = helper;
                }
            }
        }
        return helper;
    }

    /** Shows an eligible in-app campaign on the current screen; the stand-in has none. */
    public void showInApp(Context context) {
    }

    /** Re-lays out a shown in-app message after a rotation; nothing is shown here. */
    public void onConfigurationChanged() {
    }
}
