/*
 * Exception whose message is the given text, or a fixed one unless kind is 3.
 */
package androidx.window.core;

public final class g extends Exception {
    public g(int kind) {
        super(kind != 3 ? "Encryption Key is not valid" : null);
    }

    public g(String message, int kind) {
        super(message);
    }
}
