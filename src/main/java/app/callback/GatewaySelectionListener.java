package app.callback;

/**
 * A pay-option screen that is told the outcome of a gateway request: the answer's status (0 done,
 * 1 pending) and its description.
 */
public interface GatewaySelectionListener {
    void onGatewaySelected(int status, String description);
}
