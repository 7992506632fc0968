// Part of the backend stand-in (see Backend.java): the FUEL part's endpoints.
// A small list of fuel outlets (and LPG distributors) with their place, pincode, terminal id and fuel prices is the
// server's map: nearby pumps by latitude/longitude (sorted by distance) or by pincode, merchant search for slot
// booking, merchant by terminal id (sound pay), the outlets near the phone for a spoken payment ("pay 300 for
// petrol"). Per user (State.User.extra "fuel.*"): InstaFuel presets, the vehicles verified for slot booking, EV
// charging orders and sessions. Slot bookings are State bookings of kind "slot".
// The charging service (tm/...: token, stations, start/stop/status/payment of sessions, receipt) keeps a few EV
// stations; a session meters energy by the time it ran, and its receipt answers from the user's charging sessions.
package backend;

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

    /** A fuel's name as the app shows it (Petrol). */
    static String fuelName(String[] fuel) {
        return fuel[1].charAt(0) + fuel[1].substring(1).toLowerCase(Locale.ROOT);
    }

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
        r.app("payment/get_multiple_merchant_from_latlong", FuelHandlers::voicePayment);
        r.app("payment/generate_chargegrid_preset", FuelHandlers::chargeGridPreset);
        r.app("payment/chargegrid_complete_payment", FuelHandlers::chargeGridComplete);
        r.post("tm/secure/api/v1/charging/receipt", FuelHandlers::chargingReceipt);
        r.post("tm/secure/api/v1/auth/token", FuelHandlers::chargingToken);
        r.post("tm/secure/api/v1/chargers", FuelHandlers::chargingStations);
        r.post("tm/secure/api/v1/stations/details", FuelHandlers::chargingStationDetails);
        r.post("tm/secure/api/v1/charging/start", FuelHandlers::chargingStart);
        r.post("tm/secure/api/v1/charging/stop", FuelHandlers::chargingStop);
        r.post("tm/secure/api/v1/charging/status", FuelHandlers::chargingStatus);
        r.post("tm/secure/api/v1/charging/payment", FuelHandlers::chargingPayment);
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

    /** The outlets near the request's place: those of its pincode when one is given (not 0), else all, nearest first. */
    static List<Object[]> outletsNear(Request req, boolean lpg) {
        String pincode = req.param("Pincode", req.param("pincode", "")).trim().replaceFirst("^0$", "");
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
            // The app sends the slot as "yyyy-MM-dd hh : mm a" and lists it as yyyy-MM-dd'T'HH:mm:ss; a slot is held two hours.
            java.time.LocalDateTime from;
            try {
                from = java.time.LocalDateTime.parse(req.param("startTime", "").trim(),
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd hh : mm a", Locale.ENGLISH));
            } catch (java.time.format.DateTimeParseException e) {
                return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 0, "reason", "Please select a valid time"));
            }
            State.Booking booking = State.addBooking(user.mobile, "slot");
            booking.details.put("vehicleRegistrationNumber", number);
            booking.details.put("fuelType", req.param("fuelType", ""));
            java.time.format.DateTimeFormatter iso = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            booking.details.put("fromDate", from.format(iso));
            booking.details.put("toDate", from.plusHours(2).format(iso));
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
                // The app's status codes: 65701 active, 65702 cancelled.
                row.put("status", "Booked".equals(booking.status) ? "65701" : "65702");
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

    // ---- voice payment: the fuel outlets within 10 km of the phone, with the amount and fuel of the spoken phrase ----

    private static Reply voicePayment(Request req) {
        String phrase = req.param("PaymentVal", "").toUpperCase(Locale.ROOT);
        java.util.regex.Matcher amount = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(phrase);
        String[] fuel = null;
        for (String[] f : FUELS) {
            fuel = phrase.contains(f[1]) ? f : fuel;
        }
        if (!amount.find() || fuel == null) {
            String message = "Please say the amount and the fuel, for example: Pay 300 for petrol";
            return Reply.fail(Reply.BUSINESS_ERROR, message, Reply.obj("status", 0, "reason", message));
        }
        List<Object> rows = new ArrayList<>();
        for (Object[] near : outletsNear(req, false)) {
            Outlet outlet = (Outlet) near[0];
            if ((Double) near[1] <= 10_000) {
                rows.add(Reply.obj("merchant_Id", String.valueOf(outlet.merchantId), "merchant_name", outlet.name,
                        "merchant_Address", outlet.address, "product_Id", fuel[0],
                        "product_Name", fuelName(fuel), "amount", amount.group()));
            }
        }
        return Reply.ok(rows.toArray());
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

    // ---- the charging service: token, stations, sessions ----

    /** One charging station: id, name, address, phone, place, and its chargers {name, type, charge box id, serial, price plan}. */
    static final class Station {
        final String id;
        final String name;
        final String address;
        final String number;
        final double latitude;
        final double longitude;
        final String[][] chargers;

        Station(String id, String name, String address, String number, double latitude, double longitude, String[][] chargers) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.number = number;
            this.latitude = latitude;
            this.longitude = longitude;
            this.chargers = chargers;
        }
    }

    static final List<Station> STATIONS = List.of(
            new Station("ST101", "Andheri EV Hub", "SV Road, Andheri West, Mumbai", "02226201001", 19.1190, 72.8470, new String[][]{
                    {"Andheri CCS2", "CCS2", "CB1011", "SN-1011", "18 per kWh"}, {"Andheri Type 2", "Type 2", "CB1012", "SN-1012", "15 per kWh"}}),
            new Station("ST102", "Connaught EV Point", "Outer Circle, Connaught Place, New Delhi", "01123401002", 28.6320, 77.2170, new String[][]{
                    {"Connaught CCS2", "CCS2", "CB1021", "SN-1021", "18 per kWh"}}),
            new Station("ST103", "Koramangala EV Station", "80 Feet Road, Koramangala, Bengaluru", "08041101003", 12.9350, 77.6240, new String[][]{
                    {"Koramangala CCS2", "CCS2", "CB1031", "SN-1031", "18 per kWh"}, {"Koramangala CHAdeMO", "CHAdeMO", "CB1032", "SN-1032", "20 per kWh"}}));
    /** Power every charger delivers (kW); the tariff per kWh (before 18% GST) is the charger's price plan. */
    static final double CHARGE_KW = 7.2;
    /** Tokens the service issued. */
    static final java.util.Set<String> CHARGING_TOKENS = new java.util.HashSet<>();
    /** The running session of each busy charge box. */
    static final Map<String, Map<String, Object>> RUNNING = new LinkedHashMap<>();
    static long nextChargingTransaction = 5001;

    private static Reply chargingToken(Request req) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        synchronized (State.class) {
            CHARGING_TOKENS.add(token);
        }
        return Reply.json(Reply.obj("result", "Success", "token", token));
    }

    /** Whether the request carries a token the service issued ("Authorization: basic <token>"). */
    static boolean chargingAuthorised(Request req) {
        String auth = req.header("authorization");
        if (auth == null || !auth.regionMatches(true, 0, "basic ", 0, 6)) {
            return false;
        }
        synchronized (State.class) {
            return CHARGING_TOKENS.contains(auth.substring(6).trim());
        }
    }

    static Reply chargingRejected(int status, String error) {
        return Reply.json(Reply.obj("result", "Rejected", "statuscode", status, "error", error));
    }

    /** The stations, as the map screen reads them (AllChargerList); marker 1 = a charger free, 0 = all busy. */
    private static Reply chargingStations(Request req) {
        if (!chargingAuthorised(req)) {
            return chargingRejected(401, "Invalid token").status(401);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (State.class) {
            for (Station station : STATIONS) {
                int free = 0;
                for (String[] charger : station.chargers) {
                    free += RUNNING.containsKey(charger[2]) ? 0 : 1;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", station.id);
                item.put("name", station.name);
                item.put("number", station.number);
                item.put("status", free > 0 ? "Available" : "Busy");
                item.put("address", station.address);
                item.put("latitude", station.latitude);
                item.put("longitude", station.longitude);
                item.put("marker", free > 0 ? 1 : 0);
                item.put("source", "charging-service");
                item.put("distance", "");
                list.add(item);
            }
        }
        return Reply.json(Reply.obj("chargers", list));
    }

    static Station station(String id) {
        for (Station station : STATIONS) {
            if (station.id.equals(id)) {
                return station;
            }
        }
        return null;
    }

    /** Which station and charger a charge box is: {station, charger}, or null. */
    static Object[] chargeBox(String chargeBoxId) {
        for (Station station : STATIONS) {
            for (String[] charger : station.chargers) {
                if (charger[2].equals(chargeBoxId)) {
                    return new Object[]{station, charger};
                }
            }
        }
        return null;
    }

    /** One station's name, images and chargers (each "Available" or "Charging"). */
    private static Reply chargingStationDetails(Request req) {
        Station station = station(req.param("stationid", ""));
        if (station == null) {
            return chargingRejected(404, "No station " + req.param("stationid", ""));
        }
        List<Map<String, Object>> chargers = new ArrayList<>();
        synchronized (State.class) {
            for (String[] charger : station.chargers) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("chargername", charger[0]);
                item.put("stationid", station.id);
                item.put("chargertype", charger[1]);
                item.put("status", RUNNING.containsKey(charger[2]) ? "Charging" : "Available");
                item.put("chargeboxid", charger[2]);
                item.put("chargerserialno", charger[3]);
                item.put("priceplan", charger[4]);
                item.put("enterprise", "HPCL");
                item.put("createdby", "charging-service");
                chargers.add(item);
            }
        }
        return Reply.json(Reply.obj("name", station.name, "images", List.of(Reply.obj("value", "https://stage.charging-service.example/images/" + station.id + ".png")),
                "chargers", chargers, "statuscode", 200, "error", ""));
    }

    /** Starts a session on a free charge box for the user: its transaction id comes back. */
    private static Reply chargingStart(Request req) {
        if (!chargingAuthorised(req)) {
            return chargingRejected(401, "Invalid token");
        }
        State.User user = State.user(req.param("userid"));
        if (user == null) {
            return chargingRejected(404, "Unknown user");
        }
        String box = req.param("chargeboxid", "");
        Object[] found = chargeBox(box);
        if (found == null) {
            return chargingRejected(404, "No charger " + box);
        }
        Station station = (Station) found[0];
        String[] charger = (String[]) found[1];
        synchronized (State.class) {
            if (RUNNING.containsKey(box)) {
                return chargingRejected(409, "The charger is busy");
            }
            long id = nextChargingTransaction++;
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("transactionid", id);
            session.put("chargeboxid", box);
            session.put("connectortype", req.param("connectortype", charger[1]));
            session.put("stationid", station.id);
            session.put("locationname", station.name + ", " + station.address);
            session.put("starttime", new SimpleDateFormat("hh:mm a", Locale.ROOT).format(new Date()));
            session.put("startmillis", System.currentTimeMillis());
            session.put("unit", "kWh");
            session.put("tariff", number(charger[4].split(" ")[0], 18));
            session.put("status", "Charging");
            session.put("mobile", user.mobile);
            FuelHandlers.<Map<String, Map<String, Object>>>extra(user, "fuel.chargeSessions", LinkedHashMap::new)
                    .put(String.valueOf(id), session);
            RUNNING.put(box, session);
            return Reply.json(Reply.obj("result", "Accepted", "statuscode", 200, "transactionid", id, "error", ""));
        }
    }

    /** Energy and cost of a session so far (or in all, once stopped): kWh at CHARGE_KW over the time it ran. */
    static void meter(Map<String, Object> session, long endMillis) {
        long seconds = Math.max(0, (endMillis - ((Number) session.get("startmillis")).longValue()) / 1000);
        double kwh = Math.round(seconds * CHARGE_KW / 3600 * 1000) / 1000.0;
        double amount = Math.round(kwh * ((Number) session.get("tariff")).doubleValue() * 100) / 100.0;
        double gst = Math.round(amount * 0.18 * 100) / 100.0;
        session.put("kwh", kwh);
        session.put("amount", amount);
        session.put("gst", gst);
        session.put("billedamount", Math.round((amount + gst) * 100) / 100.0);
        session.put("timeconsume", String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    /** Stops the user's session on a charge box; the receipt then has its figures. */
    private static Reply chargingStop(Request req) {
        if (!chargingAuthorised(req)) {
            return chargingRejected(401, "Invalid token");
        }
        String box = req.param("chargeboxid", "");
        synchronized (State.class) {
            Map<String, Object> session = RUNNING.get(box);
            if (session == null || !session.get("mobile").equals(req.param("userid"))) {
                return chargingRejected(404, "No charging session on charger " + box);
            }
            RUNNING.remove(box);
            long now = System.currentTimeMillis();
            meter(session, now);
            session.put("stoptime", new SimpleDateFormat("hh:mm a", Locale.ROOT).format(new Date(now)));
            session.put("transactiondate", new SimpleDateFormat("MM-dd-yyyy", Locale.ROOT).format(new Date(now)));
            session.put("status", "Finished");
            return Reply.json(Reply.obj("result", "Accepted", "statuscode", 200, "transactionid", session.get("transactionid"), "error", ""));
        }
    }

    /** The state of a session: "In progress" while it charges, "Completed" once stopped. */
    static Reply chargingState(Map<String, Object> session) {
        boolean running = RUNNING.get(String.valueOf(session.get("chargeboxid"))) == session;
        if (running) {
            meter(session, System.currentTimeMillis());
        }
        return Reply.json(Reply.obj("result", running ? "In progress" : "Completed", "statuscode", 200,
                "transactionid", session.get("transactionid"), "error", "", "status", session.get("status"),
                "chargingstatus", running, "kwh", String.valueOf(session.get("kwh")), "unit", "kWh", "amount", session.get("amount")));
    }

    @SuppressWarnings("unchecked")
    private static Reply chargingStatus(Request req) {
        if (!chargingAuthorised(req)) {
            return chargingRejected(401, "Invalid token");
        }
        State.User user = State.user(req.param("userid"));
        String id = req.param("transactionid", "");
        synchronized (State.class) {
            Map<String, Object> session = user == null ? null
                    : FuelHandlers.<Map<String, Map<String, Object>>>extra(user, "fuel.chargeSessions", LinkedHashMap::new).get(id);
            if (session == null) {
                return chargingRejected(404, "No charging session " + id);
            }
            return chargingState(session);
        }
    }

    /** Records the wallet order that pays a running session on a charge box. */
    private static Reply chargingPayment(Request req) {
        if (!chargingAuthorised(req)) {
            return chargingRejected(401, "Invalid token");
        }
        String box = req.param("chargeboxid", "");
        synchronized (State.class) {
            Map<String, Object> session = RUNNING.get(box);
            if (session == null) {
                return chargingRejected(404, "No charging session on charger " + box);
            }
            session.put("orderid", req.param("orderid", ""));
            session.put("paidamount", number(req.param("amount"), 0));
            return chargingState(session);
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
