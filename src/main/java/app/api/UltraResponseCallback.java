/*
 * Turns the outcome of a Retrofit call for one request code into a USDKResponse for the SDK
 * callback. Transport failures and bad replies map to error codes. A successful body carries an
 * AES-encrypted payload: its key is first unwrapped through SdkCryptoUtils, then the payload is
 * decrypted, parsed as JSON and reshaped by what MobileAppData holds (XML, plain string or JSON
 * object) before Gson builds the final response. The mobileAppData field is shared state that the
 * string branch and the helpers each replace and that onResponse applies over the parsed response.
 * Each path that reaches the callback first logs through MandateRequestHolder and runs
 * attachBindDeviceData, then cancels the call.
 */
package app.api;

import android.util.Base64;

import com.google.android.play.core.splitinstall.b0;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.Details;
import com.cyralia.ultrasdk.Models.KEYValue;
import com.cyralia.ultrasdk.Models.Key;
import com.cyralia.ultrasdk.Models.KeyList;
import com.cyralia.ultrasdk.Models.Mandate;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.RespListKeys;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.SDKManager;
import com.cyralia.ultrasdk.SdkCryptoUtils;

import app.mandate.MandateRequestHolder;

import java.io.IOException;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mobileAppData, accountsArray and credsAllowed are fields, not locals, so they keep the values
 * from the last response this instance handled; onResponse does not clear mobileAppData first.
 */
public final class UltraResponseCallback implements Callback {
    public final UltraSDKCallBack callback;
    public USDKRequest request;
    public final String reqCode;
    public final Gson gson;

    /**
     * Hold the last accounts array and the last CredsAllowed object seen by normalizeDetails.
     */
    public JSONArray accountsArray = new JSONArray();
    public JSONObject credsAllowed = new JSONObject();

    /**
     * Set by the string branch, parseKeyListContent, normalizeDetails and attachBindDeviceData;
     * when non-null after parsing, it replaces whatever Gson read for MobileAppData.
     */
    public MobileAppData mobileAppData = null;


