/*
 * Turns a finished print layout into one PDF file and reports its path. After the adapter's layout
 * step, a fresh file from PdfPrint is opened and the same adapter writes every page into it. Every
 * outcome, whether a layout, open or write failure or a cancel, reports through callback once.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.mitetix.suvidhaclub.PdfWriteCallback;

import java.io.File;
import java.io.IOException;

/**
 * Layout callback for a web view's print adapter (in android.print because the callbacks'
 * constructors are package-private): once layout finishes, writes all pages into a new PDF file
 * in dir (see PdfPrint) and gives callback the file's path, or null when layout or writing fails.
 */
public final class PdfLayoutResultCallback extends PrintDocumentAdapter.LayoutResultCallback {
    private final PrintDocumentAdapter adapter;
    private final PdfPrint pdfPrint;
    private final File dir;
    private final PdfWriteCallback callback;

    public PdfLayoutResultCallback(PrintDocumentAdapter adapter, PdfPrint pdfPrint, File dir, PdfWriteCallback callback) {
        this.adapter = adapter;
        this.pdfPrint = pdfPrint;
        this.dir = dir;
        this.callback = callback;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        final File file = pdfPrint.newOutputFile(dir);
        final ParcelFileDescriptor descriptor;
        try {
            // Opening creates the file through PdfPrint's mode flags. If it throws, null is
            // reported at once and onWrite is never called.
            descriptor = pdfPrint.open(file);
        } catch (IOException e) {
            callback.onPdfWritten(null);
            return;
        }
        // This CancellationSignal is never cancelled here, so only the adapter itself can end the
        // write with onWriteCancelled.
        adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(descriptor);
                        // A write that reports no page ranges counts as a failure. The file may
                        // exist, but null is passed.
                        callback.onPdfWritten(pages != null && pages.length > 0 ? file.getAbsolutePath() : null);
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(descriptor);
                        callback.onPdfWritten(null);
                    }

                    @Override
                    public void onWriteCancelled() {
                        close(descriptor);
                        callback.onPdfWritten(null);
                    }
                });
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        callback.onPdfWritten(null);
    }

    @Override
    public void onLayoutCancelled() {
        callback.onPdfWritten(null);
    }

    /**
     * Close errors are swallowed so that the callback after each close still runs.
     */
    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
    }
}
