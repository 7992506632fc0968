/*
 * Asks each header parser, in list order, for an image's orientation (a) or its type (b), and
 * returns the first answer that is not -1 or UNKNOWN. The same stream is rewound after every
 * attempt, so each parser reads from the start. A stream without mark support is first wrapped in
 * a RecyclableBufferedInputStream backed by the array pool, so that mark and reset work.
 */
package com.bumptech.glide.load;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class f_2 {

    public static int a(ArrayPool byteArrayPool, @Nullable InputStream is,
                                     List parsers) throws IOException {
        // A null stream yields -1, the same value returned when no parser recognises the data.
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // The mark limit bounds how far a parser may read and still let reset rewind the stream.
        is.mark(5242880);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int result;

            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Resetting in finally rewinds the stream even when a parser throws, before the
                // exception propagates.
                is.reset();
            }

            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType b(ArrayPool byteArrayPool,
                                           @Nullable InputStream is, List parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5242880);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            ImageHeaderParser.ImageType type;

            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
