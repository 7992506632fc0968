package com.bumptech.glide.load;

import java.io.IOException;

/**
 * An {@link java.io.IOException} that includes a status code.
 */
public final class e_2 extends IOException {
    private static final long serialVersionUID = 1;

    public e_2(int statusCode, String message,
            IOException cause) {
        // A null message shows up as the text null in the final message, and the cause is kept for
        // chaining.
        super("" + message + ", status code: " +
                statusCode, cause);
    }
}
