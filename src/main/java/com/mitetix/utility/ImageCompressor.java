/*
 * Shrinks an image file to fit within 912 by 1024 pixels, keeping its aspect ratio, and saves it
 * as a new picture file. It first reads only the image bounds, works out the target size and a
 * sample size, then decodes the image at that sample size. It scales the result onto a bitmap of
 * the target size and rotates that bitmap to match the file's EXIF orientation. The output goes as
 * JPEG to PictureFileUtils' location for fileName; errors are printed, not thrown, and the
 * returned path is empty when no output path was set.
 */
package com.mitetix.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public final class ImageCompressor {

    /**
     * Compresses and resizes an image to meet memory and storage requirements.
     *
     * @param context   Application or context instance
     * @param filePath  Original file path
     * @param fileName  Target file name in the app's Pictures directory (".png" is appended)
     * @return Compressed image file path, or empty string
     */
    public static String compressImage(Context context, String filePath, String fileName) {
        String resultPath = "";

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // Decode bounds only
            FileInputStream stream = new FileInputStream(new File(filePath));
            // With inJustDecodeBounds set, this fills outWidth and outHeight without allocating
            // pixels; those two values serve below as the source size.
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();

            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;

            byte[] imgBytes = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    ? Files.readAllBytes(new File(filePath).toPath())
                    : com.payu.socketverification.util.a_2.U0(new File(filePath));

            Bitmap originalBitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);

            float maxHeight = 1024.0f;
            float maxWidth = 912.0f;
            float imgRatio = (float)actualWidth / (float)actualHeight;
            float maxRatio = maxWidth / maxHeight;

            // Fit the target size within the maximum bounds, keeping the aspect ratio
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // For a 3000 by 4000 image the ratio 0.75 is below 912/1024 = 0.89, so the height
                // becomes 1024 and the width 768. A 4000 by 3000 image takes the width branch and
                // becomes 912 by 684.
                if (imgRatio < maxRatio) {
                    imgRatio = maxHeight / (float)actualHeight;
                    actualWidth = (int)(imgRatio * (float)actualWidth);
                    actualHeight = (int)maxHeight;
                } else if (imgRatio > maxRatio) {
                    imgRatio = maxWidth / (float)actualWidth;
                    actualHeight = (int)(imgRatio * (float)actualHeight);
                    actualWidth = (int)maxWidth;
                } else {
                    actualHeight = (int)maxHeight;
                    actualWidth = (int)maxWidth;
                }
            }

            // Calculate sample size
            int originalHeight = options.outHeight;
            int originalWidth = options.outWidth;
            int inSampleSize;
            boolean growSampleSize = true;
            // An image that already fits keeps sample size 1. Otherwise the height and width
            // ratios are each passed to Z0, and the smaller result is kept.
            if (originalHeight <= actualHeight && originalWidth <= actualWidth) {
                inSampleSize = 1;
            } else {
                try {
                    inSampleSize = com.payu.socketverification.util.a_2.Z0((float) originalHeight / actualHeight);
                    int widthRatio = com.payu.socketverification.util.a_2.Z0((float) originalWidth / actualWidth);
                    if (inSampleSize >= widthRatio) {
                        inSampleSize = widthRatio;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    inSampleSize = 1;
                    // If Z0 throws, decoding falls back to full resolution and the growth loop
                    // below is skipped.
                    growSampleSize = false;
                }
            }
            if (growSampleSize) {
                // Increase the sample size until the decoded pixel count is at most twice the target's
                float totalPixels = (float) originalWidth * originalHeight;
                float totalReqPixelsCap = actualWidth * actualHeight * 2.0f;
                // In the 3000 by 4000 example the cap is 768 × 1024 × 2 = 1,572,864. Starting from
                // 2, the decode would hold 3,000,000 pixels, so the size rises to 3, which gives
                // about 1,333,333.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++;
                }
            }
            options.inSampleSize = inSampleSize;

            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            Bitmap bmp = originalBitmap;
            try {
                bmp = BitmapFactory.decodeFile(filePath, options);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            Bitmap scaledBitmap = null;
            try {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            // These ratios use outWidth and outHeight as the last decode left them, so they scale
            // the decoded bitmap to the target size.
            float ratioX = actualWidth / (float)options.outWidth;
            float ratioY = actualHeight / (float)options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling about the target's centre, with the bitmap drawn centred on that same point,
            // makes the decoded image fill the whole target bitmap.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            // If the target bitmap could not be allocated, nothing is drawn and scaledBitmap stays
            // null, so no image data is written later.
            Canvas canvas = (scaledBitmap != null) ? new Canvas(scaledBitmap) : null;
            if (canvas != null) canvas.setMatrix(scaleMatrix);

            if (canvas != null)
                canvas.drawBitmap(
                        bmp,
                        middleX - bmp.getWidth() / 2,
                        middleY - bmp.getHeight() / 2,
                        new Paint(Paint.FILTER_BITMAP_FLAG)
                );

            // Rotate if needed
            try {
                ExifInterface exif = new ExifInterface(filePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                Matrix rotationMatrix = new Matrix();
                // These are the EXIF orientation values for turns of 180, 90 and 270 degrees. Any
                // other value, including the default 0 when the tag is absent, leaves the matrix
                // unrotated.
                if (orientation == 3) {
                    rotationMatrix.postRotate(180);
                } else if (orientation == 6) {
                    rotationMatrix.postRotate(90);
                } else if (orientation == 8) {
                    rotationMatrix.postRotate(270);
                }

                if (scaledBitmap != null)
                    scaledBitmap = Bitmap.createBitmap(
                            scaledBitmap, 0, 0,
                            scaledBitmap.getWidth(),
                            scaledBitmap.getHeight(),
                            rotationMatrix, true
                    );
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Prepare final file path
            String finalPath = null;
            if (fileName != null) {
                File oldFile = null;
                try {
                    oldFile = PictureFileUtils.getPictureFile(context, fileName);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Any existing file at the target path is deleted first, then the same path is
                // fetched again for the new image.
                if (oldFile != null && oldFile.exists()) oldFile.delete();

                File newFile = null;
                try {
                    newFile = PictureFileUtils.getPictureFile(context, fileName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (newFile != null) {
                    finalPath = newFile.getAbsolutePath();
                }
            }

            // With a null fileName the path stays empty, so opening the output stream throws
            // FileNotFoundException and the empty string is returned.
            if (finalPath != null) resultPath = finalPath;

            // Save image
            // JPEG data at quality 70 is written under the .png name built by
            // PictureFileUtils.
            try (FileOutputStream out = new FileOutputStream(resultPath)) {
                if (scaledBitmap != null)
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            // Any other failure is printed, and resultPath is returned as it stood at that point.
            e.printStackTrace();
        }

        return resultPath;
    }
}
