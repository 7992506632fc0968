/*
 * Copies the content behind a Uri into app-private storage and returns the new file's path, or
 * null on any failure. The file name comes from the provider's display name. The copy goes into
 * filesDir/ProfileImage, which is created if absent, and the target must resolve inside that
 * folder before any bytes are written. Bytes move in 1 KB chunks, and both streams are closed
 * through use even when reading or writing throws.
 */
package com.mitetix.utility

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

object UriFileCopyUtils {
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri): String? {

        // A null cursor means the provider could not be queried, so nothing is copied.
        val returnCursor = context.contentResolver.query(
            uri, arrayOf(
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
            ), null, null, null
        ) ?: return null
        /*
         * Get the column index of the display name,
         * move to the first row in the Cursor and read it.
         */

        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        // The display name is used unchanged as the file name, so a file already in the folder
        // under that name is overwritten by the copy.
        val name = returnCursor.getString(nameIndex)
        returnCursor.close()



        val folderName = "ProfileImage"
        val sd: File
        if ("" == folderName) {
            sd = File(context.filesDir.toString() + "/" + name)
        } else {
            val folder = File(context.filesDir.toString() + "/" + folderName)
            if (!folder.exists()) {
                folder.mkdir()
            }
            // With folderName set to ProfileImage and a display name of photo.jpg, the target is
            // filesDir/ProfileImage/photo.jpg.
            sd = File(context.filesDir.toString() + "/" + folderName + "/" + name)
        }

        val baseDir = if ("" == folderName) context.filesDir else File(context.filesDir, folderName)
        // Canonical paths resolve segments such as .., so a display name like ../x points outside
        // the base folder and the copy is refused with null.
        if (!sd.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            return null
        }

        try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            inputStream.use {
                FileOutputStream(sd).use { outputStream ->
                    val buf = ByteArray(1024)
                    var len: Int
                    while ((inputStream.read(buf).also { len = it }) != -1) {
                        outputStream.write(buf, 0, len)
                    }
                }
            }
        } catch (e: Exception) {
            // Any read, write or open failure is logged and reported as null rather than thrown to
            // the caller.
            Timber.e(e)
            return null
        }
        return sd.path
    }


}
