package com.mitetix.suvidhaclub;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told by the PDF writer (android.print.PdfLayoutResultCallback) how writing a web page to PDF ended: it hands the
 * written file's absolute path, or null when layout or writing failed, to the screen's handler
 * (which shares the file and ignores null).
 */
public final class PdfWriteCallback {
    private final Function1<? super String, Unit> onWritten;

    public PdfWriteCallback(Function1<? super String, Unit> onWritten) {
        this.onWritten = onWritten;
    }

    public void onPdfWritten(String path) {
        onWritten.invoke(path);
    }
}
