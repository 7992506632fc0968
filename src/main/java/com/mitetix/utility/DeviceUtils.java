/*
 * Creates an image file in the activity's external pictures directory and reports whether the
 * active network uses Wi-Fi or cellular transport. The file helper answers null for a null
 * activity, a missing or unmakeable directory, or an IOException.
 */
package com.mitetix.utility;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public final class DeviceUtils {
   /**
    * Builds the path as the pictures directory, the separator and fileName, and returns that file
    * or null.
    */
   public static final File createPictureFile(String fileName, FragmentActivity activity) {
      File file = null;
      try {
         File picturesDir;
         if (activity != null) {
            picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
         } else {
            picturesDir = null;
         }

         if (picturesDir != null) {
            // exists() is checked first so mkdirs() runs only when the directory is missing.
            if (!picturesDir.exists() && !picturesDir.mkdirs()) {
               Timber.Forest.d("Can't create directory to save the image", new Object[0]);
               return null;
            }

            File newFile = new File(picturesDir.getPath() + File.separator + fileName);
            // createNewFile() returns false when the file is already there; the exists() check
            // then keeps that existing file, so a name collision reuses it instead of yielding
            // null.
            if (!newFile.createNewFile() && !newFile.exists()) {
               newFile = null;
            }

            if (newFile != null) {
               file = newFile;
            }
         }
      } catch (IOException e) {
         // The file could not be created; null is returned.
      }

      return file;
   }

   /**
    * True only when the active network is Wi-Fi or cellular; other
    * transports such as Ethernet count as not connected.
    */
   public static final boolean isNetworkConnected(FragmentActivity activity) {
      // "connectivity" is the Context.CONNECTIVITY_SERVICE key; the activity must be non-null
      // because it is dereferenced here.
      ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService("connectivity");
      Network network = connectivityManager.getActiveNetwork();
      // No active network, or no capabilities for it, counts as not connected.
      if (network == null) {
         return false;
      } else {
         NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
         if (capabilities == null) {
            return false;
         } else {
            boolean connected;
            boolean hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            connected = true;
            if (hasWifi) {
               return true;
            } else {
               if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                  connected = false;
               }

               return connected;
            }
         }
      }
   }
}
