/*
 * Holds a CustomerRepository and adds two helpers that do not use it. encodeImageToBase64 copies
 * an image file into a byte buffer and returns the buffer as Base64 text. isValidIdNumber checks
 * an ID number's format against a pattern chosen by its ID type.
 */
package com.mitetix.ui.viewmodels;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.mitetix.base.BaseViewModel;
import com.mitetix.ui.repos.CustomerRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class KycViewModel extends BaseViewModel {
    public final CustomerRepository repository;

    public KycViewModel(CustomerRepository repository) {
        this.repository = repository;
    }

    public final String encodeImageToBase64(File file) {
        try {
            InputStream inputStream = new FileInputStream(file);
            byte[] buffer = new byte[2048];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, bytesRead);
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // Any bitmap decoded here is compressed as JPEG at quality 100 and written after
                // the raw file bytes already in outputStream.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options2);
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                // Base64.DEFAULT inserts line breaks into long output; callers
                // receive that text unchanged.
                return new String(Base64.encode(outputStream.toByteArray(), Base64.DEFAULT), StandardCharsets.UTF_8);
            } catch (IOException e) {
                timber.log.Timber.e(e);
                // A read failure is logged and becomes an empty string rather than an exception;
                // the finally block still closes both streams.
                return "";
            } finally {
                outputStream.close();
                inputStream.close();
            }
        } catch (Throwable throwable) {
            // Failures outside the inner catch, such as a missing file when the stream opens or an
            // error while closing, leave through rethrow unwrapped.
            throw rethrow(throwable);
        }
    }

    public final boolean isValidIdNumber(String idType, String idNumber) {
        if (kotlin.text.StringsKt.equals(idType, "AadhaarNumber", true)) {
            // Pattern.matches must match the whole trimmed text, so this accepts exactly 12 digits
            // whose first is 2 to 9: "234567890123" passes and "123456789012" fails.
            return Pattern.matches("^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}$", kotlin.text.StringsKt.trim(idNumber).toString());
        }
        if (kotlin.text.StringsKt.equals(idType, "PAN", true)) {
            // This accepts five uppercase letters, four digits and one uppercase letter. Lowercase
            // numbers fail because only the type name is compared ignoring case.
            return Pattern.matches("[A-Z]{5}[0-9]{4}[A-Z]{1}", kotlin.text.StringsKt.trim(idNumber).toString());
        }
        // Any other ID type, null included, is accepted without a check.
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
