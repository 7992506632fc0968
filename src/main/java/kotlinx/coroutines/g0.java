package kotlinx.coroutines;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrovex.indiasdk.model.CCPayDataModel;

import java.net.URLEncoder;
import java.util.Map;

/**
 * R8-merged static holder (not a class of kotlinx.coroutines): a = the India SDK's payment form,
 * the pay data's fields as "name=value&..." (URL-encoded, fields without a value left out), which the
 * payment pages post to the gateway's initTrans URL.
 */
public final class g0 {
    private g0() {
    }

    public static String a(CCPayDataModel payData) {
        JsonObject fields = new Gson().toJsonTree(payData).getAsJsonObject();
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (field.getValue().isJsonNull() || !field.getValue().isJsonPrimitive()) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), java.nio.charset.StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(field.getValue().getAsString(), java.nio.charset.StandardCharsets.UTF_8));
        }
        return form.toString();
    }
}
