// Part of the backend stand-in (see Backend.java): the CORE part's endpoints.
// Aadhaar OTP (Aadhar_OTP_Generation issues an OTP for the caller, Aadhar_OTP_Verification checks it and records the
// user's eKYC), the track lookups (lpg/Lpg_Order_Track_Trace over the caller's latest LPG booking,
// lpg/get_ekyc_profile_from_mobileno, lpg/get_suvidha_profile_from_mobileno) and the CRM calls of api.CrmLubesApi
// (family associations: all of a user's, the ones pending for a user, approve/reject; a lubes replacement request;
// a product's price), and the Aadhaar seeding page (Files/NPCI_BASE.html).
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CoreHandlers {
    /** The stages of an LPG order, in order, as the track screen names them. */
    private static final String[] STAGES = {"bookingReceived", "payment", "scheduledForDelivery", "readyForDelivery",
            "outForDelivery", "delivered"};

    private CoreHandlers() {
    }

    static void register(Router r) {
        r.app("Aadhar_OTP_Generation", CoreHandlers::aadhaarOtp);
        r.app("Aadhar_OTP_Verification", CoreHandlers::verifyAadhaarOtp);
        r.app("lpg/Lpg_Order_Track_Trace", CoreHandlers::trackOrder);
        r.app("lpg/get_ekyc_profile_from_mobileno", CoreHandlers::ekycProfile);
        r.app("lpg/get_suvidha_profile_from_mobileno", CoreHandlers::suvidhaProfile);
        r.app("crm/get_all_association", CoreHandlers::associations);
        r.app("crm/get_all_pending_association", CoreHandlers::pendingAssociations);
        r.app("crm/update_request", CoreHandlers::updateRequest);
        r.app("lubes/Set_Replacement_Request", CoreHandlers::replacementRequest);
        r.app("lubes/get_product_price_by_id", CoreHandlers::productPrice);
        // The Aadhaar seeding page that the HP Gas dashboard's tile opens in WebViewFragment.
        r.get("Files/NPCI_BASE.html", request -> Reply.text("text/html; charset=utf-8",
                "<html><head><title>Aadhaar Seeding</title></head><body><h1>Aadhaar Seeding</h1>"
                        + "<p>Link your Aadhaar to your bank account through your bank to receive the LPG subsidy.</p></body></html>"));
    }

    // ---- the caller ----

    /** The caller: by the bearer token, else by the mobile number the body names. */
    private static State.User user(Request req) {
        State.User user = LubesHandlers.user(req);
        if (user != null) {
            return user;
        }
        for (String key : new String[]{"Mobile_No", "user_mobile_or_userid", "User_mobile_or_userid", "user_mobile"}) {
            String mobile = req.param(key);
            if (mobile != null && State.user(mobile.trim()) != null) {
                return State.user(mobile.trim());
            }
        }
        return null;
    }

    static String now(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date(time));
    }

    // ---- Aadhaar OTP ----

    private static Reply aadhaarOtp(Request req) {
        State.User user = user(req);
        String aadhaar = req.param("aadharNo", "");
        if (user == null) {
            return Reply.envelope(Reply.BUSINESS_ERROR, false, "User not found", otpResult(0, "User not found"));
        }
        if (aadhaar.isBlank()) {
            return Reply.envelope(Reply.BUSINESS_ERROR, false, "Aadhaar number is required",
                    otpResult(0, "Aadhaar number is required"));
        }
        State.issueOtp(user.mobile);
        synchronized (State.class) {
            // The number arrives encrypted; it is kept as sent, to tie the verification to it.
            user.extra.put("aadhaarRef", aadhaar);
        }
        return Reply.envelope(Reply.OK, true, "Success",
                otpResult(1, "OTP sent to the mobile number linked with your Aadhaar"));
    }

    private static Reply verifyAadhaarOtp(Request req) {
        State.User user = user(req);
        String otp = req.param("otp", "");
        if (user == null) {
            return Reply.envelope(Reply.BUSINESS_ERROR, false, "User not found", otpResult(0, "User not found"));
        }
        synchronized (State.class) {
            if (!user.extra.containsKey("aadhaarRef")) {
                return Reply.envelope(Reply.BUSINESS_ERROR, false, "Generate the OTP first",
                        otpResult(0, "Please generate the Aadhaar OTP first"));
            }
        }
        if (!State.useOtp(user.mobile, otp)) {
            return Reply.envelope(Reply.BUSINESS_ERROR, false, "Invalid OTP", otpResult(0, "Invalid OTP"));
        }
        synchronized (State.class) {
            Map<String, Object> ekyc = new LinkedHashMap<>();
            ekyc.put("ekycDone", "Y");
            ekyc.put("ekycMode", "OTP");
            ekyc.put("ekycName", user.name);
            ekyc.put("ekycDate", now(System.currentTimeMillis()));
            ekyc.put("ekycTransactionId", State.nextId("EKYC"));
            ekyc.put("verifyCustomerType", req.param("VerifyCustomerType", ""));
            user.extra.put("ekyc", ekyc);
            user.extra.put("kycStatus", "Verified");
        }
        return Reply.envelope(Reply.OK, true, "Success", otpResult(1, "Aadhaar verified successfully"));
    }

    private static Object otpResult(int status, String reason) {
        return Reply.obj("FuelType", null, "status", status, "reason", reason);
    }

    // ---- track lookups ----

    private static Reply trackOrder(Request req) {
        State.User user = user(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        List<State.Booking> bookings = State.bookings(user.mobile, "lpg");
        if (bookings.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        State.Booking booking = bookings.get(bookings.size() - 1);
        Map<String, Object> response = new LinkedHashMap<>();
        synchronized (State.class) {
            String status = booking.status == null ? "" : booking.status.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
            boolean cancelled = status.startsWith("cancel");
            int reached = reachedStages(status);
            Object dac = booking.details.computeIfAbsent("dac",
                    k -> String.format(Locale.ROOT, "%04d", Math.floorMod(booking.id.hashCode(), 10000)));
            response.put("orderRefNo", booking.id);
            response.put("dac", dac);
            for (int i = 0; i < STAGES.length; i++) {
                response.put(STAGES[i], stage(STAGES[i], i < reached, booking));
            }
            response.put("orderCancelled", stage("orderCancelled", cancelled, booking));
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("response", response));
    }

    /** How many stages an order with this status has reached (a booked order is received and paid). */
    private static int reachedStages(String status) {
        if (status.startsWith("deliver")) {
            return 6;
        }
        if (status.startsWith("outfordelivery") || status.startsWith("dispatch")) {
            return 5;
        }
        if (status.startsWith("ready")) {
            return 4;
        }
        if (status.startsWith("schedul")) {
            return 3;
        }
        if (status.startsWith("cancel")) {
            return 1;
        }
        return 2;
    }

    private static Object stage(String name, boolean done, State.Booking booking) {
        return Reply.obj("objectName", name, "status", done, "dateTime", done ? now(booking.time) : null,
                "latitude", done ? booking.details.get("latitude") : null,
                "longitude", done ? booking.details.get("longitude") : null);
    }

    @SuppressWarnings("unchecked")
    private static Reply ekycProfile(Request req) {
        State.User user = user(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (State.class) {
            Map<String, Object> ekyc = (Map<String, Object>) user.extra.get("ekyc");
            data.put("uniqueConsumerId", user.extra.get("uniqueConsumerId"));
            if (ekyc == null) {
                data.put("ekycDone", "N");
                data.put("errorCode", "404");
                data.put("errorMessage", "eKYC is not done for this mobile number");
            } else {
                data.putAll(ekyc);
                data.put("errorCode", "000");
                data.put("errorMessage", "");
                data.put("isAdLinkedToLPGAcc", user.extra.containsKey("uniqueConsumerId") ? "Y" : "N");
            }
        }
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static Reply suvidhaProfile(Request req) {
        State.User user = user(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (State.class) {
            // The LPG part keeps the user's connection; the Suvidha part knows the club members.
            Object consumerId = user.extra.containsKey("uniqueConsumerId") ? user.extra.get("uniqueConsumerId")
                    : LpgHandlers.consumer(user).get("UniqueConsumerId");
            boolean member = Boolean.TRUE.equals(user.extra.get("suvidhaMember")) || SuvidhaHandlers.member(user);
            data.put("uniqueConsumerId", consumerId);
            data.put("errorCode", consumerId == null ? "404" : "000");
            data.put("errorMessage", consumerId == null ? "No LPG connection is linked to this mobile number" : "");
            data.put("isPMUY", user.extra.getOrDefault("isPMUY", "N"));
            data.put("isSuvidhaClubArea", consumerId == null ? "N" : "Y");
            data.put("isSuvidhaClubConsumer", member ? "Y" : "N");
            for (String[] charge : SuvidhaHandlers.CHARGES) {
                data.put(charge[0], charge[1]);
            }
            data.put("suvidhaSubscriptionAmt", SuvidhaHandlers.CLUB_FEE);
        }
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    // ---- CRM: family associations ----

    /** The association requests, each {user_mobile (sender), member_mobileno, member_name, member_status, date_Time}. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> associationsOf(State.User user) {
        return (List<Map<String, Object>>) user.extra.computeIfAbsent("associations", k -> new ArrayList<Map<String, Object>>());
    }

    private static Reply associations(Request req) {
        State.User user = user(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        List<Object> list = new ArrayList<>();
        synchronized (State.class) {
            for (Map<String, Object> a : associationsOf(user)) {
                list.add(Reply.obj("date_Time", a.get("date_Time"), "member_mobileno", a.get("member_mobileno"),
                        "member_name", a.get("member_name"), "member_status", a.get("member_status"),
                        "user_mobile", a.get("user_mobile")));
            }
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        return Reply.ok(list.toArray());
    }

    /**
     * The requests other users sent to the caller that are still pending. The member_* fields name the other side,
     * the sender: the app shows them as the inviting parent and sends member_mobileno back as sender_mobile.
     */
    private static Reply pendingAssociations(Request req) {
        State.User user = user(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No Data found");
        }
        List<Object> list = new ArrayList<>();
        synchronized (State.class) {
            for (String mobile : State.mobiles()) {
                State.User sender = State.user(mobile);
                for (Map<String, Object> a : associationsOf(sender)) {
                    if (user.mobile.equals(a.get("member_mobileno")) && "Pending".equals(a.get("member_status"))) {
                        list.add(Reply.obj("member_id", a.get("member_id"), "mobile_number", Long.parseLong(sender.mobile),
                                "name", sender.name, "date_Time", a.get("date_Time"), "user_mobile", sender.mobile,
                                "member_mobileno", sender.mobile, "member_name", sender.name,
                                "member_status", a.get("member_status")));
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No pending requests");
        }
        return Reply.ok(list.toArray());
    }

    /** Approves or rejects the request that sender_mobile sent to user_mobile. */
    private static Reply updateRequest(Request req) {
        String sender = req.param("sender_mobile", "");
        String member = req.param("user_mobile", "");
        String requested = req.param("request_status", "");
        String status = requested.toLowerCase(Locale.ROOT).startsWith("a") || "1".equals(requested) ? "Approved" : "Rejected";
        synchronized (State.class) {
            State.User from = State.user(sender);
            if (from != null) {
                for (Map<String, Object> a : associationsOf(from)) {
                    if (member.equals(a.get("member_mobileno")) && "Pending".equals(a.get("member_status"))) {
                        a.put("member_status", status);
                        a.put("date_Time", now(System.currentTimeMillis()));
                        return Reply.ok(Reply.obj("status", 1, "reason", "Request " + status.toLowerCase(Locale.ROOT)));
                    }
                }
            }
        }
        return Reply.fail(Reply.BUSINESS_ERROR, "No pending request found",
                Reply.obj("status", 0, "reason", "No pending request found"));
    }

    // ---- lubes: replacement request, product price ----

    @SuppressWarnings("unchecked")
    private static Reply replacementRequest(Request req) {
        State.User user = user(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "User not found", Reply.obj("status", 0, "reason", "User not found"));
        }
        String orderId = req.param("Order_Id", "");
        if (orderId.isBlank()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Order id is required",
                    Reply.obj("status", 0, "reason", "Order id is required"));
        }
        if (!req.files.containsKey("Sticker_Photo") || !req.files.containsKey("Oil_Photo")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Both photos are required",
                    Reply.obj("status", 0, "reason", "Please attach the sticker and oil photos"));
        }
        String id = State.nextId("RPL");
        synchronized (State.class) {
            List<Map<String, Object>> requests = (List<Map<String, Object>>)
                    user.extra.computeIfAbsent("replacements", k -> new ArrayList<Map<String, Object>>());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", id);
            r.put("orderId", orderId);
            r.put("merchantId", req.param("Merchant_Id", ""));
            r.put("amount", new BigDecimal(req.param("Amount", "0").replaceAll("[^0-9.]", "").isEmpty() ? "0"
                    : req.param("Amount", "0").replaceAll("[^0-9.]", "")));
            r.put("distributorCode", req.param("Distributor_Code", ""));
            r.put("remarks", req.param("Remarks", ""));
            r.put("referenceNo", req.param("Reference_No", ""));
            requests.add(r);
        }
        return Reply.ok(Reply.obj("status", 1, "reason", "Replacement request " + id + " submitted for order " + orderId));
    }

    private static Reply productPrice(Request req) {
        String productId = req.param("productid", "");
        Object[] product = productId.matches("\\d+") ? LubesHandlers.product(Integer.parseInt(productId)) : null;
        if (product == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Product not found");
        }
        return Reply.ok(Reply.obj("product_Name", product[2], "productid", String.valueOf(product[1]),
                "productprice", product[6]));
    }
}
