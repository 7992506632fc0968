/*
 * Strips user info from a URI string and returns the result together with the input, or a null uri
 * when the string cannot be parsed or rebuilt.
 */
package com.dynatrace.android.agent;

import java.net.URI;

public final class UriSanitizer {

    public static final class SanitizedUri {
        public final String uri;
        public final String originalUri;

        public SanitizedUri(String uri, String originalUri) {
            this.uri = uri;
            this.originalUri = originalUri;
        }
    }

    // Rebuilds the URI without its user info
    public static SanitizedUri sanitizeUri(String uriString) {
        try {
            URI uri = new URI(uriString);
            URI sanitized = new URI(
                uri.getScheme(),
                null,
                uri.getHost(),
                uri.getPort(),
                uri.getPath(),
                uri.getQuery(),
                uri.getFragment());
            // On success, uri holds the sanitized string and originalUri the input.
            return new SanitizedUri(sanitized.toString(), uriString);
        } catch (Exception ignored) {}
        // Any exception ends here, including NullPointerException for null input, so callers must
        // check uri for null.
        return new SanitizedUri(null, uriString);
    }
}
