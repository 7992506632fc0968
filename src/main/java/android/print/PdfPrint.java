package android.print;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Page setup for writing a web page to a PDF file (used with PdfLayoutResultCallback), and the output file: a new
 * file in the given folder, which is created when missing.
 */
public final class PdfPrint {
    final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /** A new, empty PDF file in dir, named by the current time so that no earlier file is overwritten. */
    File newOutputFile(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "Document_" + System.currentTimeMillis() + ".pdf");
    }

    /** Opens file for writing, creating or truncating it. */
    ParcelFileDescriptor open(File file) throws IOException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
    }
}
