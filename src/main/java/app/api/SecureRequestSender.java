/*
 * Builds encrypted request envelopes for the UPI API and sends two calls through the Retrofit
 * service from ApiClient. buildRequestModel turns the request into JSON, logs a copy with
 * sensitive fields removed when a logger is set, encrypts the JSON under a fresh random key, and
 * encrypts that key with the RSA public key from a bundled X.509 certificate. getToken and
 * listKeys each build a new service with defaultApi and enqueue the call, so results reach the
 * callback asynchronously. Any request with a QR payload replaces ApiClient.defaultGson, and every
 * later request reuses that instance.
 */
package app.api;

import android.util.Base64;

import app.mandate.MandateRequestHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.RequestModels.UltraSDKRequestModel;
import com.cyralia.ultrasdk.SdkCryptoUtils;
import com.cyralia.imobile.ultrasdk.CertificateResourceIds;
import com.cyralia.ultrasdk.util.Cache;

import java.io.InputStream;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecureRequestSender extends ApiClient {

    /**
     * Removed only as top-level keys of the logged copy; a missing key is a no-op, and the
     * encrypted payload still carries every field.
     */
    public final String[] sensitiveFields = {
            "otp", "mpin", "atmpin", "card-digits",
            "old-mpin", "new-mpin", "challenge",
            "expiry-date", "mandate-cred"
    };

    public final UltraSDKRequestModel buildRequestModel(String reqCode, USDKRequest request) {
        Gson gson;
        if (request.getQrPayload() != null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();
            gson = gsonBuilder.create();
            ApiClient.defaultGson = gson;
        } else {
            gson = ApiClient.defaultGson;
        }
        String plainJson = gson.toJson(request);

        if (MandateRequestHolder.logger != null) {
            // getAsJsonObject throws if the request does not serialise to a JSON object.
            JsonElement hJson = (JsonElement) configuredGson.fromJson(plainJson, JsonElement.class);
            JsonObject sanitized = hJson.getAsJsonObject();
            for (String field : sensitiveFields) {
                sanitized.remove(field);
            }

            JSONObject jObj = MandateRequestHolder
                    .buildEnvelope("request", reqCode, configuredGson.toJson(sanitized));

            // When both MPIN and old MPIN are null or empty the envelope is logged as is; salt and
            // trust are added only when one of them has a value.
            if ((request.getMpin() == null || request.getMpin().isEmpty())
                    && (request.getOldMPin() == null || request.getOldMPin().isEmpty())) {

            } else {
                try {
                    jObj.put("salt", UPIManager.salt);
                    jObj.put("trust", UPIManager.trust);
                } catch (JSONException e) {
                    e.toString();
                }
            }

            if (MandateRequestHolder.logger != null) {
                MandateRequestHolder.logger.log(jObj);
            }
        }

        String aesKeyEnc = null;
        String payload = null;
        try {
            // 12 random bytes encode to exactly 16 Base64 characters with no padding; that
            // 16-character string, not the raw bytes, is the key passed to encryptAes and later
            // RSA-encrypted as UTF-8.
            byte[] keyBytes = new byte[12];
            new SecureRandom().nextBytes(keyBytes);
            String aesKey = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
            payload = SdkCryptoUtils.encryptAes(plainJson, aesKey);

            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            java.security.cert.X509Certificate cert;
            // Cache.context must be set before the first request, since the certificate is read
            // from resources on every call.
            try (InputStream inputStream = Cache.context.getResources()
                    .openRawResource(CertificateResourceIds.apigw_uat_public_cert)) {
                cert = (java.security.cert.X509Certificate)
                        certFactory.generateCertificate(inputStream);
            }
            PublicKey publicKey = cert.getPublicKey();

            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            aesKeyEnc = Base64.encodeToString(
                    rsaCipher.doFinal(aesKey.getBytes("UTF-8")),
                    Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure in key creation, certificate loading or encryption surfaces as
            // IllegalStateException; getToken and listKeys catch it and drop it.
            throw new IllegalStateException(e);
        }

        // Only the encrypted key, the literal "none" and the encrypted payload are filled; every
        // other slot is an empty string.
        return new UltraSDKRequestModel(
                "", "", aesKeyEnc, "none", "", payload, "", "");
    }

    /**
     * The model is built on the caller's thread; if that throws, the catch swallows it and the
     * callback is never invoked.
     */
    public final void getToken(String reqCode, USDKRequest request, UltraSDKCallBack callback) {
        try {
            defaultApi()
                    .getToken(buildRequestModel(reqCode, request), Cache.apiKey)
                    .enqueue(new UltraResponseCallback(reqCode, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void listKeys(String reqCode, USDKRequest request, UltraSDKCallBack callback) {
        try {
            defaultApi()
                    .listKeys(buildRequestModel(reqCode, request), Cache.apiKey)
                    .enqueue(new UltraResponseCallback(reqCode, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
