// Stand-in for MoEngage's file store of rich-notification images (held by the image repository a_2):
// PNG files in a folder of the app's files dir. Plain stand-in of an analytics SDK.
package com.moengage.richnotification.internal.repository;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageFileStore {
    private final String folder;

    public ImageFileStore(String folder) {
        this.folder = folder;
    }

    private File file(Context context, String name) {
        return new File(new File(context.getFilesDir(), folder), name);
    }

    /** Saves [bitmap] as PNG under [name]; an IO failure leaves no file. */
    public void h(Context context, String name, Bitmap bitmap) {
        File target = file(context, name);
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            target.delete();
        }
    }

    /** Whether an image is saved under [name]. */
    public boolean e(Context context, String name) {
        return file(context, name).exists();
    }
}
