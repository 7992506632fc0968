/*
 * Keeps a small cache of setup entries in private shared preferences under two keys: configList, a
 * Gson-serialized list, and config, the single entry chosen last. saveConfig adds to the list only
 * while it holds fewer than five entries. saveConfig either merges a freshly parsed response into
 * the list or, when no response text is given, selects a stored entry by orderId. getSavedConfig
 * looks up an entry by a combined key and returns its c() value. Both methods catch every
 * exception, print it and pass it to T0, so callers never see a failure.
 */
package easypay.appinvoke.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import easypay.appinvoke.entity.AssistDetailsResponse;
import easypay.appinvoke.entity.NewConfigResponse;
import easypay.appinvoke.entity.PreferenceList;

public final class AssistConfigStore {
    /**
     * Returns the empty string when nothing is stored, the stored text parses to null, no entry
     * matches, or an exception is caught.
     */
    public static String getSavedConfig(Context context, String channel, String mid, String orderId) {
        String str = "";
        try {
            String json = context.getSharedPreferences("com.paytm.com.paytm.pgsdk.easypay.appinvoke.NEW_PREFERENCE_FILE_KEY", 0).getString("configList", str);
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(json)) {
                PreferenceList prefs = (PreferenceList) gson.fromJson(json, PreferenceList.class);
                if (prefs == null) {
                    return str;
                }
                // Saved entries are matched by their combined key string
                for (int i = 0; i < prefs.a().size(); i++) {
                    AssistDetailsResponse response = (AssistDetailsResponse) prefs.a().get(i);
                    // The key is a plain concatenation with no separator, so channel "A", mid
                    // "BC", orderId "D" and channel "AB", mid "C", orderId "D" both give "ABCD"
                    // and match the same entry.
                    if ((channel + mid + orderId).equals(response.toString())) {
                        return response.c();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.payu.socketverification.util.a_2.T0(e, "EXCEPTION");
        }
        return str;
    }

    public static void saveConfig(Context context, String data, String orderId) {
        try {
            SharedPreferences pref = context.getSharedPreferences("com.paytm.com.paytm.pgsdk.easypay.appinvoke.NEW_PREFERENCE_FILE_KEY", 0);
            String json = pref.getString("configList", "");
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(data)) {
                NewConfigResponse paymentResponse = (NewConfigResponse) gson.fromJson(data, NewConfigResponse.class);
                // The response is stored only if b() is non-null and not 403, and c() is non-empty
                // and lacks the text "Bank name is not supported"; otherwise nothing is written.
                if (paymentResponse != null && paymentResponse.b() != null && !TextUtils.isEmpty(paymentResponse.c()) && paymentResponse.b().intValue() != 403 && !paymentResponse.c().contains("Bank name is not supported")) {
                    if (paymentResponse.a() != null) {
                        paymentResponse.a().f(orderId);
                    }
                    PreferenceList configDetails = null;
                    // With no stored list, a new one is started holding just this entry.
                    if (TextUtils.isEmpty(json)) {
                        configDetails = new PreferenceList();
                        configDetails.a().add(paymentResponse.a());
                    } else {
                        configDetails = (PreferenceList) gson.fromJson(json, PreferenceList.class);
                        if (configDetails != null) {
                            int i = 0;
                            while (true) {
                                if (i >= configDetails.a().size()) {
                                    i = -1;
                                    break;
                                } else if (paymentResponse.a().equals((AssistDetailsResponse) configDetails.a().get(i))) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            // Replace a known entry, else append; at five entries drop the last and insert at the front
                            if (i != -1) {
                                configDetails.a().set(i, paymentResponse.a());
                            } else if (configDetails.a().size() < 5) {
                                configDetails.a().add(paymentResponse.a());
                            } else {
                                // With five entries e0 to e4 and a new e5, e4 is removed and e5 is
                                // inserted at index 0, giving e5, e0, e1, e2, e3, so the size
                                // stays five.
                                configDetails.a().remove(configDetails.a().size() - 1);
                                configDetails.a().add(0, paymentResponse.a());
                            }
                        }
                    }
                    // Both keys go through one editor, and apply updates memory at once while
                    // writing to disk in the background.
                    SharedPreferences.Editor editConfig = pref.edit();
                    editConfig.putString("configList", new Gson().toJson(configDetails));
                    editConfig.putString("config", new Gson().toJson(paymentResponse.a()));
                    editConfig.apply();
                }
            } else if (!TextUtils.isEmpty(json)) {
                PreferenceList prefs = (PreferenceList) gson.fromJson(json, PreferenceList.class);
                if (prefs != null) {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= prefs.a().size()) {
                            break;
                        }
                        AssistDetailsResponse listConfig = (AssistDetailsResponse) prefs.a().get(i2);
                        if (listConfig.c().equals(orderId)) {
                            SharedPreferences.Editor editConfig2 = pref.edit();
                            editConfig2.putString("config", new Gson().toJson(listConfig));
                            editConfig2.apply();
                            break;
                        }
                        i2++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.payu.socketverification.util.a_2.T0(e, "EXCEPTION");
        }
    }
}
