package com.mitetix.suvidhaclub;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Outcome of a direct PDF print (see android.print.a_2): a written file goes to the listener, a
 * failure is logged.
 */
public final class PdfWriteCallback {
    public final Function1<File, Unit> listener;

    public PdfWriteCallback(Function1<File, Unit> listener) {
        this.listener = listener;
    }

    public void onWritten(File file) {
        listener.invoke(file);
    }

    public void onFailed(CharSequence error) {
        Timber.e("PDF not written: %s", error);
    }
}
