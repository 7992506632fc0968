// Stand-in for MoEngage's in-app utilities (R8 name com.moengage.inapp.internal.t4): shows an image of a
// campaign in its view. Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.widget.ImageView;

import com.moengage.core.internal.model.w;
import com.moengage.inapp.internal.model.d_2;

import java.io.File;

public final class t4 {
    private t4() {
    }

    /**
     * Decodes the image file and shows it in the view on the main thread; fitToScreen decodes it no
     * larger than the screen size. A file that is no image throws.
     */
    public static void m(Point screenSize, Context context, ImageView imageView, w sdkInstance, d_2 payload,
                         File file, boolean fitToScreen) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (fitToScreen && screenSize != null) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= screenSize.x && options.outHeight / (sampleSize * 2) >= screenSize.y) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException("campaign " + payload.a + ": " + file + " is no image");
        }
        com.moengage.core.internal.global.b_2.b.post(() -> imageView.setImageBitmap(bitmap));
    }
}
