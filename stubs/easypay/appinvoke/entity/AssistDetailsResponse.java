// Stand-in for Paytm easypay's easypay.appinvoke.entity.AssistDetailsResponse: one saved assist
// config, keyed by channel, merchant id and order id (toString joins the three; equal configs share
// that key). c() is the order id, f(id) sets it. Plain stand-in of a payment SDK.
package easypay.appinvoke.entity;

public final class AssistDetailsResponse {
    private String channel;
    private String mid;
    private String orderId;

    public String c() {
        return orderId;
    }

    public void f(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return channel + mid + orderId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AssistDetailsResponse && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
