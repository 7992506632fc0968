package androidx.room;

import android.content.Context;
import android.net.Uri;

import com.mitetix.R;
import com.mitetix.tpap.viewupi.QrDownloadCompleteHandler;
import com.mitetix.tpap.viewupi.ViewUpiFragment;
import com.mitetix.utility.DialogHelpersKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runnables posted by the app, chosen by kind (the kind comes first, then the two captured
 * values). Kind 2: the "Download as PDF" option of a UPI QR code: the QR image behind the uri is
 * copied to a file and saved as a PDF; QrDownloadCompleteHandler reports the result and deletes
 * the copy. (Kind 5, the in-app nudge's video-error follow-up of VideoErrorListener, belongs to
 * the MoEngage part and is not written here.)
 */
public final class p implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public p(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ViewUpiFragment fragment = (ViewUpiFragment) first;
            Context context = fragment.requireContext();
            File image = copyToFile(context, (Uri) second);
            if (image == null) {
                com.google.android.play.core.splitinstall.b0.y(context, fragment.getString(R.string.something_went_wrong_try_again));
            } else {
                DialogHelpersKt.saveImageAsPdf(image.getAbsolutePath(), new QrDownloadCompleteHandler(fragment, image));
            }
        }
    }

    /** The content behind the uri in a new file of the cache folder; null when it cannot be read. */
    private static File copyToFile(Context context, Uri uri) {
        File file = new File(context.getCacheDir(), "qr_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
