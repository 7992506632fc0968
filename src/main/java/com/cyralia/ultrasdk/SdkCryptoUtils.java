/*
 * Static helpers for request security: a fixed-offset timestamp, RSA decryption with a key from a
 * bundled keystore, a credential verification token, AES-CBC encryption and a name/value JSON
 * pair. The methods share no state. decryptWithKeystore needs Cache.context to be set, and
 * generateVerificationData relies on CryptoUtils and UPIManager's hex helpers. decryptWithKeystore
 * and generateVerificationData throw on error, while encryptAes returns null and keyValue returns
 * whatever object it has built so far.
 */
package com.cyralia.ultrasdk;

import android.util.Base64;

import com.google.android.play.core.splitinstall.b0;
import com.cyralia.imobile.ultrasdk.CertificateResourceIds;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.util.Cache;

import app.misc.CryptoUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkCryptoUtils {

    /**
     * Builds an ISO 8601 style string in the fixed +05:30 offset: the date, then 'T', then the
     * time, then the offset, in the shape yyyy-MM-ddTHH:mm:ss+05:30. Both parts are formatted from
     * the same Date, so they cannot straddle a second.
     */
    public static String getCurrentTimestamp() {
        Date now = new Date();
        SimpleDateFormat iso8601SimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The zone is set on each formatter so the device's own zone does not shift the result.
        iso8601SimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
        String iso8601String = iso8601SimpleDateFormat.format(now);
        iso8601SimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        iso8601SimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
        String time = iso8601SimpleDateFormat.format(now);
        return iso8601String + 'T' + time + "+05:30";
    }


    /**
     * Decrypts a Base64 RSA ciphertext with the private key from the BKS keystore in raw resources
     * and reads the plaintext as UTF-8.
     */
    public static String decryptWithKeystore(String encStr) throws Exception {
        KeyStore keyStore;
        PrivateKey privateKey = null;
        String plainText = null;

        keyStore = KeyStore.getInstance("BKS");
        try {
            try (InputStream keyStream = Cache.context.getResources()
                    .openRawResource(CertificateResourceIds.androidprivatekeystore)) {
                keyStore.load(keyStream, "123456".toCharArray());
            }

            Enumeration enumeration = keyStore.aliases();
            String alias = "";
            // The last alias in the keystore is used
            while (enumeration.hasMoreElements()) {
                alias = enumeration.nextElement().toString();
            }
            // The cast throws ClassCastException if the chosen alias holds a key that is not a
            // private key.
            privateKey = (PrivateKey) keyStore.getKey(alias, "123456".toCharArray());
        } catch (Exception ex) {
            throw ex;
        }

        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            // Decoded with NO_WRAP; a ciphertext longer than one RSA block fails in doFinal.
            byte[] encPass = Base64.decode(encStr, Base64.NO_WRAP);
            byte[] decodedBytes = cipher.doFinal(encPass);
            plainText = new String(decodedBytes, "UTF-8");
        } catch (Exception ex) {
            throw ex;
        }
        return plainText;
    }

    /**
     * Builds a verification token: selected fields of the JSON payload are joined with '|' in a
     * fixed order, digested with CryptoUtils.sha256WithKey using the payload's random value, then
     * AES-GCM encrypted under the Base64 key and returned as Base64.
     */
    public static String generateVerificationData(String xmlPayloadWithData, String Key) throws Exception {
        JSONObject jo = new JSONObject(xmlPayloadWithData);
        // txnId and credType must be JSON arrays, and only their first element is used; a missing
        // key throws JSONException before the try block.
        JSONArray ja = jo.getJSONArray("txnId");
        String txnId = ja.optString(0);
        ja = jo.getJSONArray("credType");
        String credType = ja.optString(0);
        // Keys read with optString do not throw when absent; a missing one is skipped by the
        // isEmpty checks below.
        String txnAmount = jo.optString("txnAmount");
        String appId = jo.optString("appId");
        String deviceId = jo.optString("deviceId");
        String mobileNo = jo.optString("mobileNumber");
        String payerAddr = jo.optString("payerAddr");
        String payeeAddr = jo.optString("payeeAddr");
        String random = jo.optString("random");
        String account = jo.optString("accountRef");
        String lipAccountRef = jo.optString("payerLiteAccNumber");
        String txnTimestamp = jo.optString("txnTimestamp");

        try {
            String encrypted = null;
            StringBuilder builder = new StringBuilder(150);
            // The order is fixed: credType, txnId, appId, mobileNumber, deviceId, payerAddr,
            // payeeAddr, txnAmount, accountRef, payerLiteAccNumber, txnTimestamp. For example,
            // credType PIN, txnId T1 and txnAmount 10.00 alone give PIN|T1|10.00 once the trailing
            // bar is trimmed.
            if (credType != null && !credType.isEmpty()) {
                builder.append(credType).append("|");
            }
            if (txnId != null && !txnId.isEmpty()) {
                builder.append(txnId).append("|");
            }
            if (appId != null && !appId.isEmpty()) {
                builder.append(appId).append("|");
            }
            if (mobileNo != null && !mobileNo.isEmpty()) {
                builder.append(mobileNo).append("|");
            }
            if (deviceId != null && !deviceId.isEmpty()) {
                builder.append(deviceId).append("|");
            }
            if (payerAddr != null && !payerAddr.isEmpty()) {
                builder.append(payerAddr).append("|");
            }
            if (payeeAddr != null && !payeeAddr.isEmpty()) {
                builder.append(payeeAddr).append("|");
            }
            if (txnAmount != null && !txnAmount.isEmpty()) {
                builder.append(txnAmount).append("|");
            }

            if (account != null && !account.isEmpty()) {
                builder.append(account).append("|");
            }
            if (lipAccountRef != null && !lipAccountRef.isEmpty()) {
                builder.append(lipAccountRef).append("|");
            }
            if (txnTimestamp != null && !txnTimestamp.isEmpty()) {
                builder.append(txnTimestamp).append("|");
            }

            // Removes the trailing bar; with no fields present the builder is empty and
            // lastIndexOf returns -1.
            int lastIndexOf = builder.lastIndexOf("|");
            if (lastIndexOf != -1 && lastIndexOf == builder.length() - 1) {
                builder.deleteCharAt(lastIndexOf);
            }

            try {
                byte[] decodeKey = Base64.decode(Key, Base64.DEFAULT);
                // The random value feeds both the digest and the encryption call, and the key
                // bytes pass through UPIManager's hex conversion before use.
                byte[] encryptedData = CryptoUtils.aesGcmEncrypt(random, CryptoUtils.sha256WithKey(builder.toString(), random),
                        UPIManager.hexStringToByteArray(UPIManager.bytesToHex(decodeKey)));
                // DEFAULT encoding inserts line breaks, unlike the NO_WRAP output elsewhere in
                // this class.
                encrypted = Base64.encodeToString(encryptedData, Base64.DEFAULT);
            } catch (Exception e) {
                throw e;
            }
            return encrypted;
        } catch (Exception e) {
            // Prints the stack trace and then rethrows, so callers still see the failure.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Encrypts the seed followed by the payload with AES/CBC/PKCS5. The UTF-8 bytes of the key
     * string must be 16, 24 or 32 long, or the method returns null.
     */
    public static String encryptAes(String payload, String key) {
        String encryptedText = null;
        String seed = "5678567856785678";
        try {
            byte[] encrypted;
            String finalKey = seed + payload;

            // The 16-byte seed serves as the IV and also prefixes the plaintext.
            IvParameterSpec ivSpec = new IvParameterSpec(seed.getBytes("UTF-8"));
            SecretKeySpec newKey = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
            encrypted = cipher.doFinal(finalKey.getBytes("UTF-8"));
            // If any step throws, encryptedText stays null and null is returned.
            encryptedText = Base64.encodeToString(encrypted, Base64.NO_WRAP);

        } catch (Exception ex) {
            ex.getMessage();
        }
        return encryptedText;
    }

    /**
     * Returns {"name": name, "value": value}; with org.json a null value leaves that key out.
     */
    public static JSONObject keyValue(String name, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            String Tag = "getJSON: ";
            b0.g(Tag).append(e.getMessage());
        }
        return jsonObject;
    }
}
