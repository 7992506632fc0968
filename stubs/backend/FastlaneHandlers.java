// Part of the backend stand-in (see Backend.java): the FASTLANE part's endpoints.
// Fastlane (tag-and-go fuelling): active cities, customer registration, vehicle validation and registration, the
// vehicle lists (all, to tag, with a preset), sticker tag mapping, preset cancel and the Fastlane statement.
// FASTag: the issuing banks, link by OTP (IDFC validate_send_otp/confirm_otp, ICICI icicifasttag_*), balance and
// delete. Each user's vehicles and linked tags live in State.User.extra ("fastlane.*", "fastag.*").
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class FastlaneHandlers {
    /** An Indian registration number: state, district, series, number (MH12AB1234, DL3CAB1234, KA01F1234). */
    static final Pattern VEHICLE_NUMBER = Pattern.compile("^[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{4}$");
    static final String[][] CITIES = {{"1", "Mumbai"}, {"2", "Delhi"}, {"3", "Bengaluru"}, {"4", "Chennai"}, {"5", "Pune"}};
    /** The FASTag issuers, in the order the app reads them: ICICI first, IDFC second. */
    static final Object[][] BANKS = {{1, "ICICI Bank FASTag"}, {2, "IDFC FIRST Bank FASTag"}};
    /** Pending FASTag links by hppayRefID: mobile, bank ("ICICI"/"IDFC"), vehicle number. */
    private static final Map<String, String[]> PENDING_LINKS = new HashMap<>();

    private FastlaneHandlers() {
    }

    static void register(Router r) {
        r.app("fastlane/GetActiveCityList", FastlaneHandlers::cities);
        r.app("fastlane/CustomerRegistration", FastlaneHandlers::registerCustomer);
        r.app("fastlane/VehicleValidation", FastlaneHandlers::validateVehicle);
        r.app("fastlane/VehicleRegistration", FastlaneHandlers::registerVehicle);
        r.app("fastlane/GetVehicleList", FastlaneHandlers::vehicleList);
        r.app("fastlane/GetPresetVehicleList", FastlaneHandlers::presetVehicleList);
        r.app("fastlane/VehiclePresetCancel", FastlaneHandlers::cancelPreset);
        r.app("fastlane/VehicleTagMapping", FastlaneHandlers::mapTag);
        r.app("transaction/get_fastlane_transaction_statement", FastlaneHandlers::statement);
        r.app("settings/get_fastag_bank", FastlaneHandlers::banks);
        r.app("payment/validate_send_otp", req -> sendOtp(req, "IDFC"));
        r.app("payment/icicifasttag_validate_send_otp", req -> sendOtp(req, "ICICI"));
        r.app("payment/confirm_otp", req -> confirmOtp(req, "IDFC"));
        r.app("payment/icicifasttag_confirm_otp", req -> confirmOtp(req, "ICICI"));
        r.app("payment/fetch_fastag_balance", req -> balance(req, "IDFC"));
        r.app("payment/icicifasttag_fetch_fastag_balance", req -> balance(req, "ICICI"));
        r.app("payment/idfc_delete_fastag", req -> deleteTag(req, "IDFC"));
        r.app("payment/icici_delete_fastag", req -> deleteTag(req, "ICICI"));
    }

    // ---- the user ----

    /** The caller: by the bearer token, else by the mobile number the body names. */
    static State.User user(Request req) {
        String auth = req.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User byToken = State.userByToken(auth.substring(7).trim());
            if (byToken != null) {
                return byToken;
            }
        }
        for (String key : new String[]{"mobileNumber", "MobileNumber", "mobileNo", "userid", "mobile"}) {
            State.User user = State.user(req.param(key));
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    static Reply noUser() {
        return Reply.fail(Reply.BUSINESS_ERROR, "Unauthorized Access").status(401);
    }

    /** The user's Fastlane vehicles (vehicle number to its fields), created empty on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> vehicles(State.User user) {
        return (Map<String, Map<String, Object>>) user.extra.computeIfAbsent("fastlane.vehicles", k -> new LinkedHashMap<>());
    }

    static String normalise(String vehicleNumber) {
        return vehicleNumber == null ? "" : vehicleNumber.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
    }

    // ---- Fastlane ----

    private static Reply cities(Request req) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < CITIES.length; i++) {
            list.add(Reply.obj("Id", CITIES[i][0], "City_Name", CITIES[i][1], "Display_Order", String.valueOf(i + 1)));
        }
        return Reply.ok(list.toArray());
    }

    private static Reply registerCustomer(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        synchronized (State.class) {
            boolean known = user.extra.containsKey("fastlane.customerId");
            if (!known) {
                user.extra.put("fastlane.customerId", State.nextId("FLC"));
                user.extra.put("fastlane.fastlaneId", State.nextId("FL"));
                user.extra.put("fastlane.email", req.param("emailId", ""));
            }
            return Reply.ok(Reply.obj("customerID", user.extra.get("fastlane.customerId"),
                    "fastlaneID", user.extra.get("fastlane.fastlaneId"), "status", "1",
                    "message", known ? "Customer already registered for Fastlane" : "Customer registered for Fastlane"));
        }
    }

    private static Reply validateVehicle(Request req) {
        String number = normalise(req.param("vehicleNumber"));
        if (!VEHICLE_NUMBER.matcher(number).matches()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid vehicle number",
                    Reply.obj("status", 0, "reason", "Please enter a valid vehicle number"));
        }
        State.User user = user(req);
        String owner = user == null ? "" : user.name;
        String fuel = (number.charAt(number.length() - 1) - '0') % 2 == 0 ? "PETROL" : "DIESEL";
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("vehicle_Number", number,
                "registration_Date", "01/01/2020", "owner_Name", owner, "fuel_Type", fuel,
                "model_MakerClass", "LMV", "maker_Manufacturer", "", "insurance_Upto", "31/12/2030",
                "created", today, "status_Flag", 1, "message", "Vehicle details fetched", "responseStatus", "SUCCESS"));
    }

    private static Reply registerVehicle(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String number = normalise(req.param("vehicleNumber"));
        if (!VEHICLE_NUMBER.matcher(number).matches()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid vehicle number");
        }
        synchronized (State.class) {
            Map<String, Map<String, Object>> vehicles = vehicles(user);
            if (vehicles.containsKey(number)) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Vehicle " + number + " is already registered");
            }
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("mappingId", State.nextId("MAP"));
            vehicle.put("customerId", user.extra.getOrDefault("fastlane.customerId", ""));
            vehicle.put("customerCode", user.mobile);
            vehicle.put("fastlaneID", user.extra.getOrDefault("fastlane.fastlaneId", ""));
            vehicle.put("vehicleNumber", number);
            vehicle.put("tagType", "");
            vehicle.put("tagNumber", "");
            vehicle.put("fueltype", req.param("fuelType", ""));
            vehicle.put("fastlaneVehicleID", State.nextId("FLV"));
            vehicle.put("presetAmount", "");
            vehicles.put(number, vehicle);
            return Reply.ok(Reply.obj("customerID", vehicle.get("customerId"), "fastlaneID", vehicle.get("fastlaneID"),
                    "status", "1", "message", "Vehicle " + number + " registered"));
        }
    }

    /** Flag "0": every vehicle; "2": vehicles without a sticker tag (to tag); "3": tagged vehicles (for a preset). */
    private static Reply vehicleList(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String flag = req.param("Flag", "0");
        List<Object> list = new ArrayList<>();
        synchronized (State.class) {
            for (Map<String, Object> vehicle : vehicles(user).values()) {
                boolean tagged = !String.valueOf(vehicle.get("tagNumber")).isEmpty();
                if ("0".equals(flag) || ("2".equals(flag) && !tagged) || ("3".equals(flag) && tagged)) {
                    list.add(new LinkedHashMap<>(vehicle));
                }
            }
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No vehicles found");
        }
        return Reply.ok(list.toArray());
    }

    private static Reply presetVehicleList(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        List<Object> list = new ArrayList<>();
        synchronized (State.class) {
            for (Map<String, Object> vehicle : vehicles(user).values()) {
                if (!String.valueOf(vehicle.get("presetAmount")).isEmpty()) {
                    list.add(new LinkedHashMap<>(vehicle));
                }
            }
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No preset found");
        }
        return Reply.ok(list.toArray());
    }

    private static Reply cancelPreset(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String number = normalise(req.param("vehicleNumber"));
        synchronized (State.class) {
            Map<String, Object> vehicle = vehicles(user).get(number);
            if (vehicle == null || String.valueOf(vehicle.get("presetAmount")).isEmpty()) {
                return Reply.fail(Reply.BUSINESS_ERROR, "No preset found for " + number);
            }
            vehicle.put("presetAmount", "");
            return Reply.ok(Reply.obj("requestID", State.nextId("REQ"), "fastlaneReferenceID", vehicle.get("fastlaneVehicleID"),
                    "status", "1", "message", "Preset cancelled for " + number));
        }
    }

    private static Reply mapTag(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String number = normalise(req.param("vehicleNumber"));
        String tag = req.param("tagNumber", "").trim();
        if (tag.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please scan the Fastlane tag");
        }
        synchronized (State.class) {
            for (Map<String, Object> other : vehicles(user).values()) {
                if (tag.equals(other.get("tagNumber")) && !number.equals(other.get("vehicleNumber"))) {
                    return Reply.fail(Reply.BUSINESS_ERROR, "This tag is already mapped to " + other.get("vehicleNumber"));
                }
            }
            Map<String, Object> vehicle = vehicles(user).get(number);
            if (vehicle == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "Vehicle " + number + " is not registered");
            }
            vehicle.put("tagNumber", tag);
            vehicle.put("tagType", req.param("tagType", "STICKERTAG"));
            return Reply.ok(Reply.obj("fastlaneVehicleID", vehicle.get("fastlaneVehicleID"), "status", "1",
                    "message", "Tag mapped to " + number));
        }
    }

    /** The user's Fastlane transactions (wallet transactions whose extra names a vehicle) between the dates. */
    private static Reply statement(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Date from = parseDate(req.param("fromDate"), 0);
        Date to = parseDate(req.param("toDate"), 1);
        SimpleDateFormat out = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        synchronized (State.class) {
            for (State.Txn txn : State.transactions(user.mobile)) {
                Object vehicle = txn.extra.get("fastlaneVehicle");
                if (vehicle == null || (from != null && txn.time < from.getTime()) || (to != null && txn.time >= to.getTime())) {
                    continue;
                }
                rows.add(Reply.obj("Vehicle_Number", vehicle, "Transaction_Date", out.format(new Date(txn.time)),
                        "Transaction_Amount", txn.amount.abs(), "Transaction_Status", txn.status, "Transaction_Id", txn.id,
                        "Transaction_Type", txn.amount.signum() < 0 ? "Debit" : "Credit", "Product", txn.extra.getOrDefault("product", ""),
                        "Payment_Source", "Wallet", "Hppay_Balance", State.balance(user.mobile)));
            }
        }
        if (rows.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No transactions found");
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("getFastLaneTransactionStatements", rows));
    }

    /** dd/MM/yyyy or yyyy-MM-dd; plusDays 1 makes the end of that day. */
    static Date parseDate(String text, int plusDays) {
        if (text == null || text.isBlank()) {
            return null;
        }
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "dd MMM yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                Date date = format.parse(text.trim());
                return new Date(date.getTime() + plusDays * 86_400_000L);
            } catch (java.text.ParseException ignored) {
                // the next pattern
            }
        }
        return null;
    }

    // ---- FASTag ----

    private static Reply banks(Request req) {
        List<Object> list = new ArrayList<>();
        for (Object[] bank : BANKS) {
            list.add(Reply.obj("bank_Id", bank[0], "bank_Name", bank[1], "img_Url", ""));
        }
        return Reply.ok(list.toArray());
    }

    private static Reply sendOtp(Request req, String bank) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String number = normalise(req.param("vehicleNumber"));
        if (!VEHICLE_NUMBER.matcher(number).matches()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid vehicle number",
                    Reply.obj("hppayRefID", "", "status", 0, "reason", "Please enter a valid vehicle number", "hexTagId", ""));
        }
        String refId = State.nextId("HPR");
        synchronized (State.class) {
            PENDING_LINKS.put(refId, new String[]{user.mobile, bank, number});
            // The reference of the user's last pending link: its OTP is issued under "FASTAG-" + this.
            user.extra.put("fastag.pendingRef", refId);
        }
        State.issueOtp("FASTAG-" + refId);
        return Reply.ok(Reply.obj("hppayRefID", refId, "status", 1,
                "reason", "OTP sent to the mobile number registered with " + bank + " FASTag", "hexTagId", ""));
    }

    private static Reply confirmOtp(Request req, String bank) {
        String refId = req.param("hppayRefID", "");
        String[] link;
        synchronized (State.class) {
            link = PENDING_LINKS.get(refId);
        }
        if (link == null || !link[1].equals(bank)) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid reference",
                    Reply.obj("hppayRefID", refId, "status", 0, "reason", "Invalid reference", "hexTagId", ""));
        }
        if (!State.useOtp("FASTAG-" + refId, req.param("otp"))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid OTP",
                    Reply.obj("hppayRefID", refId, "status", 0, "reason", "Invalid OTP", "hexTagId", ""));
        }
        State.User user = State.user(link[0]);
        String hexTagId = "34161FA8" + Long.toHexString(Math.abs((long) (link[2] + bank).hashCode())).toUpperCase(Locale.ROOT);
        synchronized (State.class) {
            PENDING_LINKS.remove(refId);
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("vehicleNumber", link[2]);
            tag.put("hexTagId", hexTagId);
            tag.put("balance", new BigDecimal("500.00"));
            user.extra.put("fastag." + bank, tag);
        }
        return Reply.ok(Reply.obj("hppayRefID", refId, "status", 1, "reason", bank + " FASTag linked", "hexTagId", hexTagId));
    }

    /** The user's linked tag of the bank (vehicle number, hex tag id, balance), or null; read under State's lock. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> tag(State.User user, String bank) {
        return (Map<String, Object>) user.extra.get("fastag." + bank);
    }

    private static Reply balance(Request req, String bank) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> tag;
        synchronized (State.class) {
            tag = tag(user, bank);
        }
        if (tag == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No " + bank + " FASTag is linked");
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("Balance", tag.get("balance"), "ErrorCode", "",
                "IsSuccess", true, "Messages", List.of("Balance fetched"), "CustomerName", user.name, "HexTagId", tag.get("hexTagId")));
    }

    private static Reply deleteTag(Request req, String bank) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        synchronized (State.class) {
            if (tag(user, bank) == null) {
                return Reply.fail(Reply.BUSINESS_ERROR, "No " + bank + " FASTag is linked", Reply.obj("status", 0, "reason", "Not linked"));
            }
            user.extra.remove("fastag." + bank);
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("status", 1, "reason", bank + " FASTag deleted"));
    }
}
