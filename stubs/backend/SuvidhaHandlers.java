// Part of the backend stand-in (see Backend.java): the SUVIDHA part's endpoints (Suvidha one-touch LPG services
// and Suvidha Club). Service requests (safe custody, DBC, surrender, location update) are
// kept per consumer and refused when the same kind is already open; a change of the registered mobile goes through
// an OTP sent to the new number; leakage complaints, Suraksha hose replacements and mandatory inspections get a
// reference number whose status the check endpoints report; the club's registration summary, terms, booking and
// refund history and invoice are built from the user's own bookings and wallet; a paid club enrolment
// (payment/init_payment with transaction_For 513, wallet or a settled gateway order) makes the user a member. The user's data lives in
// State.User.extra under "suvidha.*" keys.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SuvidhaHandlers {
    private SuvidhaHandlers() {
    }

    /** Complaint types of the leakage complaint screen: {type id, name}. */
    private static final String[][] COMPLAINT_TYPES = {
            {"8", "Register New Complaint"}, {"81", "Gas leakage from cylinder"}, {"82", "Gas leakage from hose"},
            {"83", "Gas leakage from regulator"}, {"84", "Stove not working"}};

    static void register(Router r) {
        r.app("lpg/connection_safe_custody", req -> serviceRequest(req, "safeCustody", "SC", "safe custody"));
        r.app("lpg/dbc_registation", req -> serviceRequest(req, "dbc", "DBC", "double bottle connection"));
        r.app("lpg/surrender_connection", req -> serviceRequest(req, "surrender", "SUR", "surrender"));
        r.app("lpg/update_consumer_location", SuvidhaHandlers::updateLocation);
        r.app("lpg/registered_mobileno_update_send_otp_to_newmobile", SuvidhaHandlers::sendNewMobileOtp);
        r.app("lpg/registered_mobileno_update_verify_otp_to_newmobile", SuvidhaHandlers::verifyNewMobileOtp);
        r.app("lpg/Get_Lpg_Complaint_List", SuvidhaHandlers::complaintTypes);
        r.app("lpg/Register_Complaint", SuvidhaHandlers::registerComplaint);
        r.app("lpg/Check_Complaint_Status", SuvidhaHandlers::complaintStatus);
        r.app("lpg/RaiseSurakshaHoseReplacementRequest", req -> raiseService(req, "SHOSE", "SH"));
        r.app("lpg/RaiseMandatoryInspectionRequest", req -> raiseService(req, "INSP", "MI"));
        r.app("lpg/CheckSurakshaHoseReplSvcReqStatus", SuvidhaHandlers::hoseStatus);
        r.app("lpg/check_Suraksha_MI_Status", SuvidhaHandlers::miStatus);
        r.get("MIWebService/Service.svc/GetLastInspectionDetails", SuvidhaHandlers::lastInspection);
        r.app("lpg/Get_Suvidha_Club_Registration_Summary", SuvidhaHandlers::clubSummary);
        r.app("lpg/Get_Suvidha_Terms_And_Conditions", SuvidhaHandlers::clubTerms);
        r.app("lpg/Suvidha_Booking_History", SuvidhaHandlers::clubBookingHistory);
        r.app("lpg/Suvidha_Refund_History", SuvidhaHandlers::clubRefunds);
        r.app("lpg/Get_Suvidha_Club_Invoice", SuvidhaHandlers::clubInvoice);

        // A paid club enrolment answers with its invoice (htmlInvoice), which the payment screen opens.
        Router.Handler payments = r.find("POST", "api/app/payment/init_payment");
        if (payments != null) {
            r.app("payment/init_payment", request -> {
                Reply reply = payments.handle(request);
                if (CLUB_SERVICE.equals(request.param("transaction_For")) && reply.body instanceof JsonObject) {
                    JsonObject envelope = (JsonObject) reply.body;
                    JsonObject data = envelope.get("data") instanceof JsonObject ? envelope.getAsJsonObject("data")
                            : envelope.get("data") instanceof JsonArray && envelope.getAsJsonArray("data").size() > 0
                            ? envelope.getAsJsonArray("data").get(0).getAsJsonObject() : null;
                    State.User user = user(request);
                    if (data != null && user != null && data.has("status") && data.get("status").getAsInt() == 1
                            && member(user)) {
                        data.addProperty("htmlInvoice", invoiceHtml(user));
                    }
                }
                return reply;
            });
        }
    }

    // ---- the caller and their requests ----

    /** The caller: by the bearer token, else by the mobile number the body names. */
    static State.User user(Request req) {
        String auth = req.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User byToken = State.userByToken(auth.substring(7).trim());
            if (byToken != null) {
                return byToken;
            }
        }
        for (String key : new String[]{"mobile_No", "mobileno", "User_mobile_or_userid", "user_mobile_or_userid"}) {
            String mobile = req.param(key);
            if (mobile != null && State.user(mobile) != null) {
                return State.user(mobile);
            }
        }
        return null;
    }

    /** The user's open requests of Suvidha services: kind -> reference number. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> requests(State.User user) {
        return (Map<String, String>) user.extra.computeIfAbsent("suvidha.requests", k -> new LinkedHashMap<String, String>());
    }

    private static String consumerId(Request req) {
        String id = req.param("uniqueConsumerId");
        return id != null ? id : req.param("UniqueConsumerId");
    }

    private static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    /** Today, or the same day some years on, in the pattern that the app parses the field with. */
    private static String date(String pattern, int years) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.YEAR, years);
        return new SimpleDateFormat(pattern, Locale.US).format(day.getTime());
    }

    private static Reply unauthorized() {
        return Reply.fail(401, "Unauthorized Access");
    }

    // ---- one-touch services ----

    /** A request of one kind per consumer: the first gets a reference number, a repeat is refused. */
    private static Reply serviceRequest(Request req, String kind, String prefix, String title) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String consumer = consumerId(req);
        if (consumer == null || consumer.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Consumer Id is empty");
        }
        Map<String, String> open = requests(user);
        String key = kind + ":" + consumer;
        if (open.containsKey(key)) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("errorCode", "001",
                    "errorMessage", "Your " + title + " request is already placed. Reference no. " + open.get(key)));
        }
        String ref = State.nextId(prefix);
        open.put(key, ref);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("errorCode", "000",
                "errorMessage", "Your " + title + " request is registered. Reference no. " + ref));
    }

    private static Reply updateLocation(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String lat = req.param("latitude"), lng = req.param("longitude");
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select a location");
        }
        user.extra.put("suvidha.location:" + consumerId(req), lat + "," + lng);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("errorCode", "000",
                "errorMessage", "Geo-Coordinates updated successfully"));
    }

    /** Sends an OTP to the new number; its reference is what the verification must name. */
    private static Reply sendNewMobileOtp(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String mobile = req.param("newRegisteredMobile");
        if (mobile == null || !mobile.matches("[6-9]\\d{9}")) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "002", "ErrorMessage", "Please enter a valid mobile number", "OtpRefNo", ""));
        }
        if (mobile.equals(user.mobile)) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "003", "ErrorMessage", "The new number is the registered number", "OtpRefNo", ""));
        }
        State.issueOtp(mobile);
        String ref = State.nextId("OTP");
        user.extra.put("suvidha.mobileChange", ref + ":" + mobile);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "000", "ErrorMessage", "OTP sent to " + mobile, "OtpRefNo", ref));
    }

    private static Reply verifyNewMobileOtp(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        Object pending = user.extra.get("suvidha.mobileChange");
        String ref = req.param("otpRefNo");
        if (!(pending instanceof String) || ref == null || !((String) pending).startsWith(ref + ":")) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "004", "ErrorMessage", "Invalid OTP reference", "OtpRefNo", ref));
        }
        String mobile = ((String) pending).substring(ref.length() + 1);
        if (!State.useOtp(mobile, req.param("newRegisteredMobileOTP"))) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "005", "ErrorMessage", "Invalid OTP", "OtpRefNo", ref));
        }
        user.extra.remove("suvidha.mobileChange");
        user.extra.put("suvidha.registeredMobile", mobile);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("ErrorCode", "000", "ErrorMessage", "Registered mobile number updated to " + mobile, "OtpRefNo", ref));
    }

    // ---- leakage complaints ----

    private static Reply complaintTypes(Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (String[] type : COMPLAINT_TYPES) {
            list.add(Reply.obj("type_id", type[0], "type_name", type[1]));
        }
        return Reply.envelope(Reply.OK, true, "Success", list);
    }

    /** A complaint per consumer at a time: a second one while the first is open answers code 190 with its number. */
    private static Reply registerComplaint(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String consumer = consumerId(req);
        Map<String, String> open = requests(user);
        String key = "complaint:" + consumer;
        if (open.containsKey(key)) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("complaintRefNo", open.get(key), "errorCode", "190",
                    "errorMessage", "A complaint is already in process"));
        }
        String desc = req.param("CompliantDesc");
        if (desc == null || desc.trim().isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter the complaint description");
        }
        String ref = State.nextId("LC");
        open.put(key, ref);
        user.extra.put("suvidha.complaintType:" + ref, req.param("ComplaintTypeCode"));
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("complaintRefNo", ref, "errorCode", "000",
                "errorMessage", "Your complaint is registered. Reference no. " + ref));
    }

    private static Reply complaintStatus(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String ref = requests(user).get("complaint:" + consumerId(req));
        if (ref == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No complaint found for this consumer");
        }
        JsonArray rows = new JsonArray();
        rows.add(Reply.obj("ComplaintRefNo", ref, "CurrentStatusCode", "In Process"));
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("errorCode", "000");
        data.addProperty("errorMessage", "");
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    // ---- Suraksha hose replacement and mandatory inspection ----

    /** Raises a service request (SHOSE or INSP); a second one while the first is open is reported active. */
    private static Reply raiseService(Request req, String type, String prefix) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        Map<String, String> open = requests(user);
        String key = type + ":" + user.mobile;
        if (open.containsKey(key)) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("errorCode", "000", "errorMessage", "",
                    "serviceRefNo", open.get(key), "activeService", "Y", "serviceRequestNumber", open.get(key)));
        }
        String ref = State.nextId(prefix);
        open.put(key, ref);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("errorCode", "000",
                "errorMessage", "Your request is registered. Request no. " + ref, "serviceRefNo", ref,
                "activeService", "N", "serviceRequestNumber", ref));
    }

    private static JsonArray statusRows(State.User user, String type) {
        JsonArray rows = new JsonArray();
        String ref = requests(user).get(type + ":" + user.mobile);
        if (ref != null) {
            rows.add(Reply.obj("CurrentStatusCode", "Request Registered", "ServiceRefNo", ref));
        }
        return rows;
    }

    private static Reply hoseStatus(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        JsonObject data = new JsonObject();
        data.add("data", statusRows(user, "SHOSE"));
        data.addProperty("errorCode", "000");
        data.addProperty("errorMessage", "");
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    /** The status of the request of the asked service type (ServiceType INSP or SHOSE). */
    private static Reply miStatus(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        String type = req.param("ServiceType", "INSP");
        JsonObject response = new JsonObject();
        response.add("data", statusRows(user, type));
        JsonObject data = new JsonObject();
        data.add("response", response);
        data.addProperty("errorCode", "000");
        data.addProperty("errorMessage", "");
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    /** The inspection host's answer (no envelope): the last inspection of the consumer, if one was requested. */
    private static Reply lastInspection(Request req) {
        String consumer = req.param("UniqueConsumerId", "");
        JsonArray list = new JsonArray();
        for (String mobile : State.mobiles()) {
            State.User user = State.user(mobile);
            String ref = requests(user).get("INSP:" + mobile);
            if (ref != null && !consumer.isEmpty()) {
                list.add(Reply.obj("Address", "", "AreaName", "", "AreaRefNo", 0, "ConsumerName", user.name,
                        "ConsumerNo", 0, "DistributorID", 0,
                        "InspFormURLById", "https://lpg-inspection.example/MIWebService/InspectionForm?ref=" + ref,
                        "MobileNo", mobile, "Nextduedate", today(), "UniqueConsumerId", parseLong(consumer)));
                break;
            }
        }
        JsonObject result = new JsonObject();
        result.add("getLastInspectionDetailsLists", list);
        JsonObject body = new JsonObject();
        body.add("GetLastInspectionDetailsResult", result);
        return Reply.json(body);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // ---- Suvidha Club ----

    /** transaction_For of the club's enrolment payment (ServiceCode.SUVIDHA_CLUB). */
    static final String CLUB_SERVICE = "513";

    /** The club's enrolment fee, as the app settings (surakshaMiscellaneousCharges) and the Suvidha profile give it. */
    static final String CLUB_FEE = "500";

    /** The Suraksha hose and mandatory inspection charges, as the app settings and the Suvidha profile give them. */
    static final String[][] CHARGES = {{"hoseNPMUY1pt5MtrAmt", "190"}, {"hosePMUY1pt2MtrAmt", "150"},
            {"hosePMUY1pt5MtrAmt", "170"}, {"minpmuyAmt", "100"}, {"mipmuyAmt", "200"}};

    /**
     * A member has paid the club's enrolment: the first paid payment/init_payment order for the club
     * (a wallet payment at once, a gateway payment once its status call settles it) makes the user a
     * member, registered under that order's id.
     */
    static boolean member(State.User user) {
        synchronized (State.class) {
            if (user.extra.get("suvidha.club") != null) {
                return true;
            }
            for (AddMoneyHandlers.Order order : AddMoneyHandlers.orders(user).values()) {
                if (CLUB_SERVICE.equals(order.transactionFor) && "Success".equals(order.status)) {
                    user.extra.put("suvidha.club", order.id);
                    user.extra.put("suvidha.club.mode", order.method);
                    return true;
                }
            }
            return false;
        }
    }

    private static Reply clubSummary(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        if (!member(user)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "This consumer has not subscribed to Suvidha Club services");
        }
        String reg = (String) user.extra.get("suvidha.club");
        int consumed = requests(user).containsKey("complaint:" + consumerId(req)) ? 1 : 0;
        JsonObject data = Reply.obj("AmountPaid", clubFee(user), "AssuredDelivery", "Y", "ErrorCode", "000", "ErrorMessage", "",
                "InvoiceDate", today(), "InvoiceNo", "INV" + reg, "IsMIApplicable", "Y",
                "IsMIAvailed", requests(user).containsKey("INSP:" + user.mobile) ? "Y" : "N",
                "MembershipEndDate", date("yyyy-MM-dd", 1), "MembershipStartDate", date("yyyy-MM-dd", 0), "PaymentDate", today(), "PaymentMode", paymentMode(user),
                "PaymentTransactionRefNo", reg, "RegistrationNo", reg, "StoveServicesConsumed", String.valueOf(consumed),
                "StoveServicesTotal", "2", "SubscribedOn", date("yyyy-MM-dd HH:mm:ss", 0));
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static Reply clubTerms(Request req) {
        return Reply.envelope(Reply.OK, true, "Success",
                "<html><body><h3>Suvidha Club</h3><p>Membership gives assured refill delivery, two free gas stove"
                        + " services and one mandatory inspection a year.</p></body></html>");
    }

    /** The user's LPG bookings, newest first. */
    private static Reply clubBookingHistory(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        JsonArray rows = new JsonArray();
        for (State.Booking booking : State.bookings(user.mobile, "lpg")) {
            rows.add(Reply.obj("refillOrderNum", booking.details.get("orderNo"), "refillRefNum", booking.id,
                    "refillOrderDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(booking.time)),
                    "refillOrderStatus", booking.status, "assuredDeliveryStatus", member(user) ? "Y" : "N",
                    "cashMemoNo", "", "refillDelivDate", "", "refillSubsidizedStatus", "N", "cashMemoTinyURL", ""));
        }
        // The app reads data as the list of rows (suvidhahistorymodel.Response).
        return Reply.envelope(Reply.OK, true, "Success", rows);
    }

    /** Refunds: the wallet credits whose title names a Suvidha refund. */
    private static Reply clubRefunds(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (State.Txn txn : State.transactions(user.mobile)) {
            if (txn.title != null && txn.title.toLowerCase(Locale.US).contains("suvidha refund")) {
                rows.add(Reply.obj("refillRefNum", txn.id, "refillOrderNum", txn.id, "cashMemoNo", "",
                        "refillOrderDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(txn.time)),
                        "refillDelivDate", "", "assuredDeliveryStatus", "N", "refillOrderStatus", txn.status,
                        "happyCoinCredited", txn.amount.toPlainString(),
                        "creditedDate", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(txn.time)),
                        "hppayRefNo", txn.id));
            }
        }
        return Reply.envelope(Reply.OK, true, "Success", rows);
    }

    /** How the enrolment was paid: the wallet, or the gateway's payment method. */
    private static String paymentMode(State.User user) {
        Object method = user.extra.get("suvidha.club.mode");
        return method == null || AddMoneyHandlers.METHOD_WALLET.equals(method) ? "Wallet" : "Online";
    }

    private static Reply clubInvoice(Request req) {
        State.User user = user(req);
        if (user == null) {
            return unauthorized();
        }
        if (!member(user)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No invoice found for this consumer");
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("HTMLInvoice", invoiceHtml(user)));
    }

    /** The member's club invoice: the enrolment order's number and amount, the user's LPG connection. */
    private static String invoiceHtml(State.User user) {
        String reg = (String) user.extra.get("suvidha.club");
        return "<html><body><h3>Suvidha Club Invoice</h3><p>Invoice no. INV" + reg + "</p><p>Consumer: "
                + LpgHandlers.consumer(user).get("UniqueConsumerId") + "</p><p>Member: " + user.name
                + "</p><p>Amount: Rs. " + clubFee(user) + "</p></body></html>";
    }

    /** What the member paid for the enrolment (its order's amount). */
    private static String clubFee(State.User user) {
        AddMoneyHandlers.Order order = AddMoneyHandlers.orders(user).get((String) user.extra.get("suvidha.club"));
        return order == null ? "" : order.amount.toPlainString();
    }
}
