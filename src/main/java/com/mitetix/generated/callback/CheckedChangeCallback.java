/*
 * Adapts CompoundButton's checked-change callback to a one-method listener, passing on only the
 * new checked state and dropping the button itself.
 */
package com.mitetix.generated.callback;

import android.widget.CompoundButton;

/** Forwards checked-state changes to a {@link CheckedListener}. */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedListener { void onChecked(boolean checked); }

    public final CheckedListener listener;

    public CheckedChangeCallback(CheckedListener listener) { this.listener = listener; }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        listener.onChecked(isChecked);
    }
}
