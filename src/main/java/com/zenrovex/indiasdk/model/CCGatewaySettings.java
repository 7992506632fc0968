package com.zenrovex.indiasdk.model;

import java.util.ArrayList;

/**
 * The gateway settings answer: a status and name/value settings of the chosen gateway.
 */
public class CCGatewaySettings {
    private int status;
    private ArrayList<GatewaySetting> gateway_setting;

    public CCGatewaySettings() {
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<GatewaySetting> getGatewaySetting() {
        return gateway_setting;
    }

    /**
     * One setting: gtw_url names it and value holds it.
     */
    public static class GatewaySetting {
        private String gtw_url;
        private String value;

        public String getGtwUrl() {
            return gtw_url;
        }

        public String getValue() {
            return value;
        }
    }
}
