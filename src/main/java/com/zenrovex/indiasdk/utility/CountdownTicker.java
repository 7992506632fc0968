/*
 * Counts down 15 minutes, ticking once a second, and formats the remaining time as minutes and
 * seconds.
 */
package com.zenrovex.indiasdk.utility;

import android.os.CountDownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class CountdownTicker extends CountDownTimer {
    public CountdownTicker(){
        super(900 * 1000, 1000);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 754000 ms left gives 12 minutes and 34 seconds, formatted as "12:34".
        String hms = String.format(Locale.getDefault(), "%02d:%02d"
                ,TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
    }

    @Override
    public void onFinish() {

    }
}
