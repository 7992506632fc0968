// Part of the backend stand-in (see Backend.java): the LPG part's endpoints (HP Gas: consumer lookup, refill booking,
// booking history, track and trace, cancellation, profile and distributor, new connection, APPU, portability, eKYC).
//
// Each user with an account has one LPG connection, made on first use from the user's own data (consumer number and
// unique consumer id derived from the mobile number, distributor 41000123 in Pune). Its refill bookings are State
// bookings of kind "lpg" (details: orderNo, amount, cylinderType, paid, paymentMode, dealer...). At most one booking is
// open (status "Booked") at a time: while it is unpaid the consumer lookup answers "valid for payment", otherwise
// "valid for refill" once the open one is delivered or cancelled. A booking can be cancelled only 5 minutes or more
// after it was placed. New-connection and APPU registrations are kept by reference number; their status is
// "Pending". The KYC values the app encrypts (AES, encription.AesEncryptor) are taken as opaque strings.
//
// The refill order itself is placed through payment/init_payment with transaction_For 503 (LPG): register() wraps the
// handler that the payment part registered for that path, answers the LPG requests and passes every other request on.
// A refill paid through a gateway gets the payment part's order, whose settling pays the booking; LPG's Paytm status
// (payment/paytm_payment_status, wrapped the same way) answers one object with the booking's refill details.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds every LPG answer in memory, from fixed tables (states, districts, distributors, cylinder
 * prices) and from per-user data held in State. It does not contact any outside service. The
 * lookups, refill payments, cancellations, eKYC and porting all read and change the same consumer
 * map, kept under "lpg.consumer" in user.extra, along with the user's "lpg" bookings in State.
 * register() fetches the payment part's handlers with Router.find and wraps them, so those
 * handlers must be registered before it runs.
 */
final class LpgHandlers {
    /** The service code the app sends as transaction_For for LPG payments (ServiceCode.LPG). */
    static final String LPG_SERVICE = "503";
    /** The payment mode codes (PaymentModeCode) this part tells apart: wallet and cash on delivery. */
    static final String MODE_WALLET = "62609";
    static final String MODE_COD = "62608";
    /** The item type of an LPG payment in the statement (the Contact tab lists these under HP Gas). */
    static final int HP_GAS_ITEM_TYPE = 61602;
    /** Minutes after booking before a refill booking can be cancelled. */
    static final long CANCEL_AFTER_MS = 5 * 60 * 1000L;

    private static final String[][] STATES = {{"27", "Maharashtra"}, {"24", "Gujarat"}, {"29", "Karnataka"}};
    /** stateCode, DCMS district code, district name, LGD district code. */
    private static final String[][] DISTRICTS = {
            {"27", "2701", "Pune", "521"}, {"27", "2702", "Mumbai", "519"}, {"27", "2703", "Nagpur", "505"},
            {"24", "2401", "Ahmedabad", "438"}, {"24", "2402", "Surat", "465"},
            {"29", "2901", "Bengaluru Urban", "572"}, {"29", "2902", "Mysuru", "577"}};
    /** DCMS district code, dealer code, dealer name, city, pincode. */
    private static final String[][] DISTRIBUTORS = {
            {"2701", "41000123", "Shivneri Gas Agency", "Pune", "411001"},
            {"2701", "41000124", "Sinhagad HP Gas", "Pune", "411030"},
            {"2701", "41000125", "Parvati Gas Service", "Pune", "411009"},
            {"2701", "41000126", "Deccan HP Gas", "Pune", "411004"},
            {"2702", "41000201", "Marine Drive Gas Service", "Mumbai", "400020"},
            {"2703", "41000301", "Orange City Gas", "Nagpur", "440001"},
            {"2401", "42000101", "Sabarmati Gas Agency", "Ahmedabad", "380005"},
            {"2402", "42000201", "Tapi HP Gas", "Surat", "395003"},
            {"2901", "43000101", "Cubbon Gas Service", "Bengaluru", "560001"},
            {"2902", "43000201", "Chamundi Gas Agency", "Mysuru", "570001"}};
    /** Refill price by cylinder type. */
    private static final Map<String, BigDecimal> PRICES = new LinkedHashMap<>();
    /** New-connection and APPU registrations by reference number: mobile, kind, status. */
    private static final Map<String, String[]> REGISTRATIONS = new LinkedHashMap<>();

    static {
        PRICES.put("14.2 KG", new BigDecimal("903.00"));
        PRICES.put("5 KG", new BigDecimal("339.00"));
        PRICES.put("19 KG", new BigDecimal("1750.50"));
    }

    private LpgHandlers() {
    }

