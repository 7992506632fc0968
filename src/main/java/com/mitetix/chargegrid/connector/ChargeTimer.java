/*
 * Self-reposting task that shows the fragment's elapsed charging time and advances it by one
 * second per run while charging. Each run formats elapsedSeconds into titleText's sibling minText.
 * It bumps the count only when isCharging is true and always reposts itself on the fragment's main
 * handler.
 */
package com.mitetix.chargegrid.connector;

import android.os.Handler;

import com.mitetix.databinding.ChargeConnectorBinding;

import java.util.Locale;

public final class ChargeTimer implements Runnable {
    public final ChargeGridConnectorFragment fragment;

    public ChargeTimer(ChargeGridConnectorFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // For elapsedSeconds 3725: 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes, 3725 % 60 = 5
        // seconds, shown as 1:02:05.
        long hours = fragment.elapsedSeconds / 3600;
        long minutes = (fragment.elapsedSeconds % 3600) / 60;
        long seconds = fragment.elapsedSeconds % 60;

        String timeString = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        ChargeConnectorBinding binding = fragment.binding;
        binding.minText.setText("Charging Time: " + timeString);

        // The repost below does not depend on this flag, so a paused timer keeps redrawing the
        // same time every second until it is removed from the handler.
        if (fragment.isCharging) { fragment.elapsedSeconds++; }

        // Schedule the next update
        Handler mainHandler = fragment.mainHandler;
        mainHandler.postDelayed(this, 1_000);
    }
}
