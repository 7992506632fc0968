// Part of the backend stand-in (see Backend.java): the payment gateway the India SDK (com.zenrovex.indiasdk)
// talks to, POST <backend.url>TransGateway/v2/<call> with the order in the query (app/network/CcAvenueApi), and the
// payment page it posts the pay form to (<backend.url>transaction/initTrans).
// Answers are the SDK's models (snake_case names, status 0 = done, 2 = refused with the reason in description).
// An order is "not paid" unless a test marks it paid (markPaid); the order status answers "Unsuccessful" until then.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PgSdkHandlers {
    static final String BASE = "TransGateway/v2/";
    /** Orders a test marked paid: order id to tracking id. */
    private static final Map<String, String> PAID = new ConcurrentHashMap<>();
    /** Tracking ids handed out, by order id. */
    private static final Map<String, String> TRACKING = new ConcurrentHashMap<>();

    private PgSdkHandlers() {
    }

    /** Marks an order paid, as the bank page would have; its order status then answers "Success". */
    public static void markPaid(String orderId) {
        PAID.put(orderId, tracking(orderId));
    }

    /** Whether the gateway has the order as paid (the app's status calls read it). */
    public static boolean isPaid(String orderId) {
        return orderId != null && PAID.containsKey(orderId);
    }

    static void register(Router r) {
        r.post(BASE + "getMerchantSetting", PgSdkHandlers::merchantSettings);
        r.post(BASE + "getPayOptions", PgSdkHandlers::payOptions);
        r.post(BASE + "getGatewaySetting", PgSdkHandlers::gatewaySettings);
        r.post(BASE + "getchargeToCustomer", PgSdkHandlers::chargeToCustomer);
        r.post(BASE + "getOrderStatus", PgSdkHandlers::orderStatus);
        r.post("transaction/initTrans", PgSdkHandlers::payPage);
    }

    private static String tracking(String orderId) {
        return TRACKING.computeIfAbsent(orderId, id -> State.nextId("31"));
    }

    /** The reason an order can't be served, or null: id, access code and a positive amount are needed. */
    private static String refusal(Request request) {
        if (request.param("orderId", "").isEmpty()) {
            return "order_id not found!";
        }
        if (request.param("accessCode", "").isEmpty()) {
            return "access_code not found!";
        }
        try {
            if (new BigDecimal(request.param("amount", "")).signum() <= 0) {
                return "order_amount : invalid value!";
            }
        } catch (NumberFormatException e) {
            return "order_amount : invalid value!";
        }
        return null;
    }

    private static Reply merchantSettings(Request request) {
        String refusal = refusal(request);
        if (refusal != null) {
            return Reply.json(Reply.obj("status", 2, "description", refusal));
        }
        JsonArray upiApps = new JsonArray();
        upiApps.add(Reply.obj("package", "com.google.android.apps.nbu.paisa.user", "priority", "1"));
        upiApps.add(Reply.obj("package", "com.phonepe.app", "priority", "2"));
        return Reply.json(Reply.obj("status", 0, "description", "", "min_transaction_amt", "1",
                "max_transaction_amt", "100000", "setting_billing_addr", "N", "setting_fee_charged", "merchant",
                "setting_seamless_integration", "N", "setting_vault", "N", "allow_s_i", "N", "allow_s_i_on_demand", "N",
                "order_url", "Acme Fuel Wallet", "setting_allow_vpa", "Y", "upi_intent_list", upiApps));
    }

    private static JsonObject detail(String type, String cardType, String name, int order) {
        return Reply.obj("pay_opt_type", type, "pay_opt_desc", name, "card_type", cardType, "card_name", name,
                "account_status", "ACTI", "pay_opt_disp_order", String.valueOf(order), "card_disp_order", String.valueOf(order),
                "account_data_at", "CCAvenue", "gtw_id", "", "optim_flag", "N", "account_upiqr", "N");
    }

    private static JsonObject option(String type, String description, JsonObject... details) {
        JsonArray list = new JsonArray();
        for (JsonObject d : details) {
            list.add(d);
        }
        return Reply.obj("pay_opt_type", type, "pay_opt_desc", description, "pay_option_details", list,
                "vault_setting_list", new JsonArray(), "emi_options_list", new JsonArray());
    }

    /** The gateway's pay options, all of them or those of the asked type (payOptType). */
    private static Reply payOptions(Request request) {
        String refusal = refusal(request);
        if (refusal != null) {
            return Reply.json(Reply.obj("status", 2, "description", refusal));
        }
        JsonObject[] all = {
                option("OPTCRDC", "Credit Card", detail("OPTCRDC", "CRDC", "Visa", 1), detail("OPTCRDC", "CRDC", "MasterCard", 2)),
                option("OPTDBCRD", "Debit Card", detail("OPTDBCRD", "DBCRD", "Visa Debit Card", 1), detail("OPTDBCRD", "DBCRD", "RuPay", 2)),
                option("OPTNBK", "Net Banking", detail("OPTNBK", "NBK", "HDFC Bank", 1), detail("OPTNBK", "NBK", "State Bank of India", 2)),
                option("OPTUPI", "UPI", detail("OPTUPI", "UPI", "UPI", 1)),
                option("OPTWLT", "Wallet", detail("OPTWLT", "WLT", "Paytm", 1))};
        String type = request.param("payOptType", "ALL");
        JsonArray options = new JsonArray();
        for (JsonObject o : all) {
            if ("ALL".equals(type) || type.equals(o.get("pay_opt_type").getAsString())) {
                options.add(o);
            }
        }
        return Reply.json(Reply.obj("status", 0, "description", "",
                "trans_model", Reply.obj("tracking_id", tracking(request.param("orderId"))),
                "pay_options_model", options));
    }

    /** No gateway asks the bank page for settings here. */
    private static Reply gatewaySettings(Request request) {
        String refusal = refusal(request);
        if (refusal != null) {
            return Reply.json(Reply.obj("status", 2, "description", refusal));
        }
        return Reply.json(Reply.obj("status", 0, "gateway_setting", new JsonArray()));
    }

    /** The merchant bears the fees: the customer pays the order amount. */
    private static Reply chargeToCustomer(Request request) {
        String refusal = refusal(request);
        if (refusal != null) {
            return Reply.json(Reply.obj("status", 2, "description", refusal));
        }
        BigDecimal amount = new BigDecimal(request.param("amount"));
        return Reply.json(Reply.obj("status", 0, "description", "", "message", "", "fees_charge_to", "merchant",
                "net_amt", amount, "gross_amt", amount, "transaction_fee", 0, "service_tax", 0));
    }

    private static Reply orderStatus(Request request) {
        String refusal = refusal(request);
        if (refusal != null) {
            return Reply.json(Reply.obj("status", 2, "description", refusal));
        }
        String orderId = request.param("orderId");
        boolean paid = PAID.containsKey(orderId);
        return Reply.json(Reply.obj("status", 0, "order_status", paid ? "Success" : "Unsuccessful",
                "description", paid ? "Payment received" : "Payment not received for order " + orderId));
    }

    /** The payment page: its result table (order, tracking id, status) as the SDK's result parser reads it. */
    private static Reply payPage(Request request) {
        String orderId = request.param("order_id", "");
        boolean paid = PAID.containsKey(orderId);
        String html = "<html><body><table>"
                + "<tr><td>order_id</td><td>" + orderId.replaceAll("[<>&\"]", "") + "</td></tr>"
                + "<tr><td>tracking_id</td><td>" + (orderId.isEmpty() ? "" : tracking(orderId)) + "</td></tr>"
                + "<tr><td>order_status</td><td>" + (paid ? "Success" : "Failure") + "</td></tr>"
                + "</table></body></html>";
        return Reply.text("text/html; charset=utf-8", html);
    }
}