    static void register(Router r) {
        r.app("lpg/get_consumer_data_from_mobileno", LpgHandlers::consumerByMobile);
        r.app("lpg/get_consumer_profile_from_mobileno", LpgHandlers::consumerByMobile);
        r.app("lpg/get_consumer_data", LpgHandlers::consumerByNumber);
        r.app("lpg/get_consumer_data_with_unique_consumer_id", LpgHandlers::consumerByUniqueId);
        r.app("lpg/get_refill_booking_history", LpgHandlers::bookingHistory);
        r.app("lpg/Lpg_Order_Track_Trace", LpgHandlers::trackOrder);
        r.app("lpg/lpg_booking_cancellation", LpgHandlers::cancelBooking);
        r.app("lpg/get_ekyc_profile_from_mobileno", LpgHandlers::ekycProfile);
        r.app("lpg/InitiateEKYCWrapper", LpgHandlers::initiateEkyc);
        r.app("lpg/get_states", LpgHandlers::lpgStates);
        r.app("lpg/get_districts_states", LpgHandlers::lpgDistricts);
        r.app("lpg/get_distributors_by_dcms_district", LpgHandlers::distributors);
        r.app("settings/get_state", LpgHandlers::settingsStates);
        r.app("settings/get_district_by_state", LpgHandlers::settingsDistricts);
        r.app("lpg/get_documentlist", LpgHandlers::documentList);
        r.app("lpg/register_for_new_connection", request -> registerConnection(request, "NEW"));
        r.app("lpg/register_for_new_connection_prelogin", request -> registerConnection(request, "NEW"));
        r.app("lpg/check_registration_status", LpgHandlers::registrationStatus);
        r.app("lpg/get_appu_product_for_new_connection", LpgHandlers::appuProducts);
        r.app("lpg/Check_Duplicate", LpgHandlers::checkDuplicate);
        r.app("lpg/register_for_new_connection_appu", LpgHandlers::registerAppu);
        r.app("lpg/get_portability_reasons", LpgHandlers::portabilityReasons);
        r.app("lpg/get_destination_distributors", LpgHandlers::destinationDistributors);
        r.app("lpg/generate_otp_port_user", LpgHandlers::portOtp);
        r.app("lpg/initiate_port_user", LpgHandlers::initiatePort);

        Router.Handler payments = r.find("POST", "api/app/payment/init_payment");
        r.app("payment/init_payment", request -> LPG_SERVICE.equals(request.param("transaction_For"))
                ? lpgPayment(request, payments)
                : payments != null ? payments.handle(request)
                : Reply.fail(404, "No handler for payment/init_payment").status(404));
        Router.Handler paytmStatus = r.find("POST", "api/app/payment/paytm_payment_status");
        r.app("payment/paytm_payment_status", request -> LPG_SERVICE.equals(request.param("transaction_For"))
                ? paytmStatus(request, paytmStatus) : paytmStatus.handle(request));
        Router.Handler payuStatus = r.find("POST", "api/app/payment/payu_payment_status");
        r.app("payment/payu_payment_status", request -> LPG_SERVICE.equals(request.param("transaction_For"))
                ? paytmStatus(request, payuStatus) : payuStatus.handle(request));
    }

    // ---- the consumer ----

