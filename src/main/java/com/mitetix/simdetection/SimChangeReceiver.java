package com.mitetix.simdetection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.text.StringsKt;

import timber.log.a_2;

import unnamed.StringUtils;

public final class SimChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the SIM_STATE_CHANGED action is checked. The receiver just logs and changes no
        // state.
        if (StringsKt.equals(intent.getAction(), "android.intent.action.SIM_STATE_CHANGED", false)) {
            // getStringExtra gives null when the "ss" extra is absent.
            String simState = intent.getStringExtra("ss");
            a_2.a_3 logger = a_2.a;
            logger.a(StringUtils.concat("simState: ", simState));
            if (StringsKt.equals(simState, "ABSENT", false)) {
                logger.a("####################### SIM CHANGE DETECTED #######################");
            }
        }
    }
}
