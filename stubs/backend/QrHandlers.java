// Part of the backend stand-in (see Backend.java): the QR part's endpoints. Scanning a merchant QR
// (payment/qr_validation, qr_validation_vpa) names one of the stand-in merchants; paying opens an order through
// payment/init_payment (AddMoneyHandlers, which sends an OTP for FASTag and PAYBACK orders) and
// payment/complete_payment settles a FASTag or PAYBACK order with that OTP (payback_send_otp sends a new one; a
// PAYBACK order redeems the points that pay it, a FASTag order debits the linked tag of its bank, each refused
// beyond that balance);
// FASTag balances; fuel paycodes (products, generate, list, cancel: a paycode holds its amount in the wallet, the
// active paycode balance that the app takes off the wallet balance, until it is cancelled); transaction feedback questions and answers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class QrHandlers {
    /** Stand-in merchants: id, store name, UPI id, KYC status, items. */
    private static final String[][] MERCHANTS = {
            {"HPM1001", "HP Fuel Station Andheri", "hpfuel.andheri@hdfc", "Y", "Petrol,Diesel,Lubricants"},
            {"HPM1002", "HP Fuel Station Powai", "hpfuel.powai@icici", "Y", "Petrol,Diesel"},
            {"HPM2001", "Sharma General Store", "sharmastore@upi", "N", "Groceries"},
            // An APPU outlet sells the small LPG cylinders: item name/product type/price (the APPU payment screen
            // picks a name and a type, and the matching item's price is the amount).
            {"HPA3001", "HP Appu Point Andheri", "hpappu.andheri@hdfc", "Y",
                    "APPU 5KG/Refill/450,APPU 5KG/New Connection/1450,APPU 2KG/Refill/200"}};

    private static final String[][] PAYCODE_PRODUCTS = {{"1", "Petrol"}, {"2", "Diesel"}, {"3", "CNG"}};

    private QrHandlers() {
    }

    static void register(Router r) {
        r.app("payment/qr_validation", QrHandlers::validateQr);
        r.app("payment/qr_validation_vpa", QrHandlers::validateVpa);
        r.app("payment/complete_payment", QrHandlers::completePayment);
        r.app("payment/payback_send_otp", QrHandlers::paybackOtp);
        r.app("payment/get_paycode_product", QrHandlers::paycodeProducts);
        r.app("payment/generate_fuel_pay_code", QrHandlers::generatePaycode);
        r.app("payment/get_all_active_paycodes", QrHandlers::activePaycodes);
        r.app("payment/cancel_active_pay_code", QrHandlers::cancelPaycode);
        r.app("transaction/get_feedback_question", QrHandlers::feedbackQuestions);
        r.app("transaction/save_customer_feedback", QrHandlers::saveFeedback);
    }

    /** The merchant a QR names: its merchant id, its UPI id (pa=...) or its id anywhere in the text; or null. */
    static String[] merchant(String qr) {
        if (qr == null || qr.isBlank()) {
            return null;
        }
        String text = qr.trim();
        String vpa = null;
        int pa = text.indexOf("pa=");
        if (pa >= 0) {
            int end = text.indexOf('&', pa);
            vpa = java.net.URLDecoder.decode(text.substring(pa + 3, end < 0 ? text.length() : end),
                    java.nio.charset.StandardCharsets.UTF_8);
        }
        for (String[] merchant : MERCHANTS) {
            if (merchant[2].equalsIgnoreCase(text) || merchant[2].equalsIgnoreCase(vpa) || text.contains(merchant[0])) {
                return merchant;
            }
        }
        return null;
    }

    private static JsonArray items(String[] merchant) {
        JsonArray items = new JsonArray();
        String[] list = merchant[4].split(",");
        for (int i = 0; i < list.length; i++) {
            String[] item = (list[i] + "/Fuel/0").split("/"); // a fuel item: any amount
            items.add(Reply.obj("item_Id", i + 1, "item_Name", item[0], "productType", item[1],
                    "item_Price", Double.parseDouble(item[2])));
        }
        return items;
    }

    private static Reply validateQr(Request request) {
        if (AddMoneyHandlers.user(request) == null) {
            return AddMoneyHandlers.unknownUser();
        }
        String[] merchant = merchant(request.param("qR_Code"));
        if (merchant == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid QR code", Reply.obj("status", 0, "reason", "Invalid QR code"));
        }
        JsonObject row = Reply.obj("merchantId", merchant[0], "store_name", merchant[1], "kycStatus", merchant[3],
                "status", 1, "reason", "Valid QR code");
        row.add("store_Items", items(merchant));
        return Reply.ok(row);
    }

    private static Reply validateVpa(Request request) {
        if (AddMoneyHandlers.user(request) == null) {
            return AddMoneyHandlers.unknownUser();
        }
        String vpa = request.param("vpa", "");
        String[] merchant = merchant(vpa);
        if (merchant == null && !vpa.contains("@")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid UPI id", Reply.obj("status", 0, "reason", "Invalid UPI id"));
        }
        JsonObject row = merchant == null
                ? Reply.obj("merchantId", "", "is_HPCl_Merchant", 0, "store_name", vpa)
                : Reply.obj("merchantId", merchant[0], "is_HPCl_Merchant", 1, "store_name", merchant[1]);
        row.add("store_Items", merchant == null ? new JsonArray() : items(merchant));
        return Reply.ok(row);
    }

    /** Settles a FASTag order, or a PAYBACK order with the OTP of payback_send_otp. */
    private static Reply completePayment(Request request) {
        State.User user = AddMoneyHandlers.user(request);
        if (user == null) {
            return AddMoneyHandlers.unknownUser();
        }
        AddMoneyHandlers.Order order = AddMoneyHandlers.order(user, request);
        if (order == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Order not found", Reply.obj("status", 0, "reason", "Order not found",
                    "apI_Message", "Order not found"));
        }
        if (!"Success".equals(order.status)) {
            boolean needsOtp = AddMoneyHandlers.METHOD_PAYBACK.equals(order.method)
                    || AddMoneyHandlers.METHOD_FASTAG.equals(order.method);
            if (needsOtp && !State.useOtp(user.mobile, request.param("otp"))) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Invalid OTP", Reply.obj("status", 0, "reason", "Invalid OTP",
                        "apI_Message", "Invalid OTP"));
            }
            String refusal = null;
            if (AddMoneyHandlers.METHOD_PAYBACK.equals(order.method)) {
                // The points that pay the amount are redeemed (DashHandlers' PAYBACK balance).
                int points = order.amount.divide(DashHandlers.PAYBACK_POINT_VALUE, 0, java.math.RoundingMode.UP).intValue();
                synchronized (user) {
                    if (DashHandlers.paybackPoints(user) < points) {
                        refusal = "Insufficient PAYBACK points";
                    } else {
                        user.extra.merge("dash.paybackUsed", points, (a, b) -> ((Number) a).intValue() + ((Number) b).intValue());
                    }
                }
            }
            if (AddMoneyHandlers.METHOD_FASTAG.equals(order.method)) {
                // The linked tag of the order's bank pays the amount (FastlaneHandlers' FASTag balance).
                String bank = AddMoneyHandlers.fastagBank(order);
                synchronized (State.class) {
                    java.util.Map<String, Object> tag = FastlaneHandlers.tag(user, bank);
                    if (tag == null) {
                        refusal = "No " + bank + " FASTag is linked";
                    } else if (((BigDecimal) tag.get("balance")).compareTo(order.amount) < 0) {
                        refusal = "Insufficient FASTag balance";
                    } else {
                        tag.put("balance", ((BigDecimal) tag.get("balance")).subtract(order.amount));
                    }
                }
            }
            if (refusal != null) {
                return Reply.fail(Reply.BUSINESS_ERROR, refusal, Reply.obj("status", 0, "reason", refusal, "apI_Message", refusal));
            }
            if (AddMoneyHandlers.METHOD_FASTAG.equals(order.method) || AddMoneyHandlers.METHOD_PAYBACK.equals(order.method)) {
                AddMoneyHandlers.settle(order, AddMoneyHandlers.merchantName(order));
            }
        }
        return Reply.ok(AddMoneyHandlers.receipt(order, AddMoneyHandlers.merchantName(order)));
    }

    private static Reply paybackOtp(Request request) {
        State.User user = AddMoneyHandlers.user(request);
        if (user == null) {
            return AddMoneyHandlers.unknownUser();
        }
        State.issueOtp(user.mobile);
        return Reply.ok(Reply.obj("code", "00", "message", "OTP sent to your registered mobile number"));
    }

    // ── fuel paycodes ─────────────────────────────────────────────────────────────────────────

    @SuppressWarnings("unchecked")
    private static List<JsonObject> paycodes(State.User user) {
        return (List<JsonObject>) user.extra.computeIfAbsent("paycodes", k -> new ArrayList<JsonObject>());
    }

    /** The amount the user's active paycodes hold (the active paycode balance). */
    static BigDecimal held(State.User user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject paycode : user == null ? List.<JsonObject>of() : paycodes(user)) {
            sum = sum.add(paycode.get("paycode_amount").getAsBigDecimal());
        }
        return sum;
    }

    private static Reply paycodeProducts(Request request) {
        if (AddMoneyHandlers.user(request) == null) {
            return AddMoneyHandlers.unknownUser();
        }
        List<JsonObject> list = new ArrayList<>();
        for (String[] product : PAYCODE_PRODUCTS) {
            list.add(Reply.obj("productID", product[0], "productName", product[1]));
        }
        return Reply.ok(list.toArray());
    }

    /** Holds the amount out of the wallet and gives a 6-digit code valid for a day. */
    private static Reply generatePaycode(Request request) {
        State.User user = AddMoneyHandlers.user(request);
        if (user == null) {
            return AddMoneyHandlers.unknownUser();
        }
        BigDecimal amount = AddMoneyHandlers.amount(request.param("paycode_amount", request.param("amount", "")));
        String productId = request.param("product_Id", "");
        String product = null;
        for (String[] p : PAYCODE_PRODUCTS) {
            if (p[0].equals(productId)) {
                product = p[1];
            }
        }
        String reason = null;
        if (product == null) {
            reason = "Choose a product";
        } else if (amount == null || amount.signum() <= 0) {
            reason = "Enter a valid amount";
        } else if (amount.compareTo(AddMoneyHandlers.LIMIT) > 0) {
            reason = "The amount is above your limit of Rs. " + AddMoneyHandlers.LIMIT.toPlainString();
        }
        if (reason != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, reason, Reply.obj("status", 0, "reason", reason));
        }
        // The wallet keeps the amount: the app takes the active paycode balance off the wallet balance.
        if (State.usable(user.mobile).compareTo(amount) < 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Insufficient wallet balance",
                    Reply.obj("status", 0, "reason", "Insufficient wallet balance"));
        }
        String id = State.nextId("PC");
        String code = String.format("%06d", Math.floorMod(AddMoneyHandlers.sha256(id).hashCode(), 1_000_000));
        long now = System.currentTimeMillis();
        JsonObject paycode = Reply.obj("paycode_id", id, "paycode", code, "paycode_amount", amount,
                "product_name", product, "generation_date", AddMoneyHandlers.date(now),
                "experitaon_date", AddMoneyHandlers.date(now + 24L * 3600 * 1000));
        paycodes(user).add(paycode);
        return Reply.ok(Reply.obj("amount", amount, "payCode", code,
                "payCodeExpiry", AddMoneyHandlers.date(now + 24L * 3600 * 1000), "product", product));
    }

    private static Reply activePaycodes(Request request) {
        State.User user = AddMoneyHandlers.user(request);
        if (user == null) {
            return AddMoneyHandlers.unknownUser();
        }
        List<JsonObject> list = paycodes(user);
        if (list.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No active paycodes");
        }
        return Reply.ok(list.toArray());
    }

    /** Cancels an active paycode (by its id or code) and gives its amount back to the wallet. */
    private static Reply cancelPaycode(Request request) {
        State.User user = AddMoneyHandlers.user(request);
        if (user == null) {
            return AddMoneyHandlers.unknownUser();
        }
        String id = request.param("paycode_id", "");
        for (JsonObject paycode : paycodes(user)) {
            if (paycode.get("paycode_id").getAsString().equals(id) || paycode.get("paycode").getAsString().equals(id)) {
                paycodes(user).remove(paycode);
                BigDecimal amount = paycode.get("paycode_amount").getAsBigDecimal();
                return Reply.ok(Reply.obj("reason", "Paycode cancelled; Rs. " + amount.toPlainString()
                        + " returned to your wallet"));
            }
        }
        return Reply.fail(Reply.BUSINESS_ERROR, "Paycode not found", Reply.obj("reason", "Paycode not found"));
    }

    // ── feedback ──────────────────────────────────────────────────────────────────────────────

    private static final Object[][] QUESTIONS = {
            {1, "How was your payment experience?", "1,2,3,4,5", "Poor,Fair,Good,Very good,Excellent", 1, "Rating"},
            {2, "Was the outlet staff helpful?", "6,7", "Yes,No", 2, "RadioButton"},
            {3, "Anything we can do better?", "", "", 3, "TextBox"}};

    private static Reply feedbackQuestions(Request request) {
        if (AddMoneyHandlers.user(request) == null) {
            return AddMoneyHandlers.unknownUser();
        }
        JsonArray list = new JsonArray();
        for (Object[] q : QUESTIONS) {
            list.add(Reply.obj("question_Id", q[0], "question_Name", q[1], "answer_Id", q[2], "ans_Name", q[3],
                    "controlType_Id", q[4], "control_Type_Name", q[5]));
        }
        JsonObject data = Reply.obj("Status", 1, "Reason", "Success");
        data.add("FeedbackQuestionlists", list);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    /** Keeps the answers (Customerfeedbackdetails) of the user; each must name a known question. */
    @SuppressWarnings("unchecked")
    private static Reply saveFeedback(Request request) {
        State.User user = AddMoneyHandlers.user(request);
        if (user == null) {
            return AddMoneyHandlers.unknownUser();
        }
        JsonElement details = request.json.get("Customerfeedbackdetails");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please answer the questions",
                    Reply.obj("Status", 0, "Reason", "Please answer the questions"));
        }
        for (JsonElement answer : details.getAsJsonArray()) {
            int id = answer.getAsJsonObject().has("feedback_QuesId") ? answer.getAsJsonObject().get("feedback_QuesId").getAsInt() : 0;
            boolean known = false;
            for (Object[] q : QUESTIONS) {
                known |= ((Integer) q[0]) == id;
            }
            if (!known) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Unknown question",
                        Reply.obj("Status", 0, "Reason", "Unknown question"));
            }
        }
        ((List<JsonElement>) user.extra.computeIfAbsent("feedback", k -> new ArrayList<JsonElement>())).add(details);
        return Reply.ok(Reply.obj("Status", 1, "Reason", "Thank you for your feedback"));
    }
}