    /** The user of the request: by the bearer token, else by the mobile number in the body. */
    static State.User user(Request request) {
        String auth = request.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User user = State.userByToken(auth.substring("Bearer ".length()).trim());
            if (user != null) {
                return user;
            }
        }
        for (String key : new String[]{"mobile_No", "Mobile_No", "mobileno", "MobileNo", "userid"}) {
            State.User user = State.user(request.param(key));
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    /** The user's LPG connection, made on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> consumer(State.User user) {
        synchronized (State.class) {
            Map<String, Object> c = (Map<String, Object>) user.extra.get("lpg.consumer");
            if (c == null) {
                c = new LinkedHashMap<>();
                String digits = user.mobile.replaceAll("\\D", "");
                String tail = digits.length() > 6 ? digits.substring(digits.length() - 6) : digits;
                c.put("consumerNumber", Integer.parseInt("1" + tail));
                // The app takes a 17-digit LPG id that starts with 2 (LpgIdTextWatcher, d_2.p0).
                c.put("UniqueConsumerId", "2" + String.format("%016d", Long.parseLong(digits.isEmpty() ? "0" : digits)));
                c.put("consumerName", user.name);
                c.put("consumerEmail", user.email);
                c.put("consumerPhone1", user.mobile);
                c.put("consumerAddress", "Flat 12, Shanti Apartments, FC Road, Pune");
                c.put("PinCode", "411004");
                c.put("CylinderType", "14.2 KG");
                c.put("dealerCode", "41000123");
                c.put("ekycDone", "N");
                c.put("aadhaarLinked", "No");
                user.extra.put("lpg.consumer", c);
            }
            return c;
        }
    }

    /** The user whose LPG connection has that unique consumer id, else fallback. */
    @SuppressWarnings("unchecked")
    static State.User owner(String uniqueConsumerId, State.User fallback) {
        for (String mobile : State.mobiles()) {
            Map<String, Object> c = (Map<String, Object>) State.user(mobile).extra.get("lpg.consumer");
            if (c != null && c.get("UniqueConsumerId").equals(uniqueConsumerId)) {
                return State.user(mobile);
            }
        }
        return fallback;
    }

    static String[] distributor(String dealerCode) {
        for (String[] d : DISTRIBUTORS) {
            if (d[1].equals(dealerCode)) {
                return d;
            }
        }
        return DISTRIBUTORS[0];
    }

    static BigDecimal price(String cylinderType) {
        return PRICES.getOrDefault(cylinderType, PRICES.get("14.2 KG"));
    }

    /** The open (booked, not delivered or cancelled) refill booking of the user, or null. */
    static State.Booking openBooking(State.User user) {
        for (State.Booking b : State.bookings(user.mobile, "lpg")) {
            if ("Booked".equals(b.status)) {
                return b;
            }
        }
        return null;
    }

    private static JsonObject distributorJson(String dealerCode) {
        String[] d = distributor(dealerCode);
        return Reply.obj("distributorName", d[2], "distributorNumber", Integer.parseInt(d[1]),
                "distributorAddress", "Shop 4, Main Road, " + d[3] + " " + d[4], "distributorCity", d[3],
                "distributorContact", "020" + d[1].substring(2), "distributorEmail", "dealer" + d[1] + "@example.com",
                "distributorBankAccNo", "XXXXXXXX" + d[1].substring(4), "distributorBankIFSCCode", "HDFC0001234",
                "distributorNameInBank", d[2]);
    }

    /** The consumer data in the shape of getlpgconsumerDetails.Data and getConsumerDataFrmMob.Data. */
    static JsonObject consumerJson(State.User user) {
        Map<String, Object> c = consumer(user);
        State.Booking open = openBooking(user);
        String cylinder = (String) c.get("CylinderType");
        boolean unpaid = open != null && !Boolean.TRUE.equals(open.details.get("paid"));
        // ErrorCode "000": the code the app's readers of consumer data take as found (portability, registration lookup).
        JsonObject o = Reply.obj("consumerNumber", c.get("consumerNumber"), "UniqueConsumerId", c.get("UniqueConsumerId"),
                "consumerName", c.get("consumerName"), "consumerEmail", c.get("consumerEmail"),
                "consumerPhone1", c.get("consumerPhone1"), "consumerAddress", c.get("consumerAddress"),
                "PinCode", c.get("PinCode"), "City", distributor((String) c.get("dealerCode"))[3], "CylinderType", cylinder,
                "Status", "Active", "ErrorCode", "000", "isRefillPortabilityEnabled", true,
                "isValidForRefill", open == null, "isValidForPayment", unpaid,
                "refillPaymentAmount", open != null ? open.details.get("amount") : price(cylinder),
                "onlinePaymentDiscountAmount", 0.0,
                "LPGCODLessThanFiveMin", open != null && State.now() - open.time < CANCEL_AFTER_MS,
                "ExistingHPPAYCustomer", true,
                "bankAccNo", "XXXXXXXX4321", "bankIFSC", "SBIN0000456", "bankName", "State Bank of India",
                "AadhaarLinked", c.get("aadhaarLinked"), "isAdLinkedToBankAcc", "Yes",
                "isAdLinkedToLPGAcc", c.get("aadhaarLinked"), "isBankAccLinkedToLPG", "Yes", "adNumber", "XXXXXXXX1234",
                "EKYCDone", c.get("ekycDone"), "isPMUY", user.extra.getOrDefault("isPMUY", "N"),
                "isSuvidhaClubConsumer", "N", "isSuvidhaClubArea", "Y");
        o.add("distributorDetails", distributorJson((String) c.get("dealerCode")));
        if (open != null) {
            o.addProperty("OrderNo", (String) open.details.get("orderNo"));
            o.addProperty("OrderDate", date(open.time));
            o.addProperty("OrderDealerCode", (String) open.details.get("dealerCode"));
            o.addProperty("OrderDealerName", distributor((String) open.details.get("dealerCode"))[2]);
            o.addProperty("QueryRefNo", (String) open.details.get("queryRefNo"));
            o.addProperty("OrderStatus", open.status);
            o.addProperty("errorMessage", unpaid ? "" : "A refill booking is already open for this connection");
        } else {
            // Each lookup has its query reference; the Suvidha requests (DBC, ...) send it back.
            o.addProperty("QueryRefNo", State.nextId("QR"));
            o.addProperty("errorMessage", "");
        }
        return o;
    }

    private static Reply consumerByMobile(Request request) {
        String mobile = request.param("mobile_No", request.param("Mobile_No"));
        State.User user = mobile != null ? State.user(mobile) : user(request);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No LPG connection is registered with this mobile number");
        }
        return Reply.envelope(Reply.OK, true, "Success", consumerJson(user));
    }

