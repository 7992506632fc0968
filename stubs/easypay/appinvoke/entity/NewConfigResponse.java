// Stand-in for Paytm easypay's easypay.appinvoke.entity.NewConfigResponse: the assist-config answer,
// with its config (a), status code (b) and message (c). Plain stand-in of a payment SDK.
package easypay.appinvoke.entity;

public final class NewConfigResponse {
    private AssistDetailsResponse config;
    private Integer statusCode;
    private String message;

    public AssistDetailsResponse a() {
        return config;
    }

    public Integer b() {
        return statusCode;
    }

    public String c() {
        return message;
    }
}
