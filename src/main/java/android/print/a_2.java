package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.mitetix.suvidhaclub.PdfWriteCallback;

import java.io.File;
import java.io.IOException;

/**
 * Layout result of a direct (dialog-less) PDF print (R8 name a_2): once the adapter has laid out
 * the pages, all pages are written into a new PDF file in the given folder and the write callback
 * hears the outcome.
 */
public final class a_2 extends PrintDocumentAdapter.LayoutResultCallback {
    public final PrintDocumentAdapter adapter;
    public final b_2 pdfPrint;
    public final File dir;
    public final PdfWriteCallback callback;

    public a_2(PrintDocumentAdapter adapter, b_2 pdfPrint, File dir, PdfWriteCallback callback) {
        this.adapter = adapter;
        this.pdfPrint = pdfPrint;
        this.dir = dir;
        this.callback = callback;
    }

    @Override
    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        final File file = new File(dir, System.currentTimeMillis() + ".pdf");
        final ParcelFileDescriptor descriptor;
        try {
            descriptor = pdfPrint.open(file);
        } catch (IOException e) {
            callback.onFailed(e.getMessage());
            return;
        }
        adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(descriptor);
                        callback.onWritten(file);
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(descriptor);
                        callback.onFailed(error);
                    }
                });
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        callback.onFailed(error);
    }

    static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // the file is complete or failed already
        }
    }
}
