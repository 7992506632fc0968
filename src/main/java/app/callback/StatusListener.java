/*
 * Defines a callback that receives progress as a count out of a total, and integer state changes.
 */
package app.callback;

public interface StatusListener {
    /**
     * The total comes before the count, so implementations must not swap the two arguments.
     */
    void onProgressChanged(int total, int count);
    void onStateChanged(int state);
}
