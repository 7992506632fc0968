package com.mitetix.utility;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Completion listener for media scans that need no further work.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   // The scan result is not used.
   @Override
   public final void onScanCompleted(String path, Uri uri) {
   }
}
