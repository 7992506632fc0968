package android.print;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * PDF print helper of the app (R8 name b_2): holds the page attributes of one print job and opens
 * the PDF file that the job writes into. It lives in android.print because the print callbacks it
 * works with (see a_2) have package-private constructors.
 */
public final class b_2 {
    public final PrintAttributes attributes;

    public b_2(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    /** Creates the folder if needed and opens a new PDF file in it for writing. */
    public ParcelFileDescriptor open(File file) throws FileNotFoundException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
    }
}
