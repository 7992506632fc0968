package com.mitetix.utility;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Utility for managing picture files in the app's external Pictures directory.
 */
public final class PictureFileUtils {
    /**
     * Returns a File for saving or reading a picture with the given name.
     *
     * @param context  Context used to access external storage
     * @param fileName Name of the picture file (without extension)
     * @return File object for the picture
     */
    public static final File getPictureFile(Context context, String fileName) throws IOException {
        // Only builds the path <app Pictures dir>/<fileName>.png and creates no file, so the same
        // name always yields the same File.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fileName + ".png";
        return new File(path);
    }
}