    private static Reply consumerByNumber(Request request) {
        String number = request.param("consumerNo");
        String dealer = request.param("distributorCode");
        State.User user = user(request);
        if (user != null && String.valueOf(consumer(user).get("consumerNumber")).equals(number)
                && (dealer == null || dealer.isBlank() || dealer.equals(consumer(user).get("dealerCode")))) {
            return Reply.envelope(Reply.OK, true, "Success", consumerJson(user));
        }
        return Reply.fail(Reply.BUSINESS_ERROR, "No LPG connection found for consumer number " + number);
    }

    private static Reply consumerByUniqueId(Request request) {
        String id = request.param("uniqueConsumerId");
        State.User user = user(request);
        if (user != null && consumer(user).get("UniqueConsumerId").equals(id)) {
            return Reply.envelope(Reply.OK, true, "Success", consumerJson(user));
        }
        return Reply.fail(Reply.BUSINESS_ERROR, "No LPG connection found for LPG ID " + id);
    }

    // ---- refill bookings ----

    /** payment/init_payment for LPG: places a refill order (lpG_IsValidForRefill) or pays the open one. */
    private static Reply lpgPayment(Request request, Router.Handler payments) throws Exception {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(401, "Session expired").status(401);
        }
        // The order is placed on the connection and with the distributor it names (for others, from another one).
        State.User owner = owner(request.param("lpG_UniqueConsumerId"), user);
        Map<String, Object> c = consumer(owner);
        String dealer = request.param("lpG_DealerCode", "");
        String mode = request.param("payment_Mode", "");
        boolean refill = "true".equalsIgnoreCase(request.param("lpG_IsValidForRefill"));
        State.Booking open = openBooking(owner);
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.param("amount", "0")).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid amount");
        }
        synchronized (State.class) {
            State.Booking booking;
            if (refill) {
                if (open != null) {
                    return Reply.fail(Reply.BUSINESS_ERROR, "A refill booking is already open for this connection",
                            Reply.obj("apI_Message", "A refill booking is already open for this connection"));
                }
                booking = State.addBooking(owner.mobile, "lpg");
                booking.details.put("orderNo", State.nextId("RO"));
                booking.details.put("queryRefNo", State.nextId("QR"));
                booking.details.put("cylinderType", c.get("CylinderType"));
                booking.details.put("amount", price((String) c.get("CylinderType")));
                booking.details.put("dealerCode", distributor(dealer)[1].equals(dealer) ? dealer : c.get("dealerCode"));
                booking.details.put("paid", false);
            } else {
                if (open == null || Boolean.TRUE.equals(open.details.get("paid"))) {
                    return Reply.fail(Reply.BUSINESS_ERROR, "There is no open booking to pay for",
                            Reply.obj("apI_Message", "There is no open booking to pay for"));
                }
                booking = open;
            }
            booking.details.put("paymentMode", mode);
            if (AddMoneyHandlers.isGateway(request.param("payment_Method", ""))) {
                // The payment part's order carries the fields the app starts the gateway with; settling it pays the
                // booking (paidThrough).
                Reply reply = payments.handle(request);
                JsonObject answer = (JsonObject) reply.body;
                if (answer.get("success").getAsBoolean()) {
                    booking.details.put("gatewayOrderId", answer.getAsJsonObject("data").get("order_Id").getAsString());
                }
                return reply;
            }
            State.Txn txn = null;
            if (MODE_WALLET.equals(mode)) {
                if (amount.signum() <= 0) {
                    amount = (BigDecimal) booking.details.get("amount");
                }
                txn = State.debit(user.mobile, amount, "LPG refill " + booking.details.get("orderNo"));
                if (txn == null) {
                    if (refill) {
                        booking.status = "Cancelled";
                    }
                    return Reply.fail(Reply.BUSINESS_ERROR, "Insufficient wallet balance",
                            Reply.obj("apI_Message", "Insufficient wallet balance"));
                }
                booking.details.put("paid", true);
            } else if (!MODE_COD.equals(mode) && amount.signum() > 0) {
                txn = State.record(user.mobile, amount.negate(), "LPG refill " + booking.details.get("orderNo"));
                txn.status = "Pending";
            }
            if (txn != null) {
                booking.details.put("txnId", txn.id);
                txn.extra.put("item_Type", HP_GAS_ITEM_TYPE);
            }
            JsonObject refillDtls = Reply.obj("refillOrderNum", booking.details.get("orderNo"),
                    "refillOrderDate", date(booking.time), "refillOrderStatus", "Booked",
                    "hpcTransactionId", txn != null ? txn.id : "", "QueryRefNo", booking.details.get("queryRefNo"),
                    "ConsumerNumber", c.get("consumerNumber"), "UniqueConsumerId", c.get("UniqueConsumerId"),
                    "Amount", booking.details.get("amount"));
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "0",
                    "OrderMessage", refill ? "LPG refill order placed" : "Payment received for the open booking",
                    "OrderStatus", Boolean.TRUE.equals(booking.details.get("paid")) ? "Paid" : "Booked",
                    "HPPayTransactionId", txn != null ? txn.id : "", "HPPayOrderId", booking.id,
                    "RefillDtls", refillDtls, "htmlInvoice", ""));
        }
    }

    /** The refill booking that the payment part's order orderId pays, or null. */
    private static State.Booking gatewayBooking(String mobile, String orderId) {
        for (State.Booking b : State.bookings(mobile, "lpg")) {
            if (orderId != null && orderId.equals(b.details.get("gatewayOrderId"))) {
                return b;
            }
        }
        return null;
    }

    /** The payment part settled an order (AddMoneyHandlers.settle): a refill booking it pays is paid. */
    static void paidThrough(String orderId, State.Txn txn) {
        State.Booking booking = gatewayBooking(txn.mobile, orderId);
        if (booking != null) {
            booking.details.put("paid", true);
            booking.details.put("txnId", txn.id);
            txn.extra.put("item_Type", HP_GAS_ITEM_TYPE);
        }
    }

    /**
     * The Paytm or PayU status of an LPG order: LPG's readers (LpgPaymentReceiptHandler,
     * doPaymentPayUPaymentStatusForLpg) take one object, with the booking's refill details once the answer is
     * successful, where the payment part answers a list.
     */
    private static Reply paytmStatus(Request request, Router.Handler status) throws Exception {
        Reply reply = status.handle(request);
        JsonObject answer = (JsonObject) reply.body;
        JsonObject row = answer.getAsJsonArray("data").get(0).getAsJsonObject();
        answer.add("data", row);
        if (!answer.get("success").getAsBoolean()) {
            return reply;
        }
        State.Booking booking = gatewayBooking(user(request).mobile, request.param("order_Id"));
        if (booking == null) {
            return reply;
        }
        row.addProperty("HPPayOrderId", booking.id);
        row.addProperty("HPPayTransactionId", (String) booking.details.get("txnId"));
        row.add("RefillDtls", Reply.obj("refillOrderNum", booking.details.get("orderNo"), "refillOrderDate",
                date(booking.time), "refillOrderStatus", booking.status, "HPCTransactionId", booking.details.get("txnId")));
        return Reply.envelope(Reply.OK, true, "Success", row);
    }

    private static Reply bookingHistory(Request request) {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(401, "Session expired").status(401);
        }
        JsonArray list = new JsonArray();
        for (State.Booking b : State.bookings(user.mobile, "lpg")) {
            boolean paid = Boolean.TRUE.equals(b.details.get("paid"));
            JsonObject payment = Reply.obj("onlinePayBankRefNum", paid ? b.details.get("txnId") : "",
                    "onlinePayDate", paid ? date(b.time) : "", "onlinePayNetAmt", paid ? String.valueOf(b.details.get("amount")) : "",
                    "onlinePayPG", paid ? "HP PAY Wallet" : "", "onlinePayPGTxnId", paid ? b.details.get("txnId") : "",
                    "onlinePaySource", paid ? "HP PAY" : "", "onlinePayTxnRef", paid ? b.details.get("orderNo") : "");
            JsonObject subsidy = Reply.obj("achTransactionDate", "", "bankIFSCCode", "", "bankName", "",
                    "beneficiaryAcNo", "", "beneficiaryName", "", "errorTypeCode", "", "paymentType", "",
                    "subsidyAmount", "0.00", "refillSubsidizedStatus", "N");
            JsonObject item = Reply.obj("cashMemoNo", "CM" + b.details.get("orderNo"),
                    "refillDelivDate", "Delivered".equals(b.status) ? date(b.time) : "",
                    "refillOrderDate", date(b.time), "refillOrderNum", b.details.get("orderNo"),
                    "refillOrderStatus", b.status, "refillRefNum", b.details.get("queryRefNo"),
                    "refillSubsidizedStatus", "N", "cashMemoTinyURL", "", "assuredDeliveryStatus", "N");
            item.add("SubsidyDetails", subsidy);
            item.add("PaymentDetails", payment);
            list.add(item);
        }
        JsonObject data = Reply.obj("errorCode", list.isEmpty() ? "1" : "0",
                "errorMessage", list.isEmpty() ? "No refill bookings found" : "");
        data.add("RefillHistoryData", list);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static Reply trackOrder(Request request) {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(401, "Session expired").status(401);
        }
        List<State.Booking> bookings = State.bookings(user.mobile, "lpg");
        if (bookings.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data Found");
        }
        State.Booking b = bookings.get(0);
        boolean cancelled = "Cancelled".equals(b.status);
        boolean delivered = "Delivered".equals(b.status);
        String[] d = distributor((String) b.details.get("dealerCode"));
        JsonObject response = Reply.obj("orderRefNo", b.details.get("orderNo"), "dac", d[1]);
        response.add("bookingReceived", stage(true, b.time));
        response.add("payment", stage(Boolean.TRUE.equals(b.details.get("paid")), b.time));
        response.add("scheduledForDelivery", stage(delivered, b.time));
        response.add("readyForDelivery", stage(delivered, b.time));
        response.add("outForDelivery", stage(delivered, b.time));
        if (cancelled) {
            response.add("orderCancelled", stage(true, b.time));
        }
        response.add("delivered", stage(delivered, b.time));
        JsonObject data = new JsonObject();
        data.add("response", response);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static JsonObject stage(boolean done, long time) {
        return Reply.obj("status", done, "dateTime", done ? date(time) : "", "latitude", 18.5204, "longitude", 73.8567);
    }

    private static Reply cancelBooking(Request request) {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(401, "Session expired").status(401);
        }
        String orderNo = request.param("orderRefNo");
        synchronized (State.class) {
            for (State.Booking b : State.bookings(user.mobile, "lpg")) {
                if (!b.details.get("orderNo").equals(orderNo)) {
                    continue;
                }
                if (!"Booked".equals(b.status)) {
                    return Reply.fail(Reply.BUSINESS_ERROR, "This booking is already " + b.status.toLowerCase(Locale.ROOT));
                }
                if (State.now() - b.time < CANCEL_AFTER_MS) {
                    return Reply.fail(Reply.BUSINESS_ERROR, "You can cancel the booking 5 minutes after booking it");
                }
                b.status = "Cancelled";
                b.details.put("reasonCode", request.param("reasonCode"));
                if (Boolean.TRUE.equals(b.details.get("paid")) && MODE_WALLET.equals(b.details.get("paymentMode"))) {
                    State.credit(user.mobile, (BigDecimal) b.details.get("amount"), "Refund for LPG refill " + orderNo);
                }
                return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "0",
                        "ErrorMessage", "Your refill booking " + orderNo + " has been cancelled"));
            }
        }
        return Reply.fail(Reply.BUSINESS_ERROR, "No refill booking " + orderNo + " found");
    }

    // ---- eKYC ----

    private static Reply ekycProfile(Request request) {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        Map<String, Object> c = consumer(user);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("uniqueConsumerId", c.get("UniqueConsumerId"),
                "ekycDone", c.get("ekycDone"), "isAdLinkedToLPGAcc", c.get("aadhaarLinked"), "ekycName", user.name,
                "errorCode", "0", "errorMessage", ""));
    }

    private static Reply initiateEkyc(Request request) {
        State.User user = user(request);
        String id = request.param("uniqueConsumerId");
        String lpgId = user == null ? null : (String) consumer(user).get("UniqueConsumerId");
        // The LPG e-KYC sends the LPG id whole; the KYC steps' Aadhaar e-KYC sends it without its first character.
        if (lpgId == null || id == null || !(id.equals(lpgId) || id.equals(lpgId.substring(1)))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid LPG ID");
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "0", "ErrorMessage", "",
                "KeyVal", "", "RRN", State.nextId("RRN"), "SplKey", "", "Uid", lpgId.substring(1),
                "WrapperEnv", "PP", "WrapperToken", State.nextId("WT"), "WrapperURL", ""));
    }

    /**
     * Save_Consumer_Ekyc_Deatils (registered by SideHandlers, whose KYC step it also is): a verified result
     * (response code 000) for the caller's LPG id marks the consumer's eKYC done.
     */
    static void ekycSaved(Request request) {
        State.User user = user(request);
        if (user == null || !"000".equals(request.param("responseCode"))) {
            return;
        }
        Map<String, Object> c = consumer(user);
        if (c.get("UniqueConsumerId").equals(request.param("UniqueConsumerId"))) {
            c.put("ekycDone", "Y");
        }
    }

    // ---- new connection ----

    private static Reply lpgStates(Request request) {
        JsonArray list = new JsonArray();
        for (String[] s : STATES) {
            list.add(Reply.obj("StateCode", s[0], "StateName", s[1]));
        }
        return Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply lpgDistricts(Request request) {
        String state = request.param("stateCode", "");
        JsonArray list = new JsonArray();
        for (String[] d : DISTRICTS) {
            if (d[0].equals(state)) {
                list.add(Reply.obj("DCMSDistrictCode", d[1], "DistrictName", d[2], "LGDDistrictCode", d[3], "StateCode", d[0]));
            }
        }
        return list.isEmpty() ? Reply.fail(Reply.BUSINESS_ERROR, "No districts found for this state")
                : Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply distributors(Request request) {
        String district = request.param("districtCode", "");
        JsonArray list = new JsonArray();
        for (String[] d : DISTRIBUTORS) {
            if (d[0].equals(district)) {
                String[] dist = districtRow(d[0]);
                list.add(Reply.obj("DealerCode", d[1], "DealerName", d[2], "DealerAddress", "Shop 4, Main Road, " + d[3],
                        "City", d[3], "Pincode", Integer.parseInt(d[4]), "DistrictCode", d[0], "DistrictName", dist[2],
                        "StateCode", dist[0], "StateName", stateName(dist[0]), "LGDDistrictCode", dist[3],
                        "LGDStateCode", dist[0], "MobileNo", "98" + d[1], "PhoneNo", "020" + d[1].substring(2),
                        "Email", "dealer" + d[1] + "@example.com", "Latitude", 18.52, "Longitude", 73.85));
            }
        }
        return list.isEmpty() ? Reply.fail(Reply.BUSINESS_ERROR, "No distributors found in this district")
                : Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply settingsStates(Request request) {
        JsonArray list = new JsonArray();
        for (String[] s : STATES) {
            int code = Integer.parseInt(s[0]);
            list.add(Reply.obj("countryRegCode", 91, "stateCode", code, "stateShortName", s[1].substring(0, 2).toUpperCase(Locale.ROOT),
                    "state_Id", code, "state_Name", s[1], "zoCode", code));
        }
        return Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply settingsDistricts(Request request) {
        String state = request.param("state_Code", "");
        JsonArray list = new JsonArray();
        for (String[] d : DISTRICTS) {
            if (d[0].equals(state)) {
                list.add(Reply.obj("district_Code", Integer.parseInt(d[1]), "district_Name", d[2],
                        "state_Code", Integer.parseInt(d[0]), "city_Id", Integer.parseInt(d[1]), "city_Name", d[2]));
            }
        }
        return Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply documentList(Request request) {
        JsonArray list = new JsonArray();
        String[][] docs = {{"1", "Aadhaar Card", "POI"}, {"2", "PAN Card", "POI"}, {"3", "Passport", "POI"},
                {"4", "Voter ID", "POA"}, {"5", "Electricity Bill", "POA"}, {"6", "Rent Agreement", "POA"}};
        for (String[] d : docs) {
            list.add(Reply.obj("DocumentId", Integer.parseInt(d[0]), "DocumentName", d[1], "DocumentType", d[2]));
        }
        return Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply registerConnection(Request request, String kind) {
        String mobile = request.param("mobileno", request.param("MobileNo", ""));
        String dealer = request.param("distributorcode", request.param("DistributorCode", ""));
        String name = request.param("ConsumerFirstName", "");
        if (mobile.isBlank() || name.isBlank() || dealer.isBlank()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Mobile number, name and distributor are required");
        }
        if (!request.json.has("POIDoc") && !request.json.has("POADoc")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Proof of identity and address are required");
        }
        String ref = addRegistration(mobile, kind);
        return Reply.ok(Reply.obj("RegistrationRefNo", ref, "RequestStatus", "Success", "ErrorCode", "0",
                "ErrorMessage", "", "DocumentId", 0, "DocumentName", "", "DocumentType", ""));
    }

    private static String addRegistration(String mobile, String kind) {
        synchronized (State.class) {
            String ref = State.nextId("REG");
            REGISTRATIONS.put(ref, new String[]{mobile, kind, "Pending"});
            return ref;
        }
    }

    private static Reply registrationStatus(Request request) {
        String ref = request.param("registrationRefNo", "");
        String[] reg;
        synchronized (State.class) {
            reg = REGISTRATIONS.get(ref);
        }
        if (reg == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No registration found with reference number " + ref);
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "0", "ErrorMessage", "",
                "PaymentStatus", "Not Paid", "RegistrationRefNo", ref, "StatusCode", "01",
                "StatusDescription", "Your request is pending with the distributor"));
    }

    // ---- APPU (new connection through a distributor's QR) ----

    private static Reply appuProducts(Request request) {
        JsonArray products = new JsonArray();
        int id = 1;
        for (String type : PRICES.keySet()) {
            products.add(Reply.obj("item_Id", id, "item_Name", "HP Gas " + type + " cylinder", "cdcmS_Code", "C" + (100 + id), "isSelected", false));
            id++;
        }
        JsonObject data = new JsonObject();
        data.add("productList", products);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static Reply checkDuplicate(Request request) {
        String mobile = request.param("MobileNo", "");
        boolean duplicate = false;
        synchronized (State.class) {
            for (String[] reg : REGISTRATIONS.values()) {
                duplicate |= reg[0].equals(mobile);
            }
        }
        State.User user = State.user(mobile);
        duplicate |= user != null && user.extra.containsKey("lpg.consumer");
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("RequestStatus", duplicate ? "Duplicate" : "Success",
                "ResponseMessage", duplicate ? "A connection request already exists for this mobile number" : "No duplicate found",
                "ErrorCode", duplicate ? "1" : "0", "ErrorMessage", duplicate ? "Duplicate request" : ""));
    }

    private static Reply registerAppu(Request request) {
        String mobile = request.param("MobileNo", "");
        if (mobile.isBlank() || mobile.equals("0") || request.param("DistributorCode", "").isBlank()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Mobile number and distributor are required");
        }
        String ref = addRegistration(mobile, "APPU");
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("RequestStatus", "Success", "RegistrationRefNo", ref,
                "ErrorCode", "0", "ErrorMessage", ""));
    }

    // ---- portability ----

    private static Reply portabilityReasons(Request request) {
        JsonArray list = new JsonArray();
        String[][] reasons = {{"1", "Unsatisfactory service"}, {"2", "Change of residence"}, {"3", "Delay in delivery"}, {"4", "Other"}};
        for (String[] r : reasons) {
            list.add(Reply.obj("PortabilityReasonCode", r[0], "PortabilityReasonDesc", r[1]));
        }
        return Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply destinationDistributors(Request request) {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(401, "Session expired").status(401);
        }
        String current = (String) consumer(user).get("dealerCode");
        String district = null;
        for (String[] d : DISTRIBUTORS) {
            if (d[1].equals(current)) {
                district = d[0];
            }
        }
        JsonArray list = new JsonArray();
        for (String[] d : DISTRIBUTORS) {
            if (d[0].equals(district) && !d[1].equals(current)) {
                list.add(Reply.obj("DealerCode", d[1], "DealerName", d[2], "DistributorCode", d[1], "DistributorName", d[2],
                        "OilCompany", "HPCL", "Contact", "020" + d[1].substring(2), "DistributorContact", "020" + d[1].substring(2),
                        "Email", "dealer" + d[1] + "@example.com", "DistributorAddress", "Shop 4, Main Road, " + d[3] + " " + d[4],
                        "Rating", 4.2, "ResponseCode", "00"));
            }
        }
        return list.isEmpty() ? Reply.fail(Reply.BUSINESS_ERROR, "No other distributor serves your area")
                : Reply.envelope(Reply.OK, true, "Success", list);
    }

    private static Reply portOtp(Request request) {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(401, "Session expired").status(401);
        }
        State.issueOtp(user.mobile);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ResponseCode", "00",
                "Message", "An OTP has been sent to your registered mobile number"));
    }

    private static Reply initiatePort(Request request) {
        State.User user = user(request);
        if (user == null) {
            return Reply.fail(401, "Session expired").status(401);
        }
        if (!State.useOtp(user.mobile, request.param("otp"))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid OTP");
        }
        String dealer = request.param("destinationDistributorCode", "");
        boolean known = false;
        for (String[] d : DISTRIBUTORS) {
            known |= d[1].equals(dealer);
        }
        if (!known) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Unknown distributor " + dealer);
        }
        String ref;
        synchronized (State.class) {
            consumer(user).put("dealerCode", dealer);
            ref = State.nextId("PORT");
        }
        return Reply.ok(Reply.obj("ResponseCode", "00", "Message", "Your connection is ported to " + distributor(dealer)[2],
                "PortabilityRefNo", ref, "TransferRefNo", ref, "DocumentId", 0, "DocumentName", "", "DocumentType", ""));
    }

    // ---- helpers ----

    private static String[] districtRow(String code) {
        for (String[] d : DISTRICTS) {
            if (d[1].equals(code)) {
                return d;
            }
        }
        return DISTRICTS[0];
    }

    /** A state's or a district's code (0 when not known) and its name in upper case, as the app's lists show it. */
    static Object[] place(String code) {
        String name = stateName(code);
        String[] district = districtRow(code); // DISTRICTS[0] when no district has the code
        if (name.isEmpty() && district[1].equals(code)) {
            name = district[2];
        }
        return name.isEmpty() ? new Object[]{0, ""} : new Object[]{Integer.parseInt(code), name.toUpperCase(Locale.ROOT)};
    }

    private static String stateName(String code) {
        for (String[] s : STATES) {
            if (s[0].equals(code)) {
                return s[1];
            }
        }
        return "";
    }

    static String date(long time) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    /** For tests: forget the registrations (State.reset() does the rest). */
    static void reset() {
        synchronized (State.class) {
            REGISTRATIONS.clear();
        }
    }
}
