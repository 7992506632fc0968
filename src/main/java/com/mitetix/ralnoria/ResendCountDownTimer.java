package com.mitetix.ralnoria;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import app.payment.validate.StringBuilderAppender;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class ResendCountDownTimer extends CountDownTimer {
    public final RalnoRiaFragment fragment;

    /**
     * Runs 20 000 ms with a tick about every 1 000 ms.
     */
    public ResendCountDownTimer(RalnoRiaFragment fragment) {
        super(20000, 1000);
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        NumberFormat f = new DecimalFormat("00");
        long sec = (millisUntilFinished / 1000) % 60;
        StringBuilderAppender.appendText(
                "00: ",
                f.format(sec),
                fragment.getBinding().subtitleText
        );
    }

    /**
     * Recording stops when the 20 seconds run out.
     */
    @Override
    public final void onFinish() {
        fragment.stopRecording();
    }
}
