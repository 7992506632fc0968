// Stand-in for PayU's socket payment response: the payment's reference id, push-service URL and poll interval.
package com.payu.socketverification.socket;

public class SocketPaymentResponse {
    private String referenceId;
    private String pushServiceUrl;
    private String upiServicePollInterval;

    public String getReferenceId() { return referenceId; }
    public void setReferenceId(String referenceId) { this.referenceId = referenceId; }
    public String getPushServiceUrl() { return pushServiceUrl; }
    public void setPushServiceUrl(String pushServiceUrl) { this.pushServiceUrl = pushServiceUrl; }
    public String getUpiServicePollInterval() { return upiServicePollInterval; }
    public void setUpiServicePollInterval(String upiServicePollInterval) { this.upiServicePollInterval = upiServicePollInterval; }
}
