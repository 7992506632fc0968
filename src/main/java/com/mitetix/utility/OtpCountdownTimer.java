/*
 * Runs a 30-second countdown with one-second ticks, showing the remaining seconds in
 * countdownText. When it finishes it hides the hint and countdown texts and colours resendText and
 * accentView blue. It then gives resendText a DialogConfirmListener built from the dialog and
 * onDismiss, so tapping it takes effect only after the time is up.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Counts down 30 seconds, then shows the hidden texts and makes the action text clickable. */
public final class OtpCountdownTimer extends CountDownTimer {

    public final AppCompatTextView countdownText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView resendText;
    public final View accentView;
    public final Function1<Dialog, Unit> onDismiss ;
    public final Dialog dialog;

    public static final int INITIAL_STATE = 0;

    @SuppressWarnings("unchecked")
    public OtpCountdownTimer(
            AppCompatTextView countdownText,
            AppCompatTextView hintText,
            AppCompatTextView resendText,
            View accentView,
            Function1<? super Dialog, Unit> onDismissListener,
            Dialog dialog)
    {
        super(30_000, 1000);
        this.countdownText = countdownText;
        this.hintText = hintText;
        this.resendText = resendText;
        this.accentView = accentView;
        this.onDismiss = (Function1<Dialog, Unit>) onDismissListener;
        this.dialog = dialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Seconds are shown as two digits: 29,400 ms left gives "29" and 5,000 ms gives "05". The
        // % 60 never changes a value, because the count starts at 30 seconds.
        long seconds = (millisUntilFinished / 1000 % 60);
        String formatted =
                (seconds < 10) ? "0" + seconds : String.valueOf(seconds);
        countdownText.setText(formatted);
    }

    @Override
    public final void onFinish() {
        // Both texts are hidden when the countdown ends.
        hintText.setVisibility(View.GONE);
        countdownText.setVisibility(View.GONE);

        resendText.setTextColor(Color.BLUE);
        accentView.setBackgroundColor(Color.BLUE);

        resendText.setOnClickListener(new DialogConfirmListener(1, dialog, onDismiss));
    }
}