    /**
     * Leaves request null, so this form only suits request codes other than BIND_DEVICE, because
     * attachBindDeviceData reads the request for that code.
     */
    public UltraResponseCallback(String reqCode, UltraSDKCallBack callBack) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        this.gson = builder.create();
        this.callback = callBack;
        this.reqCode = reqCode;
    }

    public UltraResponseCallback(UltraSDKCallBack callBack, USDKRequest request, String reqCode) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        this.gson = builder.create();
        this.callback = callBack;
        this.request = request;
        this.reqCode = reqCode;
    }


    /**
     * Picks an error code from the throwable type, logs it, attaches bind-device data, and reports
     * failure with the original throwable.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        StringBuilder stringBuilder = b0.g("Callback:: ");
        stringBuilder.append(call.request().body());

        USDKResponse usdkResponse = new USDKResponse();
        ErrorCodes errorCodes;
        String message;
        if (throwable instanceof SocketTimeoutException) {
            message = throwable.getMessage();

            // matches an IPv4 address in the timeout message
            String pattern = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";

            if (message != null && Pattern.compile(pattern).matcher(message).find()) {
                errorCodes = ErrorCodes.UA110;
            } else {
                errorCodes = ErrorCodes.UA111;
            }
        } else if (throwable instanceof Exception) {
            stringBuilder = b0.g("Callback:: ");
            stringBuilder.append(throwable.getMessage());
            errorCodes = ErrorCodes.UA110;
        } else {
            errorCodes = ErrorCodes.UA127;
        }

        usdkResponse.setMessage(errorCodes.getErrorCode());
        usdkResponse.setReqCode(reqCode);
        usdkResponse.setResponse(errorCodes.toString());
        // The throwable text is logged when present, otherwise the built response.
        String resp = throwable != null ? throwable.toString() : usdkResponse.toString();
        MandateRequestHolder.logResponse(reqCode, resp);

        attachBindDeviceData(usdkResponse);
        this.callback.onFailure(usdkResponse, throwable);
        call.cancel();
    }

    /**
     * Decrypts and reshapes the body on success; every failure branch builds a USDKResponse with a
     * message code and reqCode and goes to callback.onFailure with a null throwable.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        final String DATA = "keysXmlPayload";
        ErrorCodes errorCodes = null;
        USDKResponse usdkResponse;
        // A null body and a non-2xx status both end in UA127 with the raw Response text logged.
        if (response.body() != null) {
            if (response.isSuccessful()) {
                String encData = ((USDKResponse) response.body()).getEncryptedData();
                String encKey = ((USDKResponse) response.body()).getEncryptedKey();
                // A missing or empty encryptedData gives UA114 without trying to decrypt.
                if (encData != null && !encData.isEmpty()) {
                    boolean dataTypeXML = false, dataTypeString = false, dataTypeJSON = false;
                    String respdataString = "";
                    JSONObject dData = null;

                    String decryptedData = null;
                    try {
                        IvParameterSpec ivSpec = new IvParameterSpec("5678567856785678".getBytes("UTF-8"));
                        // The AES key is the UTF-8 bytes of the string SdkCryptoUtils returns for
                        // encryptedKey, so that string must be 16, 24 or 32 bytes long for init to
                        // accept it.
                        SecretKeySpec keySpec = new SecretKeySpec(SdkCryptoUtils.decryptWithKeystore(encKey).getBytes("UTF-8"), "AES");
                        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                        // Mode 2 is Cipher.DECRYPT_MODE, and flag 2 on Base64.decode is NO_WRAP,
                        // so encryptedData is expected as one unbroken Base64 string.
                        instance.init(2, keySpec, ivSpec);
                        byte[] doFinal = instance.doFinal(Base64.decode(encData, 2));
                        // Any failure here, including a plaintext shorter than 16 characters where
                        // substring throws, leaves decryptedData null and leads to UA115; a
                        // 40-character plaintext keeps its last 24 characters.
                        String str = new String(doFinal, "UTF-8");
                        // the first 16 characters of the plaintext are dropped
                        decryptedData = str.substring(16, str.length());
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    // The emptiness check must come first, since charAt(0) throws on an empty
                    // string.
                    if (decryptedData != null && !decryptedData.isEmpty()) {
                        // Restores a missing opening brace, turning "\"status\":\"ok\"}" into
                        // "{\"status\":\"ok\"}" before JSONObject parses it.
                        if (!(decryptedData.charAt(0) == '{')) {
                            decryptedData = "{".concat(decryptedData);
                        }
                        Gson plainGson = new Gson();

                        JSONObject dJsonData = null;
                        try {
                            dJsonData = new JSONObject(decryptedData);

                            // Sets at most one of three flags from the runtime type of
                            // MobileAppData; a missing key, an array or a number sets none.
                            if (dJsonData.opt("MobileAppData") instanceof String) {
                                respdataString = dJsonData.opt("MobileAppData").toString();


                                // An empty string sets no flag, so the key is later removed; any
                                // string containing "<?xml" counts as XML, any other non-empty
                                // string as plain text.
                                if (respdataString.isEmpty()) {
                                    dataTypeString = false;
                                    dataTypeXML = false;
                                } else if (respdataString.contains("<?xml")) {
                                    dataTypeXML = true; // is xml
                                } else if (!respdataString.isEmpty()
                                        && !respdataString.contains("<?xml")) {
                                    dataTypeString = true; // is string
                                } else {
                                    dataTypeString = false;
                                    dataTypeXML = false;
                                }
                            } else if (dJsonData.opt("MobileAppData") instanceof JSONObject) {
                                if (dJsonData.optJSONObject("MobileAppData") != null) {
                                    dData = dJsonData.optJSONObject("MobileAppData");
                                    dataTypeJSON = true; // is json
                                    dataTypeXML = false;
                                    dataTypeString = false;
                                } else {
                                    dataTypeXML = false;
                                    dataTypeString = false;
                                }
                            }
                        } catch (JSONException e) {
                            // Text that is still not valid JSON after the brace fix ends the call
                            // with UA115 before any reshaping.
                            e.getMessage();
                            usdkResponse = new USDKResponse();
                            errorCodes = ErrorCodes.UA115;
                            usdkResponse.setMessage(errorCodes.getErrorCode());
                            usdkResponse.setReqCode(reqCode);
                            usdkResponse.setResponse(errorCodes.toString());
                            MandateRequestHolder.logResponse(reqCode, usdkResponse.toString());
                            attachBindDeviceData(usdkResponse);
                            this.callback.onFailure(usdkResponse, null);
                            call.cancel();
                            return;
                        }

                        try {
                            // Whatever the branch, the raw MobileAppData entry is removed so Gson
                            // never maps it as-is; only the JSON branch puts a normalized object
                            // back.
                            if (!dataTypeXML && !dataTypeString && !dataTypeJSON) {
                                dJsonData.remove("MobileAppData");
                            } else if (dataTypeXML) {
                                // For these two codes, matched case-insensitively, the XML stays
                                // whole under keysXmlPayload; other codes keep only the first
                                // keyValue text through parseKeyValueXml.
                                if (reqCode.equalsIgnoreCase(RequestCodes.LIST_KEYS.getRequestCode()) ||
                                        reqCode.equalsIgnoreCase(RequestCodes.REGISTER_UPI_LITE_BOARDING.getRequestCode())) {
                                    dJsonData.put(DATA, respdataString);
                                } else {
                                    parseKeyValueXml(respdataString);
                                }
                                dJsonData.remove("MobileAppData");
                            } else if (dataTypeString) {
                                // Plain text is carried as the result of a fresh MobileAppData,
                                // which is applied after Gson parses the rest.
                                dJsonData.remove("MobileAppData");
                                mobileAppData = new MobileAppData();
                                mobileAppData.setResult(respdataString);
                            } else {
                                // normalizeDetails edits dData in place, so the object put back is
                                // the reshaped one; an exception here is swallowed, which may
                                // leave MobileAppData removed or only partly reshaped.
                                dJsonData.remove("MobileAppData");
                                normalizeDetails(dData);
                                dJsonData.put("MobileAppData", dData);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }

                        // A default Gson parses here; the escaping setting only affects output,
                        // not parsing.
                        USDKResponse parsedResponse = (USDKResponse) plainGson.fromJson(dJsonData.toString(), USDKResponse.class);

                        // A mobileAppData built above takes precedence over anything Gson read for
                        // that field.
                        if (mobileAppData != null) {
                            parsedResponse.setMobileAppData(mobileAppData);
                        }
                        if (reqCode != null) {
                            parsedResponse.setReqCode(reqCode);
                        }
                        // jsonResp is only used for the log line; the trimming below changes the
                        // logged copy and not parsedResponse.
                        String jsonResp = gson.toJson(parsedResponse);
                        // For LIST_KEYS, matched case-sensitively here, the keysXmlPayload entry
                        // is left out of the log.
                        if (reqCode.equals(RequestCodes.LIST_KEYS.getRequestCode())) {
                            JsonElement je4 = (JsonElement) gson.fromJson(jsonResp, JsonElement.class);
                            JsonObject je5 = je4.getAsJsonObject();
                            JsonElement je6 = je5.remove(DATA);
                            jsonResp = gson.toJson(je5);
                        } else if (reqCode.equals(RequestCodes.GET_TOKEN.getRequestCode())) {
                            JsonElement je4 = (JsonElement) gson.fromJson(jsonResp, JsonElement.class);
                            JsonObject je5 = je4.getAsJsonObject();
                            JsonElement je6 = je5.remove("MobileAppData");
                            jsonResp = gson.toJson(je5);
                        }

                        MandateRequestHolder.logResponse(this.reqCode, jsonResp);

                        USDKResponse uSDKResonse = (USDKResponse) parsedResponse;

                        // Bind-device data is attached last, so for BIND_DEVICE it overrides any
                        // mobileAppData applied above.
                        attachBindDeviceData(uSDKResonse);
                        this.callback.onResponse(uSDKResonse);
                        parsedResponse.toString();
                        call.cancel();

                    } else {
                        // Decryption produced nothing usable, so the result is UA115.
                        usdkResponse = new USDKResponse();
                        errorCodes = ErrorCodes.UA115;
                        usdkResponse.setMessage(errorCodes.getErrorCode());
                        usdkResponse.setReqCode(reqCode);
                        usdkResponse.setResponse(errorCodes.toString());
                        StringBuilder invalidDataLog = b0.g("onResponse: invalid decryptedData");
                        invalidDataLog.append(usdkResponse.toString());
                        MandateRequestHolder.logResponse(reqCode, usdkResponse.toString());
                        attachBindDeviceData(usdkResponse);
                        this.callback.onFailure(usdkResponse, null);
                        call.cancel();
                    }
                } else {
                    // UA114 marks a successful reply without encrypted content.
                    usdkResponse = new USDKResponse();
                    errorCodes = ErrorCodes.UA114;
                    usdkResponse.setMessage(errorCodes.getErrorCode());
                    usdkResponse.setReqCode(reqCode);
                    usdkResponse.setResponse(errorCodes.toString());
                    StringBuilder invalidResponseLog = b0.g("onResponse: invalid server response");
                    invalidResponseLog.append(usdkResponse.toString());
                    MandateRequestHolder.logResponse(reqCode, usdkResponse.toString());
                    attachBindDeviceData(usdkResponse);
                    this.callback.onFailure(usdkResponse, null);
                    call.cancel();
                }
            } else {
                // Non-2xx reply with a body: the raw Response is logged and UA127 returned.
                MandateRequestHolder.logResponse(reqCode, response.toString());
                usdkResponse = new USDKResponse();
                errorCodes = ErrorCodes.UA127;
                usdkResponse.setMessage(errorCodes.getErrorCode());
                usdkResponse.setReqCode(this.reqCode);
                usdkResponse.setResponse(errorCodes.toString());
                attachBindDeviceData(usdkResponse);
                this.callback.onFailure(usdkResponse, null);
                call.cancel();
            }
        } else {
            // Null body: same UA127 handling as a non-2xx reply.
            MandateRequestHolder.logResponse(reqCode, response.toString());
            usdkResponse = new USDKResponse();
            errorCodes = ErrorCodes.UA127;
            usdkResponse.setMessage(errorCodes.getErrorCode());
            usdkResponse.setReqCode(reqCode);
            usdkResponse.setResponse(errorCodes.toString());
            attachBindDeviceData(usdkResponse);
            this.callback.onFailure(usdkResponse, null);
            call.cancel();
        }
    }

    /**
     * Fill mobileAppData object with verification Data from Bind Device Request
     * */
    public final void attachBindDeviceData(USDKResponse usdkResponse) {

        // For BIND_DEVICE only, the result becomes the verification data of the original request,
        // replacing mobileAppData; other codes leave the response unchanged.
        if (this.reqCode.equals(RequestCodes.BIND_DEVICE.getRequestCode())) {
            mobileAppData = new MobileAppData();
            // Needs request to be set, which only the three-argument constructor does.
            String result = this.request.getVerificationData();
            mobileAppData.setResult(result);
            usdkResponse.setMobileAppData(mobileAppData);
        }
    }

    /**
     * Wrap a key value into the RespListKeys structure of mobileAppData
     * */
    public final void parseKeyListContent(String value) {
        // A null value leaves mobileAppData untouched; otherwise mobileAppData is replaced by one
        // that holds only this key chain.
        if (value != null) {
            KEYValue kEYValue = new KEYValue();
            kEYValue.setContent(value);

            RespListKeys respListKeys = new RespListKeys();
            KeyList keyList = new KeyList();
            Key key = new Key();
            key.setKeyValue(kEYValue);
            keyList.setKey(key);
            respListKeys.setKeyList(keyList);

            mobileAppData = new MobileAppData();
            mobileAppData.setRespListKeys(respListKeys);
        }
    }

    /**
     * Normalize the details object of a JSON MobileAppData: single accounts and
     * pending objects become arrays, and a mandate status is moved to mobileAppData
     * */
    public final void normalizeDetails (JSONObject appData) throws JSONException {
        // Mutates appData in place and may set mobileAppData; details is removed from appData only
        // when it holds a string mandate or is an empty string.
        if (appData.has("details")) {
            if (appData.opt("details") instanceof JSONObject) {
                JSONObject details = appData.getJSONObject("details");

                if (details.has("accounts")) {
                    // A single account object is wrapped, so {"accounts":{...}} becomes
                    // {"accounts":[{...}]}.
                    if (details.opt("accounts") instanceof JSONObject) {
                        JSONObject jsonObject = details.optJSONObject("accounts");
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(jsonObject);
                        details.remove("accounts");
                        details.put("accounts", jsonArray); // new array added now
                        appData.put("details", details);
                    } else if (details.opt("accounts") instanceof JSONArray) {
                        JSONObject jsonObject;
                        // Each account whose CredsAllowed holds a Child array has CredsAllowed
                        // replaced by that array, so {"CredsAllowed":{"Child":[a,b]}} becomes
                        // {"CredsAllowed":[a,b]}; a CredsAllowed that is not an object makes
                        // getJSONObject throw to the caller.
                        accountsArray = details.optJSONArray("accounts");

                        for (int i = 0; i < accountsArray.length(); i++) {
                            jsonObject = accountsArray.getJSONObject(i);
                            if (jsonObject.has("CredsAllowed")) {
                                credsAllowed = jsonObject.getJSONObject("CredsAllowed");

                                if (credsAllowed.has("Child")) {
                                    if (credsAllowed.get("Child") instanceof JSONArray) {
                                        JSONArray credsArray = credsAllowed.getJSONArray("Child");
                                        credsAllowed.remove("Child");
                                        String tag = SDKManager.Tag;
                                        credsArray.toString();
                                        jsonObject.put("CredsAllowed", credsArray);
                                        accountsArray.put(i, jsonObject);
                                    }
                                }
                            }
                        }
                        details.put("accounts", accountsArray);
                        appData.put("details", details);
                    }
                }

                // A single pending object is wrapped into a one-element array, as for accounts.
                if (details.has("pending")) {

                    if (details.opt("pending") instanceof JSONObject) {
                        JSONObject pendingObject = details.optJSONObject("pending");
                        JSONArray pendingArray = new JSONArray();
                        pendingArray.put(pendingObject);
                        details.remove("pending");
                        details.put("pending", pendingArray);
                        appData.put("details", details);
                    }
                }

                // A string mandate becomes mobileAppData's Details/Mandate status; details is then
                // dropped from appData, since mobileAppData replaces the parsed value in
                // onResponse.
                if (details.has("mandate") && details.opt("mandate") instanceof String) {
                    mobileAppData = new MobileAppData();
                    Details mandateDetails = new Details();
                    Mandate mandate = new Mandate();
                    mandate.setMandateStatus(details.opt("mandate").toString());
                    mandateDetails.setMandate(mandate);
                    mobileAppData.setDetails(mandateDetails);
                } else {
                    // Without a string mandate the normalized details stay in appData.
                    return;
                }
            } else if (appData.opt("details") instanceof String) {
                // A non-empty string details is kept unchanged; only an empty string reaches the
                // removal below.
                String objxml = appData.getString("details");
                if (!objxml.isEmpty()) {
                    return;
                }
            } else {
                return;
            }
            // Reached only after a string mandate was recorded or details was an empty string.
            appData.remove("details");
        }
    }

    /**
     * Read the first keyValue element of an XML payload into mobileAppData
     * */
    public final void parseKeyValueXml(String respdataXml) {
        try {
            // Parses the XML and passes the first keyValue element's trimmed text to
            // parseKeyListContent; with no such element, mobileAppData keeps its earlier value.
            XmlPullParserFactory xmlPullParserFactory =
                    XmlPullParserFactory.newInstance();
            // With namespaces on, getName returns the local name, so a prefixed ns:keyValue
            // element also matches.
            xmlPullParserFactory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = xmlPullParserFactory
                    .newPullParser();
            xmlPullParser.setInput(new StringReader(respdataXml));

            int m = xmlPullParser.getEventType();
            boolean valueLoaded = false;
            // Stops at the first keyValue element or at the end of the document, whichever comes
            // first.
            while (!valueLoaded && m != XmlPullParser.END_DOCUMENT) {
                if (m != XmlPullParser.START_DOCUMENT) {
                    if (m == XmlPullParser.START_TAG) {
                        if (xmlPullParser.getName().equals("keyValue")) {
                            // nextText throws if the element contains child elements; that
                            // exception is caught below and nothing is stored.
                            String value = xmlPullParser.nextText();
                            value = value.trim();
                            parseKeyListContent(value);
                            valueLoaded = true;
                        }
                    }
                }

                m = xmlPullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Malformed XML or a read error is swallowed, leaving mobileAppData as it was.
            e.getMessage();
        }
    }


}
