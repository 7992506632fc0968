/*
 * Broadcast receiver that only logs. On SIM_STATE_CHANGED it logs the "ss" extra, and it logs a
 * banner line when that value is exactly ABSENT.
 */
package com.mitetix.simdetection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.text.StringsKt;

import timber.log.Timber;

import unnamed.StringUtils;

public final class SimChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The comparison is case-sensitive and null-safe, so a null action or extra simply fails
        // the match.
        if (StringsKt.equals(intent.getAction(), "android.intent.action.SIM_STATE_CHANGED", false)) {
            String simState = intent.getStringExtra("ss");
            Timber.Forest logger = Timber.Forest;
            logger.d(StringUtils.concat("simState: ", simState));
            if (StringsKt.equals(simState, "ABSENT", false)) {
                logger.d("####################### SIM CHANGE DETECTED #######################");
            }
        }
    }
}
