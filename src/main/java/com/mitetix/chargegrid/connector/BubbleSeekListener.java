/*
 * Turns the final position of a bubble seek bar into an amount label on the owning fragment's
 * title text. Only onProgressFinally does work. It first writes the raw int and float progress
 * into titleText, then replaces that text with a localized amount string picked from a fixed
 * progress-to-amount table. The fragment's binding is read with no null check, so it must exist
 * whenever the callback fires. The action-up and progress-changed callbacks do nothing.
 */
package com.mitetix.chargegrid.connector;

import android.widget.TextView;

import com.mitetix.R;
import com.mitetix.bubbleSeekbar.BubbleSeekBar;
import com.mitetix.databinding.ChargeConnectorBinding;

import java.util.Locale;

public final class BubbleSeekListener extends BubbleSeekBar.ProgressListenerAdapter {
    /**
     * Owning fragment, read on every callback for its binding and string resources.
     */
    public final ChargeGridConnectorFragment fragment;

    public BubbleSeekListener(ChargeGridConnectorFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onActionUp() {
    }

    @Override
    public final void onProgressFinally(final int progress, final float progressFloat) {
        ChargeConnectorBinding binding = fragment.binding;
        binding.titleText.setText(String.format(Locale.ENGLISH, "onFinally int:%d, float:%.1f", progress, progressFloat));
        // The binding is read again from the fragment, so the label update goes to whatever
        // binding the fragment holds at this point.
        binding = fragment.binding;
        TextView tv = binding.titleText;
        // Each seek position maps to a fixed amount label
        String s;
        // Progress is matched in steps of 10 from 0 to 100. The amounts are not linear: 60 gives
        // 300, 70 gives 400, 90 gives 700 and 100 gives 1000.
        switch (progress) {
            case 0:
                s = fragment.getString(R.string.dynamic_amount_integer, "0");
                break;
            case 10:
                s = fragment.getString(R.string.dynamic_amount_integer, "50");
                break;
            case 20:
                s = fragment.getString(R.string.dynamic_amount_integer, "100");
                break;
            case 30:
                s = fragment.getString(R.string.dynamic_amount_integer, "150");
                break;
            case 40:
                s = fragment.getString(R.string.dynamic_amount_integer, "200");
                break;
            case 50:
                s = fragment.getString(R.string.dynamic_amount_integer, "250");
                break;
            case 60:
                s = fragment.getString(R.string.dynamic_amount_integer, "300");
                break;
            case 70:
                s = fragment.getString(R.string.dynamic_amount_integer, "400");
                break;
            case 80:
                s = fragment.getString(R.string.dynamic_amount_integer, "500");
                break;
            case 90:
                s = fragment.getString(R.string.dynamic_amount_integer, "700");
                break;
            case 100:
                s = fragment.getString(R.string.dynamic_amount_integer, "1000");
                break;
            // Any position off the table, such as 15, falls here and sets the label to an empty
            // string.
            default:
                s = "";
                break;
        }
        tv.setText(s);
    }

    @Override
    public final void onProgressChanged() {}
}
