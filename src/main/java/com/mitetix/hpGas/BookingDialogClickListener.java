/*
 * Click listener that holds a button, an input field, the dashboard fragment, a one-argument
 * Kotlin callback and a dialog, and on each click passes all five to
 * HpGasDashboardFragment.submitDialogInput.
 */
package com.mitetix.hpGas;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

public final class BookingDialogClickListener implements View.OnClickListener {
    public final AppCompatButton button;
    public final Dialog dialog;
    public final EditText input;
    public final kotlin.jvm.functions.Function1 action;
    public final HpGasDashboardFragment fragment;

    public BookingDialogClickListener(AppCompatButton appCompatButton, EditText editText, HpGasDashboardFragment hpGasDashboardFragment, kotlin.jvm.functions.Function1 callback, Dialog dialog) {
        this.button = appCompatButton;
        this.input = editText;
        this.fragment = hpGasDashboardFragment;
        this.action = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dynatrace tracking around the click
        com.dynatrace.android.callback.a_2.p(view);
        // q() runs on both the normal path and the throwing path, so every p(view) call is
        // matched; any Throwable from the submit step is rethrown unchanged.
        try {
            HpGasDashboardFragment.submitDialogInput(this.button, this.input, this.fragment, this.action, this.dialog);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }
}
