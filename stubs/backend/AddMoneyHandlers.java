// Part of the backend stand-in (see Backend.java): the ADDMONEY part's endpoints, and the payment orders that the
// QR part shares. Wallet top-up through a gateway: wallet/get_gateway_list and wallet/get_payment_method list what
// the user may pay with, payment/init_payment opens an order (a wallet payment is settled at once from the
// balance), the gateway's "request presented / aborted / cancelled" calls move the order, and the status calls
// (ccavenue_transaction_detail, payu_payment_status, paytm_payment_status, juspay_status_check,
// icici_upi_status_check) answer "not paid" (Paytm's as a refusal) unless the stand-in SDK of that gateway reported
// the order paid; a paid top-up credits the wallet once. Also pay a friend (wallet to wallet between users of
// State), Vouchagram vouchers, the Gyftr token, the HappyShop (rodeo) store locator and the limit check.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AddMoneyHandlers {
    // Service codes (transaction_For) and payment method codes (payment_Method) the app sends.
    static final String RECHARGE = "504";
    static final String METHOD_WALLET = "14703";
    static final String METHOD_PAYBACK = "14705";
    static final String METHOD_FASTAG = "14708";
    static final String METHOD_GATEWAY = "14709";
    static final String METHOD_PAYTM = "14704";
    static final String METHOD_PAYU = "14713";
    static final String METHOD_PAYTM_GATEWAY = "14714";
    static final String METHOD_JUSPAY = "14724";
    static final String METHOD_LPG_COD = "14720";

    /** Largest single top-up or transfer. */
    static final BigDecimal LIMIT = new BigDecimal("10000");

    /** A payment order: opened by init_payment, settled by a status or complete call. */
    static final class Order {
        final String id;
        final String rawId;
        final String mobile;
        final BigDecimal amount;
        final String transactionFor;
        final String method;
        final String mode;
        final String merchantId;
        final long time = System.currentTimeMillis();
        /** "Initiated", "Presented", "Success", "Failed", "Cancelled", "Aborted". */
        String status = "Initiated";
        String txnId;
        /** The product_Id the payment names ("" when none). */
        String productId = "";

        Order(String id, String mobile, BigDecimal amount, String transactionFor, String method, String mode,
              String merchantId) {
            this.id = id;
            this.rawId = "RAW" + id;
            this.mobile = mobile;
            this.amount = amount;
            this.transactionFor = transactionFor;
            this.method = method;
            this.mode = mode;
            this.merchantId = merchantId;
        }
    }

    private AddMoneyHandlers() {
    }

    static void register(Router r) {
        r.app("wallet/get_gateway_list", AddMoneyHandlers::gatewayList);
        r.app("wallet/get_payment_method", AddMoneyHandlers::paymentMethods);
        r.app("wallet/save_payment_method", AddMoneyHandlers::savePaymentMethod);
        r.app("wallet/compare_limit_to_transaction_amount", AddMoneyHandlers::compareLimit);
        r.app("payment/init_payment", AddMoneyHandlers::initPayment);
        r.app("payment/get_payu_token", AddMoneyHandlers::payuToken);
        r.app("payment/ccavenue_Request_Presented", req -> mark(req, "Presented"));
        r.app("payment/paytmpg_request_presented", AddMoneyHandlers::presented);
        // The ICICI UPI calls read their data as one object (Response<Map>).
        r.app("payment/icici_upi_request_presented", req -> mark(req, "Presented", true));
        r.app("payment/ccavenue_cancelled", req -> mark(req, "Cancelled"));
        r.app("payment/paytmpg_request_aborted", req -> mark(req, "Aborted"));
        r.app("payment/juspay_request_aborted", req -> mark(req, "Aborted", true));
        r.app("payment/icici_upi_request_aborted", req -> mark(req, "Aborted", true));
        r.app("payment/ccavenue_transaction_detail", req -> status(req, "CCAVENUE", true));
        r.app("payment/ccavenue_transaction_detail_LPG", req -> status(req, "CCAVENUE", true));
        r.app("payment/CCavenue_Transaction_Detail_Suvidha", req -> status(req, "CCAVENUE", false));
        r.app("payment/payu_payment_status", req -> status(req, "PAYU", true));
        r.app("payment/paytm_payment_status", req -> status(req, "PAYTM", true));
        r.app("payment/juspay_status_check", req -> status(req, "JUSPAY", false));
        r.app("payment/icici_upi_status_check", req -> status(req, "ICICI_UPI", false));
        r.app("login/check_payee_mobile_number", AddMoneyHandlers::checkPayee);
        r.app("wallet/transfer_money_to_payee_wallet", AddMoneyHandlers::transfer);
        r.app("wallet/get_wallet_recent_transaction", AddMoneyHandlers::recentTransactions);
        r.app("vouchagram/vouchagram_load_wallet", AddMoneyHandlers::voucherList);
        r.app("vouchagram/vouchagram_recharge_wallet", AddMoneyHandlers::redeemVoucher);
        r.app("vouchagram/generate_gyftr_token", AddMoneyHandlers::gyftrToken);
        r.get("gyftr/vouchers", AddMoneyHandlers::gyftrPage);
        r.app("rodeo/getrodeotoken", AddMoneyHandlers::rodeoToken);
        r.app("rodeo/getrodeostorelocatorall", AddMoneyHandlers::rodeoStores);
    }

    // ── who is asking ─────────────────────────────────────────────────────────────────────────

    /** The user of the bearer token, else of the mobile number the body names. */
    static State.User user(Request request) {
        String auth = request.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User user = State.userByToken(auth.substring(7).trim());
            if (user != null) {
                return user;
            }
        }
        for (String key : new String[]{"mobile_No", "user_mobile", "user_mobile_or_userid", "user_Mobile", "mobileNo",
                "userid"}) {
            State.User user = State.user(request.param(key));
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    static Reply unknownUser() {
        return Reply.fail(Reply.BUSINESS_ERROR, "User not found", Reply.obj("status", 0, "reason", "User not found"));
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Order> orders(State.User user) {
        return (Map<String, Order>) user.extra.computeIfAbsent("orders", k -> new LinkedHashMap<String, Order>());
    }

    /** The user's order named by order_Id (or raw_Transaction_Id / Merchant_Transaction_Id), or null. */
    static Order order(State.User user, Request request) {
        Map<String, Order> orders = orders(user);
        for (String key : new String[]{"order_Id", "raw_Transaction_Id", "Merchant_Transaction_Id", "orderId"}) {
            String id = request.param(key);
            if (id == null) {
                continue;
            }
            for (Order order : orders.values()) {
                if (id.equals(order.id) || id.equals(order.rawId)) {
                    return order;
                }
            }
        }
        return null;
    }

    static boolean isGateway(String method) {
        return METHOD_GATEWAY.equals(method) || METHOD_PAYTM.equals(method) || METHOD_PAYU.equals(method)
                || METHOD_PAYTM_GATEWAY.equals(method) || METHOD_JUSPAY.equals(method);
    }

    /** Settles a paid order once: a top-up credits the wallet, any other payment is recorded (and pays its LPG refill). */
    static void settle(Order order, String title) {
        if ("Success".equals(order.status)) {
            return;
        }
        State.Txn txn = RECHARGE.equals(order.transactionFor)
                ? State.credit(order.mobile, order.amount, "Money added to wallet")
                : State.record(order.mobile, order.amount.negate(), title);
        txn.extra.put("orderId", order.id);
        if (METHOD_FASTAG.equals(order.method)) {
            // The FASTag statement lists a bank's payments by this name.
            txn.extra.put("payment_Method", fastagBank(order) + " FASTag");
        } else if (!METHOD_WALLET.equals(order.method) && !RECHARGE.equals(order.transactionFor)) {
            txn.extra.put("payment_Method", METHOD_PAYBACK.equals(order.method) ? "PAYBACK" : "Payment gateway");
        }
        order.txnId = txn.id;
        order.status = "Success";
        LpgHandlers.paidThrough(order.id, txn);
    }

    /** The bank of a FASTag order's tag: payment mode 62613 is ICICI, 62612 IDFC. */
    static String fastagBank(Order order) {
        return "62613".equals(order.mode) ? "ICICI" : "IDFC";
    }

    /** The receipt row (paymentThroughMrchntQR.Data) of an order. */
    static JsonObject receipt(Order order, String merchantName) {
        boolean paid = "Success".equals(order.status);
        String reason = paid ? "Transaction successful" : "Transaction not completed (" + order.status + ")";
        // An outlet's address and the fuel its product id names; the payment mode by the statement's name for it.
        FuelHandlers.Outlet outlet = outlet(order);
        String address = outlet == null ? "" : outlet.address, product = "";
        for (String[] fuel : FuelHandlers.FUELS) {
            product = !address.isEmpty() && fuel[0].equals(order.productId) ? FuelHandlers.fuelName(fuel) : product;
        }
        State.Txn txn = order.txnId == null ? null : State.transaction(order.txnId);
        Object mode = txn == null ? order.mode : txn.extra.getOrDefault("payment_Method", "Wallet");
        return Reply.obj("amount", order.amount, "invoiceNo", order.txnId == null ? "" : order.txnId,
                "merchant_Address", address, "merchant_Name", merchantName, "mobile_No", Long.parseLong(order.mobile),
                "payment_Mode", mode, "product_Name", product, "reason", reason, "status", paid ? 1 : 0,
                "txn_Date", date(order.time), "txn_Id", order.txnId == null ? order.rawId : order.txnId,
                "order_Id", order.id, "HPPayOrderId", order.id, "HPPayTransactionId", order.rawId,
                "order_Status", orderStatusCode(order.status), "apI_Message", reason, "OrderMessage", reason,
                "payment_Method", txn == null ? order.method : mode, "htmlInvoice", "");
    }

    /** The app's order status codes: 16007 paid, 16006 failed (aborted, cancelled), 16005 still pending. */
    static String orderStatusCode(String status) {
        switch (status) {
            case "Success":
                return "16007";
            case "Failed":
            case "Aborted":
            case "Cancelled":
                return "16006";
            default:
                return "16005";
        }
    }

    // ── gateways and payment methods ──────────────────────────────────────────────────────────

    private static Reply gatewayList(Request request) {
        if (user(request) == null) {
            return unknownUser();
        }
        String method = request.param("pref_Payment_Method_Id", "");
        List<JsonObject> gateways = new ArrayList<>();
        int mode = method.matches("\\d{1,9}") ? Integer.parseInt(method) : 0;
        gateways.add(Reply.obj("payment_Gateway_Id", 64401, "payment_Gateway_Name", "CCAvenue",
                "payment_Method_Id", 14709, "payment_Mode_Id", mode));
        gateways.add(Reply.obj("payment_Gateway_Id", 64402, "payment_Gateway_Name", "PayU",
                "payment_Method_Id", 14713, "payment_Mode_Id", mode));
        gateways.add(Reply.obj("payment_Gateway_Id", 64405, "payment_Gateway_Name", "Paytm",
                "payment_Method_Id", 14714, "payment_Mode_Id", mode));
        return Reply.ok(gateways.toArray());
    }

    /** The methods (getPaymentMetthod.Data) with the user's on/off choice; all on until saved otherwise. */
    private static final String[][] METHODS = {
            {"9601", "HP PAY Wallet"}, {"9602", "Credit Card"}, {"9608", "Debit Card"}, {"9609", "Net Banking"},
            {"9611", "UPI"}, {"9603", "Paytm"}, {"9615", "PAYU"}, {"9616", "Add Voucher"}, {"9617", "ICICI-UPI"},
            {"9618", "juspay"}, {"9614", "IDFC FASTag"}, {"9612", "ICICI FASTag"}};

    @SuppressWarnings("unchecked")
    private static Map<String, String> methodChoices(State.User user) {
        return (Map<String, String>) user.extra.computeIfAbsent("paymentMethods", k -> new LinkedHashMap<String, String>());
    }

    private static Reply paymentMethods(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        Map<String, String> choices = methodChoices(user);
        List<JsonObject> list = new ArrayList<>();
        for (String[] method : METHODS) {
            String charges = method[0].equals("9602") ? "1.5% convenience fee" : "No charges";
            list.add(Reply.obj("method_name", method[1], "method_id", method[0], "charges_Info", charges,
                    "bank_Id", "102", "status", choices.getOrDefault(method[0], "1")));
        }
        // A user whose profile names a PAYBACK card may also pay with its points (the app's loyalty method id).
        if (!String.valueOf(user.extra.getOrDefault("profile.payback_cardno", "")).isEmpty()) {
            list.add(Reply.obj("method_name", "PAYBACK", "method_id", "65301", "charges_Info", "", "bank_Id", "0",
                    "status", "1"));
        }
        return Reply.ok(list.toArray());
    }

    private static Reply savePaymentMethod(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        // The app sends each change as {paymentMethodID, status} in the "paymentMethod" array.
        JsonArray changes = request.json.has("paymentMethod") ? request.json.getAsJsonArray("paymentMethod") : new JsonArray();
        Map<String, String> saved = new LinkedHashMap<>();
        List<JsonObject> answers = new ArrayList<>();
        for (com.google.gson.JsonElement change : changes) {
            JsonObject method = change.getAsJsonObject();
            String id = method.has("paymentMethodID") ? method.get("paymentMethodID").getAsString() : null;
            String status = method.has("status") ? method.get("status").getAsString() : null;
            boolean known = false;
            for (String[] listed : METHODS) {
                known |= listed[0].equals(id);
            }
            if (!known || status == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Unknown payment method",
                        Reply.obj("status", 0, "reason", "Unknown payment method"));
            }
            String on = "1".equals(status) || "true".equalsIgnoreCase(status) ? "1" : "0";
            saved.put(id, on);
            answers.add(Reply.obj("status", 1, "reason", "1".equals(on) ? "Payment method enabled" : "Payment method disabled"));
        }
        methodChoices(user).putAll(saved);
        return Reply.ok(answers.toArray());
    }

    /** Compares the amount with the per-transaction limit and, for wallet payments, the balance. */
    private static Reply compareLimit(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        BigDecimal amount = amount(request.param("amount", ""));
        if (amount == null || amount.signum() <= 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Enter a valid amount", Reply.obj("status", 0, "reason", "Enter a valid amount"));
        }
        if (amount.compareTo(LIMIT) > 0) {
            String reason = "The amount is above your limit of Rs. " + LIMIT.toPlainString();
            return Reply.fail(Reply.BUSINESS_ERROR, reason, Reply.obj("status", 0, "reason", reason));
        }
        return Reply.ok(Reply.obj("status", 1, "reason", "Within limit"));
    }

    // ── orders ────────────────────────────────────────────────────────────────────────────────

    /**
     * Opens an order. A wallet payment is settled from the balance at once; a LPG cash-on-delivery order is
     * booked unpaid; any other method waits for its gateway. The app's newer init call (it sends
     * "Transaction_Mode") and the wallet top-up read one object with the gateway's fields, the older
     * merchant calls a list of receipts.
     */
    private static Reply initPayment(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        BigDecimal amount = amount(request.param("amount", ""));
        if (amount == null || amount.signum() < 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Enter a valid amount", Reply.obj("status", 0, "reason", "Enter a valid amount",
                    "apI_Message", "Enter a valid amount"));
        }
        String transactionFor = request.param("transaction_For", "");
        String method = request.param("payment_Method", "");
        String mode = request.param("payment_Mode", request.param("Transaction_Mode", ""));
        if (RECHARGE.equals(transactionFor) && (amount.signum() == 0 || amount.compareTo(LIMIT) > 0)) {
            String reason = "You can add between Rs. 1 and Rs. " + LIMIT.toPlainString() + " at a time";
            return Reply.fail(Reply.BUSINESS_ERROR, reason, Reply.obj("status", 0, "reason", reason, "apI_Message", reason));
        }
        Order order = new Order(State.nextId("ORD"), user.mobile, amount, transactionFor, method, mode,
                request.param("merchant_Id", ""));
        orders(user).put(order.id, order);
        order.productId = request.param("product_Id", "");
        if (METHOD_WALLET.equals(method)) {
            State.Txn txn = State.debit(user.mobile, amount, "Paid from wallet");
            if (txn == null) {
                orders(user).remove(order.id);
                String reason = "Insufficient wallet balance";
                return Reply.fail(Reply.BUSINESS_ERROR, reason, Reply.obj("status", 0, "reason", reason, "apI_Message", reason));
            }
            txn.extra.put("orderId", order.id);
            order.txnId = txn.id;
            order.status = "Success";
        } else if (METHOD_LPG_COD.equals(method)) {
            order.status = "Booked";
        } else if (METHOD_FASTAG.equals(method) || METHOD_PAYBACK.equals(method)) {
            // FASTag and PAYBACK payments are confirmed with an OTP (payment/complete_payment).
            State.issueOtp(user.mobile);
        }
        JsonObject data = receipt(order, merchantName(order));
        data.addProperty("raw_Transaction_Id", order.rawId);
        data.addProperty("merchant_Transaction_Id", order.rawId);
        data.addProperty("HPCLTxnID", order.id);
        data.addProperty("BankRefID", "BRF" + order.id);
        if (isGateway(method)) {
            addGatewayFields(data, order, user);
        }
        // The wallet top-up call (it sends no merchant_Id) reads one object too. Of the merchant calls,
        // PaymentsRepository.doInitPaymentForFastag (through initPaymentV2) reads one object and doInitPayment
        // (initPayment, for submitQrPayment: the APPU wallet payment, the home page's pay-a-merchant) a list. Both post
        // to the same path with the same headers, and both build their body from one PaymentModel with the same
        // fields (PaymentOptionsAppuActivity hands the same model to either), so no field, value, header or query
        // tells them apart. What does is the order of the two builders' keys, which the app's JSONObject keeps:
        // bank_Id before mobile_No in doInitPaymentForFastag (PaymentsRepository.kt:705-706), after it in
        // doInitPayment (:595, :599).
        if (request.json.has("Transaction_Mode") || !request.json.has("merchant_Id") || bankIdFirst(request.json)) {
            return Reply.envelope(Reply.OK, true, "Success", data);
        }
        return Reply.ok(data);
    }

    /** Whether bank_Id comes before mobile_No in the request (doInitPaymentForFastag's order; see initPayment). */
    private static boolean bankIdFirst(JsonObject json) {
        for (String key : json.keySet()) {
            if (key.equals("bank_Id") || key.equals("mobile_No")) {
                return key.equals("bank_Id");
            }
        }
        return false;
    }

    static String merchantName(Order order) {
        if (RECHARGE.equals(order.transactionFor)) {
            return "Wallet top-up";
        }
        String[] merchant = QrHandlers.merchant(order.merchantId);
        if (merchant != null) {
            return merchant[1];
        }
        FuelHandlers.Outlet outlet = outlet(order);
        if (outlet != null) {
            return outlet.name;
        }
        return order.merchantId.isEmpty() ? "Merchant" : "Merchant " + order.merchantId;
    }

    /** The stand-in's fuel outlet whose merchant id the order names, else null. */
    private static FuelHandlers.Outlet outlet(Order order) {
        for (FuelHandlers.Outlet outlet : FuelHandlers.OUTLETS) {
            if (order.merchantId.equals(String.valueOf(outlet.merchantId))) {
                return outlet;
            }
        }
        return null;
    }

    /** What the gateway SDKs are started with: CCAvenue, PayU, Paytm and Juspay fields, all for this order. */
    private static void addGatewayFields(JsonObject data, Order order, State.User user) {
        String base = "https://customerapi.example/api/app/payment/";
        data.addProperty("request_Hash", sha256(order.id + "|" + order.amount.toPlainString() + "|" + user.mobile));
        data.addProperty("accessCode", "AVSTANDIN0001");
        data.addProperty("merchantID", "STANDIN01");
        data.addProperty("customerID", user.mobile);
        data.addProperty("redirectUrl", base + "ccavenue_redirect");
        data.addProperty("cancelUrl", base + "ccavenue_cancel");
        data.addProperty("tracking_Id", "TRK" + order.id);
        data.addProperty("merchant_Key", "payu-standin-key");
        data.addProperty("surl", base + "payu_success");
        data.addProperty("furl", base + "payu_failure");
        data.addProperty("curl", base + "payu_cancel");
        data.addProperty("mid", "PaytmStandIn01");
        data.addProperty("txnToken", sha256("paytm|" + order.id));
        data.addProperty("callbackURL", base + "paytm_callback?ORDER_ID=" + order.id);
        JsonObject payload = Reply.obj("action", "paymentPage", "orderId", order.id, "amount", order.amount.toPlainString(),
                "customerId", user.mobile, "customerPhone", user.mobile, "clientId", "standin", "merchantId", "standin");
        data.add("sdk_Payload", Reply.obj("requestId", "REQ" + order.id, "service", "in.juspay.hyperpay", "payload", payload));
    }

    private static Reply payuToken(Request request) {
        if (user(request) == null) {
            return unknownUser();
        }
        String hash = request.param("hash", "");
        // data is one object {token}, which the app's hash callback reads.
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("token", sha256("payu-salt|" + hash)));
    }

    /** "Request presented", "aborted", "cancelled": moves an order that is not settled yet. */
    private static Reply mark(Request request, String status) {
        return mark(request, status, false);
    }

    /** mark; oneObject: the data is the one object, not a list of it. */
    private static Reply mark(Request request, String status, boolean oneObject) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        Order order = order(user, request);
        if (order == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Order not found", Reply.obj("status", 0, "reason", "Order not found"));
        }
        if (!"Success".equals(order.status)) {
            order.status = status;
        }
        JsonObject data = Reply.obj("status", 1, "reason", "Order " + status.toLowerCase(Locale.ROOT), "order_Id", order.id);
        return oneObject ? Reply.envelope(Reply.OK, true, "Success", data) : Reply.ok(data);
    }

    /**
     * "Request presented" of the order order_Id names. The APPU screen's check after the CCAvenue page names its order
     * in transaction_For (order_Id then holds the service): that order's receipt once the gateway took the payment,
     * else "not paid".
     */
    private static Reply presented(Request request) {
        State.User user = user(request);
        Order order = user == null ? null : orders(user).get(request.param("transaction_For", ""));
        if (order == null) {
            return mark(request, "Presented");
        }
        if (!"Success".equals(order.status) && !gatewaySaysPaid("CCAVENUE", order)) {
            order.status = "Failed";
            return Reply.fail(Reply.BUSINESS_ERROR, "Payment not received", Reply.obj("status", 0, "reason", "Payment not received"));
        }
        settle(order, "Paid through CCAVENUE");
        return Reply.ok(receipt(order, merchantName(order)));
    }

    /** Whether the gateway's stand-in SDK reported this order paid. */
    static boolean gatewaySaysPaid(String gateway, Order order) {
        switch (gateway) {
            case "PAYU":
                return com.payu.checkoutpro.PayUCheckoutPro.reportedPaid(order.id)
                        || com.payu.checkoutpro.PayUCheckoutPro.reportedPaid(order.rawId);
            case "PAYTM":
                return com.paytm.pgsdk.q.reportedPaid(order.id) || com.paytm.pgsdk.q.reportedPaid(order.rawId);
            case "JUSPAY":
                return in.juspay.services.HyperServices.reportedPaid(order.id);
            case "CCAVENUE":
                return PgSdkHandlers.isPaid(order.id) || PgSdkHandlers.isPaid(order.rawId);
            default:
                // ICICI UPI has no stand-in SDK that reports a payment here.
                return false;
        }
    }

    /** A gateway's status call: "not paid" unless its SDK reported the order paid; a paid order is settled. */
    private static Reply status(Request request, String gateway, boolean list) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        Order order = order(user, request);
        if (order == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Order not found", Reply.obj("status", 0, "reason", "Order not found",
                    "apI_Message", "Order not found"));
        }
        if (!"Success".equals(order.status)) {
            // The server asks the gateway the order went through, whichever status call the app makes.
            boolean paid = false;
            for (String g : new String[]{gateway, "CCAVENUE", "PAYU", "PAYTM", "JUSPAY"}) {
                paid |= gatewaySaysPaid(g, order);
            }
            // ICICI UPI: the bank's (UpiSdkHandlers) payment of the order's amount that the app names by its RRN.
            UpiSdkHandlers.Payment upi = TpapHandlers.payment(user, request.param("bank_RRN", ""));
            paid |= "ICICI_UPI".equals(gateway) && upi != null && "SUCCESS".equals(upi.status)
                    && new BigDecimal(upi.amount).compareTo(order.amount) == 0;
            if (paid) {
                settle(order, "Paid through " + gateway);
            } else if ("Initiated".equals(order.status) || "Presented".equals(order.status)) {
                order.status = "Failed";
            }
        }
        JsonObject row = receipt(order, merchantName(order));
        // The ICICI UPI reader (validateMpin.Data) takes the outcome as a UPI status code: 64901 paid, 64902 failed.
        row.addProperty("original_txn_status", "Success".equals(order.status) ? 64901 : 64902);
        row.addProperty("hpPay_Transaction_Id", row.get("txn_Id").getAsString());
        if (!"Success".equals(order.status)) {
            row.addProperty("reason", "Payment not received");
            row.addProperty("apI_Message", "Payment not received");
            if ("PAYTM".equals(gateway)) {
                // The app's Paytm status readers (lubes, LPG, APPU) take a successful answer for a paid order.
                return Reply.fail(Reply.BUSINESS_ERROR, "Payment not received", row);
            }
        }
        return list ? Reply.ok(row) : Reply.envelope(Reply.OK, true, "Success", row);
    }

    // ── pay a friend ──────────────────────────────────────────────────────────────────────────

    private static Reply checkPayee(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        String mobile = request.param("payee_mobile", request.param("payee_Mobile", ""));
        State.User payee = State.user(mobile);
        if (payee == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "This mobile number is not registered",
                    Reply.obj("status", 0, "reason", "This mobile number is not registered"));
        }
        if (payee.mobile.equals(user.mobile)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "You cannot pay yourself",
                    Reply.obj("status", 0, "reason", "You cannot pay yourself"));
        }
        return Reply.ok(Reply.obj("payee_id", Math.abs(payee.mobile.hashCode() % 100000), "payee_mobile",
                Long.parseLong(payee.mobile), "payee_name", payee.name));
    }

    /** Moves the amount from the user's wallet to the payee's. */
    private static Reply transfer(Request request) {
        State.User user = State.user(request.param("user_Mobile"));
        if (user == null) {
            user = user(request);
        }
        if (user == null) {
            return unknownUser();
        }
        State.User payee = State.user(request.param("payee_Mobile", request.param("payee_mobile", "")));
        BigDecimal amount = amount(request.param("amount", ""));
        String reason = null;
        if (payee == null) {
            reason = "This mobile number is not registered";
        } else if (payee.mobile.equals(user.mobile)) {
            reason = "You cannot pay yourself";
        } else if (amount == null || amount.signum() <= 0) {
            reason = "Enter a valid amount";
        } else if (amount.compareTo(LIMIT) > 0) {
            reason = "The amount is above your limit of Rs. " + LIMIT.toPlainString();
        }
        if (reason == null) {
            State.Txn debit = State.debit(user.mobile, amount, "Paid to " + payee.name);
            if (debit == null) {
                reason = "Insufficient wallet balance";
            } else {
                State.Txn credit = State.credit(payee.mobile, amount, "Received from " + user.name);
                debit.extra.put("payee", payee.mobile);
                credit.extra.put("payer", user.mobile);
                return Reply.ok(Reply.obj("status", 1, "reason", "Rs. " + amount.toPlainString() + " sent to " + payee.name,
                        "txn_Id", debit.id, "balance", State.balance(user.mobile)));
            }
        }
        return Reply.fail(Reply.BUSINESS_ERROR, reason, Reply.obj("status", 0, "reason", reason));
    }

    /** The user's latest wallet transactions, newest first. */
    private static Reply recentTransactions(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (State.Txn txn : State.transactions(user.mobile)) {
            if (rows.size() == 10) {
                break;
            }
            rows.add(Reply.obj("transaction_Id", txn.id, "amount", txn.amount.abs(), "transaction_Type",
                    txn.amount.signum() < 0 ? "Debit" : "Credit", "description", txn.title, "transaction_Date",
                    date(txn.time), "status", txn.status, "payee_mobile", txn.extra.getOrDefault("payee", "")));
        }
        return Reply.ok(rows.toArray());
    }

    // ── vouchers ──────────────────────────────────────────────────────────────────────────────

    /** The vouchers the user holds (model.voucher.DataVoucherList): two issued on first look. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> vouchers(State.User user) {
        return (List<JsonObject>) user.extra.computeIfAbsent("vouchers", k -> {
            List<JsonObject> list = new ArrayList<>();
            for (String value : new String[]{"100", "250"}) {
                String number = "GV" + user.mobile.substring(Math.max(0, user.mobile.length() - 4)) + value;
                list.add(Reply.obj("brandName", "HP Pay", "encryptedVoucherNumber", sha256(number).substring(0, 16),
                        "expiryDate", "2030-12-31", "status", "Active", "value", value, "voucherGuid", "VG-" + number,
                        "voucherNumber", number));
            }
            return list;
        });
    }

    private static Reply voucherList(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        JsonArray list = new JsonArray();
        for (JsonObject voucher : vouchers(user)) {
            list.add(voucher);
        }
        JsonObject data = Reply.obj("code", "00", "message", "Success", "mid", "HPPAY", "mobile", user.mobile,
                "reason", "", "status", 1, "tid", "T1");
        data.add("voucherdata", list);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    /** Redeems an active voucher of the user into the wallet. */
    private static Reply redeemVoucher(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        String number = request.param("VoucherNumber", "");
        String guid = request.param("voucherGuid", "");
        for (JsonObject voucher : vouchers(user)) {
            if (voucher.get("voucherNumber").getAsString().equals(number) || voucher.get("voucherGuid").getAsString().equals(guid)) {
                if (!"Active".equals(voucher.get("status").getAsString())) {
                    return Reply.envelope(Reply.BUSINESS_ERROR, false, "Voucher already used",
                            Reply.obj("status", 0, "reason", "Voucher already used"));
                }
                BigDecimal value = new BigDecimal(voucher.get("value").getAsString()).setScale(2, RoundingMode.HALF_UP);
                State.credit(user.mobile, value, "Voucher " + number);
                voucher.addProperty("status", "Redeemed");
                return Reply.envelope(Reply.OK, true, "Success",
                        Reply.obj("status", 1, "reason", "Rs. " + value.toPlainString() + " added to your wallet"));
            }
        }
        return Reply.envelope(Reply.BUSINESS_ERROR, false, "Invalid voucher", Reply.obj("status", 0, "reason", "Invalid voucher"));
    }

    private static Reply gyftrToken(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        // The app opens "token" as the voucher store's sign-in link: the page below, with the token in it.
        String token = sha256("gyftr|" + user.mobile + "|" + System.nanoTime());
        user.extra.put("gyftrToken", token);
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("token", System.getProperty("backend.url") + "gyftr/vouchers?token=" + token));
    }

    /** The gift voucher store's page for a token that generate_gyftr_token gave out. */
    private static Reply gyftrPage(Request request) {
        String token = request.param("token", "");
        for (String mobile : State.mobiles()) {
            State.User user = State.user(mobile);
            if (user != null && token.equals(user.extra.get("gyftrToken"))) {
                return Reply.text("text/html; charset=utf-8", "<html><head><title>Insta Vouchers</title></head><body>"
                        + "<h1>Gift vouchers for " + user.name + "</h1><p>Amazon, Flipkart, Myntra: pick a voucher and pay.</p></body></html>");
            }
        }
        return Reply.text("text/html; charset=utf-8", "<html><body><h1>Session expired</h1></body></html>").status(401);
    }

    // ── HappyShop (rodeo) ─────────────────────────────────────────────────────────────────────

    private static final Object[][] STORES = {
            {101, "HappyShop Andheri", "Shop 4, Link Road", "Andheri West", "Mumbai", "Maharashtra", 400053},
            {102, "HappyShop Powai", "Hiranandani Gardens", "Powai", "Mumbai", "Maharashtra", 400076},
            {103, "HappyShop Connaught Place", "Block B, Inner Circle", "Connaught Place", "New Delhi", "Delhi", 110001},
            {104, "HappyShop Koramangala", "80 Feet Road", "Koramangala", "Bengaluru", "Karnataka", 560034}};

    private static Reply rodeoStores(Request request) {
        if (user(request) == null) {
            return unknownUser();
        }
        JsonArray locations = new JsonArray();
        for (Object[] store : STORES) {
            JsonObject address = Reply.obj("address1", store[2], "address2", store[3], "city", store[4], "state", store[5],
                    "pincode", store[6]);
            JsonObject location = Reply.obj("id", store[0], "name", store[1], "deliveryAreaId", store[0]);
            location.add("address", address);
            locations.add(location);
        }
        JsonObject data = new JsonObject();
        data.add("locations", locations);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static Reply rodeoToken(Request request) {
        State.User user = user(request);
        if (user == null) {
            return unknownUser();
        }
        String storeId = request.param("storeId", "");
        for (Object[] store : STORES) {
            if (String.valueOf(store[0]).equals(storeId)) {
                return Reply.ok(Reply.obj("status", 1, "reason", "Success", "tokenId", store[0],
                        "token", sha256("rodeo|" + storeId + "|" + user.mobile)));
            }
        }
        return Reply.fail(Reply.BUSINESS_ERROR, "Store not found", Reply.obj("status", 0, "reason", "Store not found"));
    }

    static String sha256(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
