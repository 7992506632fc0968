/*
 * A checked exception with a fixed message naming StartConfigAssist; both overrides simply return
 * the superclass values.
 */
package easypay.appinvoke.utils;

public final class AssistNotConfiguredException extends Exception {
    @Override
    public final synchronized Throwable getCause() {
        return super.getCause();
    }
    @Override
    public final String getMessage() {
        return super.getMessage();
    }
    public AssistNotConfiguredException() {
        super("PaytmAssist Not Configured! Did you Missed StartConfigAssist");
    }
}
