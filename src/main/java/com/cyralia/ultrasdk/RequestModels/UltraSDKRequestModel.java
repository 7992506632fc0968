/*
 * Defines the outer envelope for a request. It holds an id, a service name, an encrypted key with
 * the name of its OAEP hashing algorithm, an IV, encrypted data, client info and an optional
 * parameter. It also holds flowName, reqCode, data, token and appId, which are set later. The
 * constructor fills the first eight fields, and the other five stay null until their setters run.
 * Each field's Gson @SerializedName equals its own name, which pins the JSON key even if the Java
 * field is renamed.
 */
package com.cyralia.ultrasdk.RequestModels;

import com.google.gson.annotations.SerializedName;

public class UltraSDKRequestModel {
    @SerializedName("requestId")
    public String requestId;
    @SerializedName("flowName")
    public String flowName;
    @SerializedName("reqCode")
    public String reqCode;
    @SerializedName("data")
    public String data;
    @SerializedName("service")
    public String service;
    @SerializedName("encryptedKey")
    public String encryptedKey;
    @SerializedName("oaepHashingAlgorithm")
    public String oaepHashingAlgorithm;
    @SerializedName("iv")
    public String iv;
    @SerializedName("encryptedData")
    public String encryptedData;
    @SerializedName("clientInfo")
    public String clientInfo;
    @SerializedName("optionalParam")
    public String optionalParam;
    /**
     * token and appId are not constructor arguments. With Gson's default settings a null field is
     * left out of the JSON, so these keys are absent until their setters are called.
     */
    @SerializedName("token")
    public String token;
    @SerializedName("appId")
    public String appId;

    /**
     * All eight parameters are Strings and are stored in the order given. Swapping two at a call
     * site still compiles, so callers must match the parameter order exactly.
     */
    public UltraSDKRequestModel(String requestId, String service, String encryptedKey, String oaepHashingAlgorithm, String iv, String encryptedData, String clientInfo, String optionalParam) {
        this.requestId = requestId;
        this.service = service;
        this.encryptedKey = encryptedKey;
        this.oaepHashingAlgorithm = oaepHashingAlgorithm;
        this.iv = iv;
        this.encryptedData = encryptedData;
        this.clientInfo = clientInfo;
        this.optionalParam = optionalParam;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getReqCode() {
        return reqCode;
    }

    public void setReqCode(String reqCode) {
        this.reqCode = reqCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Only the eight constructor fields are printed. flowName, reqCode, data, token and appId
        // do not appear.
        return "UltraSDKRequestModel{" +
                "requestId='" + requestId + '\'' +
                ", service='" + service + '\'' +
                ", encryptedKey='" + encryptedKey + '\'' +
                ", oaepHashingAlgorithm='" + oaepHashingAlgorithm + '\'' +
                ", iv='" + iv + '\'' +
                ", encryptedData='" + encryptedData + '\'' +
                ", clientInfo='" + clientInfo + '\'' +
                ", optionalParam='" + optionalParam + '\'' +
                '}';
    }
}
