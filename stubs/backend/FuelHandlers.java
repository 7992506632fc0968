// Part of the backend stand-in (see Backend.java): the FUEL part's endpoints.
// A small list of fuel outlets (and LPG distributors) with their place, pincode, terminal id and fuel prices is the
// server's map: nearby pumps by latitude/longitude (sorted by distance) or by pincode, merchant search for slot
// booking, merchant by terminal id (sound pay). Per user (State.User.extra "fuel.*"): InstaFuel presets, the vehicles
// verified for slot booking, EV charging orders and sessions. Slot bookings are State bookings of kind "slot".
// The charging service (tm/secure/api/v1/...): a session token, the stations (the fuel outlets, two connectors each) and
// charging sessions per user (start, stop, status, payment), whose receipt answers from the stored session.
package backend;

import com.google.gson.JsonArray;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FuelHandlers {
    /** One outlet: merchant id, terminal id, name, address, pincode, latitude, longitude, LPG distributor? */
    static final class Outlet {
        final long merchantId;
        final String tid;
        final String name;
        final String address;
        final String pincode;
        final double latitude;
        final double longitude;
        final boolean lpg;

        Outlet(long merchantId, String tid, String name, String address, String pincode, double latitude,
                double longitude, boolean lpg) {
            this.merchantId = merchantId;
            this.tid = tid;
            this.name = name;
            this.address = address;
            this.pincode = pincode;
            this.latitude = latitude;
            this.longitude = longitude;
            this.lpg = lpg;
        }
    }

    static final List<Outlet> OUTLETS = List.of(
            new Outlet(3100001L, "90000001", "Andheri Service Station", "SV Road, Andheri West, Mumbai", "400058", 19.1197, 72.8468, false),
            new Outlet(3100002L, "90000002", "Bandra Fuel Point", "Hill Road, Bandra West, Mumbai", "400050", 19.0544, 72.8340, false),
            new Outlet(3100003L, "90000003", "Powai Highway Fuels", "JVLR, Powai, Mumbai", "400076", 19.1176, 72.9060, false),
            new Outlet(3100004L, "90000004", "Connaught Fuel Centre", "Outer Circle, Connaught Place, New Delhi", "110001", 28.6315, 77.2167, false),
            new Outlet(3100005L, "90000005", "Koramangala Auto Fuels", "80 Feet Road, Koramangala, Bengaluru", "560034", 12.9352, 77.6245, false),
            new Outlet(3200001L, "90000101", "Andheri Gas Agency", "Marol Naka, Andheri East, Mumbai", "400059", 19.1086, 72.8790, true),
            new Outlet(3200002L, "90000102", "Karol Bagh Gas Service", "Pusa Road, Karol Bagh, New Delhi", "110005", 28.6448, 77.1900, true));
    static final String[][] FUELS = {{"1", "PETROL", "106.31"}, {"2", "DIESEL", "94.27"}, {"3", "POWER", "112.45"}};

    private FuelHandlers() {
    }

    static void register(Router r) {
        r.app("merchant/getnearbypumpDistributorPincode", req -> nearby(req, false));
        r.app("merchant/getnearbypumpDistributorPincode_ec20", req -> nearby(req, true));
        r.app("merchant/GeneratePreset", FuelHandlers::generatePreset);
        r.app("merchant/ViewPreset", FuelHandlers::viewPresets);
        r.app("merchant/GetActiveVehiclesForSlotBooking", FuelHandlers::slotVehicles);
        r.app("merchant/vehicle_verification", FuelHandlers::verifyVehicle);
        r.app("merchant/DeactivateVehicleForSlotBooking", FuelHandlers::deactivateVehicle);
        r.app("merchant/Search_merchants_by_pincode_or_transactions", FuelHandlers::searchMerchants);
        r.app("merchant/Save_slot_booking_details", FuelHandlers::saveSlot);
        r.app("merchant/ViewSlotBookingDetails", FuelHandlers::viewSlots);
        r.app("merchant/Cancel_Booked_Slot", FuelHandlers::cancelSlot);
        r.app("payment/get_merchant_detail_by_tid", FuelHandlers::merchantByTid);
        r.app("payment/generate_chargegrid_preset", FuelHandlers::chargeGridPreset);
        r.app("payment/chargegrid_complete_payment", FuelHandlers::chargeGridComplete);
        r.post("tm/secure/api/v1/charging/receipt", FuelHandlers::chargingReceipt);
        r.post("tm/secure/api/v1/auth/token", req -> Reply.json(Reply.obj("result", "Success", "token", CHARGING_TOKEN)));
        r.post("tm/secure/api/v1/chargers", FuelHandlers::chargers);
        r.post("tm/secure/api/v1/stations/details", FuelHandlers::stationDetails);
        r.post("tm/secure/api/v1/charging/start", FuelHandlers::chargingStart);
        r.post("tm/secure/api/v1/charging/stop", FuelHandlers::chargingStop);
        r.post("tm/secure/api/v1/charging/status", FuelHandlers::chargingStatus);
        r.post("tm/secure/api/v1/charging/payment", FuelHandlers::chargingStatus);
        r.post("api/v1/transactions/fetch_partner_tid", FuelHandlers::partnerTid);
    }

    static State.User user(Request req) {
        State.User user = FastlaneHandlers.user(req);
        if (user == null) {
            for (String key : new String[]{"mobile_No", "MobileNo", "mobile"}) {
                user = State.user(req.param(key));
                if (user != null) {
                    break;
                }
            }
        }
        return user;
    }

    @SuppressWarnings("unchecked")
    static <T> T extra(State.User user, String key, java.util.function.Supplier<T> seed) {
        return (T) user.extra.computeIfAbsent(key, k -> seed.get());
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double number(String text, double fallback) {
        try {
            return text == null || text.isBlank() ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The outlets near the request's place: those of its pincode when one is given, else all, nearest first. */
    static List<Object[]> outletsNear(Request req, boolean lpg) {
        String pincode = req.param("Pincode", req.param("pincode", "")).trim();
        double lat = number(req.param("latitude"), Double.NaN);
        double lon = number(req.param("longitude"), Double.NaN);
        List<Object[]> list = new ArrayList<>();
        for (Outlet outlet : OUTLETS) {
            if (outlet.lpg != lpg || (!pincode.isEmpty() && !pincode.equals(outlet.pincode))) {
                continue;
            }
            double metres = Double.isNaN(lat) || Double.isNaN(lon) ? 0 : distance(lat, lon, outlet.latitude, outlet.longitude);
            list.add(new Object[]{outlet, metres});
        }
        list.sort(Comparator.comparingDouble(o -> (Double) o[1]));
        return list;
    }

    // ---- near me, InstaFuel outlets, E20 ----

    private static Reply nearby(Request req, boolean e20) {
        boolean lpg = "1".equals(req.param("lpgFlag"));
        List<Object> rows = new ArrayList<>();
        for (Object[] near : outletsNear(req, lpg)) {
            Outlet outlet = (Outlet) near[0];
            List<Object> facilities = new ArrayList<>();
            facilities.add(Reply.obj("name", lpg ? "Home delivery" : "Air", "url", ""));
            if (!lpg) {
                facilities.add(Reply.obj("name", e20 ? "E20 Petrol" : "Restroom", "url", ""));
            }
            rows.add(Reply.obj("Facility", facilities, "Merchant_Address", outlet.address, "Merchant_Detail", String.valueOf(outlet.merchantId),
                    "Merchant_Latitude", String.valueOf(outlet.latitude), "Merchant_Longtitude", String.valueOf(outlet.longitude),
                    "Merchant_Name", outlet.name, "Price", lpg ? "" : FUELS[0][2], "Distance_in_Meter", Math.round((Double) near[1]),
                    "Mobile_No", "98" + outlet.tid, "Store_Code", outlet.tid, "Pincode", outlet.pincode));
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("Response", rows, "API_Status", rows.isEmpty() ? "0" : "1",
                "API_Message", rows.isEmpty() ? "No outlets found near you" : ""));
    }

    // ---- InstaFuel presets ----

    private static Reply generatePreset(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        String vehicle = FastlaneHandlers.normalise(req.param("vehicleNo"));
        BigDecimal amount = new BigDecimal(String.valueOf(number(req.param("presetAmount"), 0))).setScale(2, RoundingMode.HALF_UP);
        if (amount.signum() <= 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a preset amount");
        }
        Outlet outlet = null;
        for (Outlet o : OUTLETS) {
            if (o.tid.equals(req.param("store_code")) || String.valueOf(o.merchantId).equals(req.param("store_code"))) {
                outlet = o;
            }
        }
        if (outlet == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select an outlet");
        }
        String presetId = State.nextId("PRE");
        synchronized (State.class) {
            List<Map<String, Object>> presets = extra(user, "fuel.presets", ArrayList::new);
            Map<String, Object> preset = new LinkedHashMap<>();
            preset.put("vehicleNo", vehicle);
            preset.put("product", req.param("fuelTypeName", ""));
            preset.put("merchantId", String.valueOf(outlet.merchantId));
            preset.put("merchantName", outlet.name);
            preset.put("presetGeneratedOn", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date()));
            preset.put("presetAmount", amount.doubleValue());
            preset.put("time", System.currentTimeMillis());
            presets.add(0, preset);
        }
        return Reply.ok(Reply.obj("status", 1, "reason", "Preset of Rs " + amount + " generated for " + vehicle + " at " + outlet.name,
                "presetId", presetId));
    }

    private static Reply viewPresets(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        Date from = FastlaneHandlers.parseDate(req.param("From_Date"), 0);
        Date to = FastlaneHandlers.parseDate(req.param("To_Date"), 1);
        List<Object> rows = new ArrayList<>();
        synchronized (State.class) {
            for (Map<String, Object> preset : FuelHandlers.<List<Map<String, Object>>>extra(user, "fuel.presets", ArrayList::new)) {
                long time = (Long) preset.get("time");
                if ((from == null || time >= from.getTime()) && (to == null || time < to.getTime())) {
                    Map<String, Object> row = new LinkedHashMap<>(preset);
                    row.remove("time");
                    rows.add(row);
                }
            }
        }
        if (rows.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No presets found");
        }
        return Reply.ok(rows.toArray());
    }

    // ---- slot booking ----

    private static Reply slotVehicles(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        List<Object> rows = new ArrayList<>();
        synchronized (State.class) {
            Map<String, String> vehicles = extra(user, "fuel.slotVehicles", LinkedHashMap::new);
            vehicles.forEach((number, fuel) -> rows.add(Reply.obj("VehicleNumber", number, "FuelType", fuel)));
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", rows.isEmpty() ? 0 : 1,
                "reason", rows.isEmpty() ? "No active vehicles" : "", "VehicleList", rows));
    }

    private static Reply verifyVehicle(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        String number = FastlaneHandlers.normalise(req.param("vehicleNo"));
        if (!FastlaneHandlers.VEHICLE_NUMBER.matcher(number).matches()) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("FuelType", "", "status", 0, "reason", "Please enter a valid vehicle number"));
        }
        String fuel = (number.charAt(number.length() - 1) - '0') % 2 == 0 ? "PETROL" : "DIESEL";
        synchronized (State.class) {
            FuelHandlers.<Map<String, String>>extra(user, "fuel.slotVehicles", LinkedHashMap::new).put(number, fuel);
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("FuelType", fuel, "status", 1, "reason", "Vehicle verified"));
    }

    private static Reply deactivateVehicle(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        String number = FastlaneHandlers.normalise(req.param("vehicleNumber"));
        boolean removed;
        synchronized (State.class) {
            removed = FuelHandlers.<Map<String, String>>extra(user, "fuel.slotVehicles", LinkedHashMap::new).remove(number) != null;
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", removed ? 1 : 0,
                "reason", removed ? "Vehicle " + number + " deactivated" : "Vehicle " + number + " is not active"));
    }

    private static Reply searchMerchants(Request req) {
        List<Object> rows = new ArrayList<>();
        for (Object[] near : outletsNear(req, false)) {
            Outlet outlet = (Outlet) near[0];
            rows.add(Reply.obj("MerchantId", outlet.merchantId, "MerchantName", outlet.name, "FuelPumpAddress", outlet.address,
                    "FuelPrice", FUELS[0][2], "Distance", String.format(Locale.ROOT, "%.1f km", (Double) near[1] / 1000),
                    "Latitude", String.valueOf(outlet.latitude), "Longitude", String.valueOf(outlet.longitude),
                    "Facilities", List.of(Reply.obj("facilityName", "Air", "merchantId", outlet.merchantId, "status", 1))));
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", rows.isEmpty() ? 0 : 1,
                "reason", rows.isEmpty() ? "No outlets found for this pincode" : "", "MerchantLists", rows));
    }

    private static Reply saveSlot(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        String number = FastlaneHandlers.normalise(req.param("vehicleNumber"));
        Outlet outlet = null;
        for (Outlet o : OUTLETS) {
            if (String.valueOf(o.merchantId).equals(req.param("merchantid"))) {
                outlet = o;
            }
        }
        if (outlet == null) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 0, "reason", "Please select an outlet"));
        }
        synchronized (State.class) {
            for (State.Booking other : State.bookings(user.mobile, "slot")) {
                if ("Booked".equals(other.status) && number.equals(other.details.get("vehicleRegistrationNumber"))) {
                    return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 0,
                            "reason", "A slot is already booked for " + number));
                }
            }
            State.Booking booking = State.addBooking(user.mobile, "slot");
            booking.details.put("vehicleRegistrationNumber", number);
            booking.details.put("fuelType", req.param("fuelType", ""));
            booking.details.put("fromDate", req.param("startTime", ""));
            booking.details.put("toDate", req.param("startTime", ""));
            booking.details.put("amount", req.param("amount", ""));
            booking.details.put("merchantName", outlet.name);
            booking.details.put("merchantAddress", outlet.address);
            booking.details.put("booking_Type", req.param("booking_Type", ""));
            booking.details.put("payCode", String.format(Locale.ROOT, "%06d", Math.abs(booking.id.hashCode()) % 1_000_000));
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1,
                    "reason", "Slot booked at " + outlet.name, "orderReferenceNo", booking.id));
        }
    }

    private static Reply viewSlots(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        List<Object> rows = new ArrayList<>();
        synchronized (State.class) {
            for (State.Booking booking : State.bookings(user.mobile, "slot")) {
                Map<String, Object> row = new LinkedHashMap<>(booking.details);
                row.put("orderReferenceNo", booking.id);
                row.put("status", booking.status);
                rows.add(row);
            }
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", rows.isEmpty() ? 0 : 1,
                "reason", rows.isEmpty() ? "No slots booked" : "", "responseData", rows));
    }

    private static Reply cancelSlot(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        String id = req.param("orderReferenceNo", "");
        synchronized (State.class) {
            for (State.Booking booking : State.bookings(user.mobile, "slot")) {
                if (booking.id.equals(id)) {
                    if (!"Booked".equals(booking.status)) {
                        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 0, "reason", "This slot is already " + booking.status.toLowerCase(Locale.ROOT)));
                    }
                    booking.status = "Cancelled";
                    return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", "Slot booking cancelled"));
                }
            }
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 0, "reason", "No such booking"));
    }

    // ---- sound pay: the merchant of a terminal ----

    private static Reply merchantByTid(Request req) {
        String tid = req.param("tid", "").trim();
        for (Outlet outlet : OUTLETS) {
            if (outlet.tid.equals(tid)) {
                return Reply.ok(Reply.obj("merchantid", outlet.merchantId, "outletName", outlet.name, "name", outlet.name,
                        "dealerName", outlet.name, "commAddress1", outlet.address, "commPINCode", outlet.pincode,
                        "mobile", "98" + outlet.tid, "terminalType", "SOUNDBOX", "noofLiveTerminals", 1));
            }
        }
        return Reply.fail(Reply.BUSINESS_ERROR, "No merchant found for terminal " + tid);
    }

    // ---- EV charging ----

    private static Reply chargeGridPreset(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        BigDecimal amount = new BigDecimal(String.valueOf(number(req.param("Amount"), 0))).setScale(2, RoundingMode.HALF_UP);
        if (amount.signum() <= 0) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 0, "reason", "Please select an amount"));
        }
        if (State.balance(user.mobile).compareTo(amount) < 0) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 0, "reason", "Insufficient wallet balance"));
        }
        String orderId = State.nextId("CGO");
        synchronized (State.class) {
            FuelHandlers.<Map<String, Object>>extra(user, "fuel.chargeOrders", LinkedHashMap::new).put(orderId, amount);
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("order_Id", orderId, "status", 1, "reason", "Order created"));
    }

    private static Reply chargeGridComplete(Request req) {
        State.User user = user(req);
        if (user == null) {
            return FastlaneHandlers.noUser();
        }
        String orderId = req.param("order_Id", "");
        BigDecimal billed = new BigDecimal(String.valueOf(number(req.param("billedAmount"), number(req.param("amount"), 0))))
                .setScale(2, RoundingMode.HALF_UP);
        State.Txn txn;
        synchronized (State.class) {
            Map<String, Object> orders = extra(user, "fuel.chargeOrders", LinkedHashMap::new);
            if (!orders.containsKey(orderId)) {
                return Reply.envelope(Reply.OK, true, "Success", Reply.obj("transaction_Id", "", "billed_Amount", 0, "status", 0, "reason", "No such order"));
            }
            txn = State.debit(user.mobile, billed, "EV charging " + req.param("stationId", ""));
            if (txn == null) {
                return Reply.envelope(Reply.OK, true, "Success", Reply.obj("transaction_Id", "", "billed_Amount", billed, "status", 0, "reason", "Insufficient wallet balance"));
            }
            orders.remove(orderId);
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("transaction_Id", txn.id, "billed_Amount", billed, "status", 1, "reason", "Payment completed"));
    }

    /** The charging service's receipt of a session (mobile, transactionId), from the sessions the user ran. */
    @SuppressWarnings("unchecked")
    private static Reply chargingReceipt(Request req) {
        State.User user = State.user(req.param("mobile"));
        String id = req.param("transactionId", "");
        Map<String, Object> session = null;
        if (user != null) {
            synchronized (State.class) {
                Map<String, Map<String, Object>> sessions = extra(user, "fuel.chargeSessions", LinkedHashMap::new);
                session = sessions.get(id);
            }
        }
        if (session == null) {
            return Reply.json(Reply.obj("statuscode", 404, "error", "No charging session " + id)).status(200);
        }
        Map<String, Object> receipt = new LinkedHashMap<>(session);
        receipt.put("statuscode", 200);
        receipt.put("error", "");
        return Reply.json(receipt);
    }

    // ---- the charging service: token, stations and sessions ----

    /** The session token the charging service hands out (the app sends it back as "basic <token>"). */
    static final String CHARGING_TOKEN = "CHARGING-SESSION-TOKEN";
    /** Rupees per kWh of every connector. */
    static final double TARIFF_PER_KWH = 18.0;
    /** kWh a connector delivers per minute of charging. */
    static final double KWH_PER_MINUTE = 0.5;
    private static final java.util.concurrent.atomic.AtomicInteger CHARGING_IDS = new java.util.concurrent.atomic.AtomicInteger(70000);

    /** The charging stations: the fuel outlets (not LPG distributors), each with two connectors. */
    private static Reply chargers(Request req) {
        JsonArray list = new JsonArray();
        for (Outlet outlet : OUTLETS) {
            if (!outlet.lpg) {
                list.add(Reply.obj("id", "ST" + outlet.merchantId, "name", outlet.name + " EV Station", "number", outlet.tid,
                        "status", "Available", "address", outlet.address, "latitude", outlet.latitude, "longitude", outlet.longitude,
                        "marker", 1, "source", "HP", "distance", ""));
            }
        }
        return Reply.json(Reply.obj("chargers", list));
    }

    private static Reply stationDetails(Request req) {
        String stationId = req.param("stationid", "");
        for (Outlet outlet : OUTLETS) {
            if (!outlet.lpg && ("ST" + outlet.merchantId).equals(stationId)) {
                JsonArray chargers = new JsonArray();
                String[][] connectors = {{"CCS2", "60 kW DC"}, {"TYPE2", "22 kW AC"}};
                for (int i = 0; i < connectors.length; i++) {
                    chargers.add(Reply.obj("chargername", "Connector " + (i + 1), "stationid", stationId,
                            "chargertype", connectors[i][0], "status", "Available", "chargeboxid", "CB" + outlet.tid + "-" + (i + 1),
                            "chargerserialno", "SN" + outlet.tid + (i + 1), "priceplan", "Rs " + TARIFF_PER_KWH + "/kWh, " + connectors[i][1],
                            "enterprise", "HPCL", "createdby", "system"));
                }
                String name = outlet.name + " EV Station";
                return Reply.json(Reply.obj("name", name, "name:", name, "address", outlet.address,
                        "images", new JsonArray(), "chargers", chargers));
            }
        }
        return Reply.json(Reply.obj("statuscode", 404, "error", "No station " + stationId)).status(200);
    }

    /** The sessions of the user the request names ("userid" or "customerid"), by transaction id. */
    private static Map<String, Map<String, Object>> sessions(State.User user) {
        return extra(user, "fuel.chargeSessions", LinkedHashMap::new);
    }

    private static State.User chargingUser(Request req) {
        State.User user = State.user(req.param("userid"));
        return user != null ? user : user(req);
    }

    private static Reply chargingStart(Request req) {
        State.User user = chargingUser(req);
        if (user == null) {
            return Reply.json(Reply.obj("result", "Rejected", "statuscode", 401, "error", "Unknown user"));
        }
        String chargeBoxId = req.param("chargeboxid", "");
        synchronized (State.class) {
            for (Map<String, Object> session : sessions(user).values()) {
                if ("Charging".equals(session.get("status"))) {
                    return Reply.json(Reply.obj("result", "Rejected", "statuscode", 409,
                            "transactionid", session.get("transactionid"), "error", "A charging session is already running"));
                }
            }
            int id = CHARGING_IDS.incrementAndGet();
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("transactionid", id);
            session.put("status", "Charging");
            session.put("chargeboxid", chargeBoxId);
            session.put("connectortype", req.param("connectortype", ""));
            session.put("stationid", chargeBoxId.startsWith("CB") && chargeBoxId.contains("-")
                    ? stationOf(chargeBoxId.substring(2, chargeBoxId.indexOf('-'))) : "");
            session.put("locationname", stationNameOf(chargeBoxId));
            session.put("startedAt", System.currentTimeMillis());
            session.put("starttime", new java.text.SimpleDateFormat("dd MMM yyyy hh:mm aa", java.util.Locale.ENGLISH).format(new java.util.Date()));
            session.put("transactiondate", new java.text.SimpleDateFormat("MM-dd-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
            sessions(user).put(String.valueOf(id), session);
            return Reply.json(Reply.obj("result", "Accepted", "statuscode", 200, "transactionid", id, "error", ""));
        }
    }

    private static String stationOf(String tid) {
        for (Outlet outlet : OUTLETS) {
            if (outlet.tid.equals(tid)) {
                return "ST" + outlet.merchantId;
            }
        }
        return "";
    }

    private static String stationNameOf(String chargeBoxId) {
        for (Outlet outlet : OUTLETS) {
            if (chargeBoxId.startsWith("CB" + outlet.tid)) {
                return outlet.name + " EV Station";
            }
        }
        return "";
    }

    /** Fills the session's energy and amounts from the time it has been charging. */
    private static void meter(Map<String, Object> session, long until) {
        long started = ((Number) session.get("startedAt")).longValue();
        double minutes = Math.max(1, (until - started) / 60000.0);
        double kwh = Math.round(minutes * KWH_PER_MINUTE * 100) / 100.0;
        double amount = Math.round(kwh * TARIFF_PER_KWH * 100) / 100.0;
        double gst = Math.round(amount * 0.18 * 100) / 100.0;
        session.put("kwh", kwh);
        session.put("unit", "kWh");
        session.put("amount", amount);
        session.put("gst", gst);
        session.put("billedamount", Math.round((amount + gst) * 100) / 100.0);
        long seconds = (until - started) / 1000;
        session.put("timeconsume", String.format(java.util.Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
    }

    private static Reply chargingStop(Request req) {
        State.User user = chargingUser(req);
        if (user == null) {
            return Reply.json(Reply.obj("result", "Rejected", "statuscode", 401, "error", "Unknown user"));
        }
        String chargeBoxId = req.param("chargeboxid", "");
        synchronized (State.class) {
            for (Map<String, Object> session : sessions(user).values()) {
                if ("Charging".equals(session.get("status")) && (chargeBoxId.isEmpty() || chargeBoxId.equals(session.get("chargeboxid")))) {
                    long now = System.currentTimeMillis();
                    meter(session, now);
                    session.put("status", "Completed");
                    session.put("stoptime", new java.text.SimpleDateFormat("dd MMM yyyy hh:mm aa", java.util.Locale.ENGLISH).format(new java.util.Date(now)));
                    return Reply.json(Reply.obj("result", "Accepted", "statuscode", 200, "transactionid", session.get("transactionid"), "error", ""));
                }
            }
        }
        return Reply.json(Reply.obj("result", "Rejected", "statuscode", 404, "error", "No charging session on this connector"));
    }

    /** The state of a session: by "transactionid", else the user's running one. */
    private static Reply chargingStatus(Request req) {
        State.User user = State.user(req.param("userid", req.param("customerid", "")));
        if (user == null) {
            user = user(req);
        }
        if (user == null) {
            return Reply.json(Reply.obj("result", "Rejected", "statuscode", 401, "error", "Unknown user"));
        }
        String id = req.param("transactionid", "");
        synchronized (State.class) {
            Map<String, Object> found = null;
            for (Map<String, Object> session : sessions(user).values()) {
                if (id.equals(String.valueOf(session.get("transactionid"))) || (id.isEmpty() && "Charging".equals(session.get("status")))) {
                    found = session;
                }
            }
            if (found == null) {
                return Reply.json(Reply.obj("result", "Rejected", "statuscode", 404, "error", "No charging session " + id));
            }
            boolean charging = "Charging".equals(found.get("status"));
            if (charging) {
                meter(found, System.currentTimeMillis());
            }
            return Reply.json(Reply.obj("result", charging ? "In progress" : "Completed", "statuscode", 200,
                    "transactionid", found.get("transactionid"), "status", found.get("status"), "unit", "kWh",
                    "kwh", found.get("kwh"), "amount", found.get("amount"), "chargingstatus", charging, "error", ""));
        }
    }

    // ---- sound pay: the partner terminal of a detected tone ----

    /** The key the app's tone SDK seals the payload with (com.ralnoria.tone.ApiConstants.ENCRYPTION_KEY). */
    static final String TONE_KEY = "ENCRYPTION_KEY_PLACEHOLDER";

    /**
     * The body is the detected tone's JSON ({"tid": ..., "is_tt_tid": true}) sealed as the tone SDK does
     * (AES/CBC/PKCS5Padding, key SHA-256 of TONE_KEY, IV in front, Base64); the answer is plain JSON
     * {"success", "partner_tid"}: the terminal whose id the tone carries.
     */
    private static Reply partnerTid(Request req) {
        String tid;
        try {
            byte[] in = java.util.Base64.getDecoder().decode(req.text.trim());
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = java.security.MessageDigest.getInstance("SHA-256").digest(TONE_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(in, 0, 16));
            String json = new String(cipher.doFinal(in, 16, in.length - 16), java.nio.charset.StandardCharsets.UTF_8);
            tid = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("tid").getAsString().trim();
        } catch (Exception e) {
            return Reply.json(Reply.obj("success", false, "message", "Bad payload")).status(400);
        }
        for (Outlet outlet : OUTLETS) {
            if (outlet.tid.equals(tid) || tid.endsWith(outlet.tid)) {
                return Reply.json(Reply.obj("success", true, "partner_tid", outlet.tid));
            }
        }
        return Reply.json(Reply.obj("success", false, "message", "Merchant not found"));
    }
}
