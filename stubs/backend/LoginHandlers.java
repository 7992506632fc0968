// Part of the backend stand-in (see Backend.java): the START part's login, OTP, MPIN and registration endpoints
// (RefuelApiService under api/app/). Answers are computed from the request and State:
// - login/genrate_otp_hppay: issues an OTP for a registered mobile (data[0] {otp, status 1, reason}); an unknown
//   number gets status_Code 1040 "Mobile number is not registered".
// - login/validate_otp_hppay: checks the last OTP, binds the device on the first login, gives the user a new token
//   and answers the user (validateOtp.Data: token, bind_Device_Id, mpiN_Status "1"/"0", is_Mpin_blocked, ...).
// - login/validate_mpin_hppay, login/validate_face_recognition_hppay: the MPIN arrives as the SHA-512 hex the app
//   sends; success answers validateMpin.Data with status 1 and a new token. Failures are status_Code 1001 with
//   data[0].status: 2 wrong MPIN (3 wrong tries block the MPIN), 3 blocked, 4 not registered / other device
//   (is_device_free).
// - login/generate_mpin_hppay: stores the new MPIN (hash), binds the calling device, unblocks (data[0] {status 1}).
// - login/verify_mobileno_get_otp / login/verify_mobileno_validate_otp: OTP check of a new user's mobile number.
// - user/register_new_user: adds the user and answers like validate_otp_hppay.
// - lpg/get_consumer_data_registration / lpg/get_consumer_data_from_mobileno_registration: the LPG consumer of a
//   consumer number or mobile number (ErrorCode "000" found, "145" unknown consumer number, "005" no connection on
//   the mobile number), with ExistingHPPAYCustomer.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoginHandlers {
    /** Wrong MPIN entries in a row that block the MPIN. */
    static final int MAX_MPIN_TRIES = 3;

    /** LPG consumers known to the registration lookup: consumer number, mobile, name, pin code, city. */
    private static final String[][] LPG_CONSUMERS = {
            {"7012345678", "9123456789", "Asha Verma", "560001", "Bengaluru"},
            {"7098765432", "9876543210", "Demo User", "400001", "Mumbai"},
    };

    private LoginHandlers() {
    }

    static void register(Router r) {
        r.app("login/genrate_otp_hppay", LoginHandlers::generateOtp);
        r.app("login/validate_otp_hppay", LoginHandlers::validateOtp);
        r.app("login/validate_mpin_hppay", LoginHandlers::validateMpin);
        r.app("login/validate_face_recognition_hppay", LoginHandlers::validateBiometric);
        r.app("login/generate_mpin_hppay", LoginHandlers::generateMpin);
        r.app("login/verify_mobileno_get_otp", LoginHandlers::verifyMobileGetOtp);
        r.app("login/verify_mobileno_validate_otp", LoginHandlers::verifyMobileValidateOtp);
        r.app("user/register_new_user", LoginHandlers::registerNewUser);
        r.app("lpg/get_consumer_data_registration", LoginHandlers::consumerByNumber);
        r.app("lpg/get_consumer_data_from_mobileno_registration", LoginHandlers::consumerByMobile);
    }

    // ---- helpers ----

    /** The mobile number a login request names (user_Mobile, else userid). */
    private static String mobile(Request req) {
        return req.param("user_Mobile", req.param("userid"));
    }

    /** The caller by bearer token, else by the mobile number in the body. */
    static State.User caller(Request req) {
        String auth = req.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User byToken = State.userByToken(auth.substring(7).trim());
            if (byToken != null) {
                return byToken;
            }
        }
        return State.user(mobile(req));
    }

    /** The hex SHA-512 of the PIN as the app builds it (BigInteger, zero-padded to 128 digits). */
    static String sha512(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(pin.getBytes(StandardCharsets.UTF_8));
            return String.format("%0128x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the MPIN the app sent (its SHA-512 hex, or the PIN itself) is the user's MPIN. */
    static boolean mpinMatches(State.User user, String sent) {
        if (sent == null || !user.mpinGenerated) {
            return false;
        }
        Object hash = user.extra.get("mpinHash");
        String expected = hash != null ? (String) hash : user.mpin == null ? null : sha512(user.mpin);
        return expected != null && (expected.equalsIgnoreCase(sent) || sent.equals(user.mpin));
    }

    private static String firstName(State.User user) {
        String name = user.name == null ? "" : user.name.trim();
        int space = name.indexOf(' ');
        return space < 0 ? name : name.substring(0, space);
    }

    private static String lastName(State.User user) {
        String name = user.name == null ? "" : user.name.trim();
        int space = name.indexOf(' ');
        return space < 0 ? "" : name.substring(space + 1);
    }

    private static Object extra(State.User user, String key, Object fallback) {
        Object value = user.extra.get(key);
        return value == null ? fallback : value;
    }

    /** 1 once the user registered for Fastlane (FastlaneHandlers keeps the customer id), else 0. */
    private static int fastlaneUser(State.User user) {
        return user.extra.containsKey("fastlane.customerId") ? 1 : 0;
    }

    /** The user as the OTP login and registration answer it (validateOtp.Data). */
    private static Map<String, Object> otpUser(State.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("reason", "Login successful");
        data.put("token", user.token);
        data.put("title", extra(user, "profile.title", "Mr"));
        data.put("first_name", firstName(user));
        data.put("last_name", lastName(user));
        data.put("user_email", user.email);
        data.put("user_mobile", user.mobile);
        data.put("dob", extra(user, "profile.dob", ""));
        data.put("pincode", extra(user, "profile.pincode", ""));
        data.put("gender", extra(user, "profile.gender", ""));
        data.put("address", extra(user, "profile.address", ""));
        data.put("customerType", extra(user, "customerType", SideHandlers.familyRole(user)));
        data.put("customer_id", Long.parseLong(user.mobile.replaceAll("\\D", "").isEmpty() ? "0" : user.mobile.replaceAll("\\D", "")));
        data.put("active_Paycode_Balance", QrHandlers.held(user).doubleValue());
        data.put("wallet_balance", State.balance(user.mobile).toPlainString());
        data.put("mpiN_Status", user.mpinGenerated ? "1" : "0");
        data.put("kyC_Status", extra(user, "kycStatus", "Minimum KYC"));
        data.put("is_Mpin_blocked", user.mpinBlocked);
        data.put("bind_Device_Id", user.deviceId == null ? "" : user.deviceId);
        data.put("is_Fastlane_User", fastlaneUser(user));
        // The FASTags the user linked (FastlaneHandlers keeps them as "fastag.ICICI"/"fastag.IDFC").
        Map<?, ?> icici = (Map<?, ?>) user.extra.get("fastag.ICICI");
        Map<?, ?> idfc = (Map<?, ?>) user.extra.get("fastag.IDFC");
        data.put("isICICI_Fasttag", icici == null ? 0 : 1);
        data.put("isIDFC_Fasttag", idfc == null ? 0 : 1);
        data.put("icicI_Vehicle", icici == null ? "" : icici.get("vehicleNumber"));
        data.put("icicI_Fastag", icici == null ? "" : icici.get("hexTagId"));
        data.put("idfC_Vehicle", idfc == null ? "" : idfc.get("vehicleNumber"));
        data.put("idfC_Fastag", idfc == null ? "" : idfc.get("hexTagId"));
        data.put("user_refferal_code", "REF" + user.mobile.substring(Math.max(0, user.mobile.length() - 4)));
        data.put("referralCode", "");
        return data;
    }

    /** The user as the MPIN and fingerprint login answer it (validateMpin.Data). */
    private static Map<String, Object> mpinUser(State.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("reason", "Login successful");
        data.put("token", user.token);
        data.put("title", extra(user, "profile.title", "Mr"));
        data.put("first_name", firstName(user));
        data.put("last_name", lastName(user));
        data.put("user_email", user.email);
        data.put("user_mobile", Long.parseLong(user.mobile));
        data.put("dob", extra(user, "profile.dob", ""));
        data.put("pincode", extra(user, "profile.pincode", ""));
        data.put("gender", extra(user, "profile.gender", ""));
        data.put("address", extra(user, "profile.address", ""));
        data.put("customerType", extra(user, "customerType", SideHandlers.familyRole(user)));
        data.put("referralCode", "HP" + DashHandlers.customerId(user));
        data.put("active_Paycode_Balance", QrHandlers.held(user).doubleValue());
        data.put("kyC_Status_Code", extra(user, "kycStatusCode", "1"));
        data.put("kyC_Status", extra(user, "kycStatus", "Minimum KYC"));
        data.put("kyc_List", new ArrayList<>());
        data.put("is_Fastlane_User", fastlaneUser(user));
        data.put("is_Mpin_blocked", user.mpinBlocked);
        data.put("is_device_free", false);
        data.put("transaction_Id", "");
        return data;
    }

    private static Reply mpinFailure(int status, String message) {
        return Reply.fail(Reply.BUSINESS_ERROR, message,
                Reply.obj("status", status, "reason", message, "is_device_free", status == 4));
    }

    // ---- login with OTP ----

    private static Reply generateOtp(Request req) {
        String mobile = mobile(req);
        State.User user = State.user(mobile);
        if (user == null) {
            return Reply.fail(1040, "Mobile number is not registered");
        }
        String otp = State.issueOtp(mobile);
        return Reply.ok(Reply.obj("otp", Integer.parseInt(otp), "status", 1,
                "reason", "OTP has been sent to your registered mobile number"));
    }

    private static Reply validateOtp(Request req) {
        String mobile = mobile(req);
        State.User user = State.user(mobile);
        if (user == null) {
            return Reply.fail(1040, "Mobile number is not registered");
        }
        if (!State.useOtp(mobile, req.param("otp"))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid OTP. Please enter the OTP sent to your mobile number",
                    Reply.obj("status", 0, "reason", "Invalid OTP"));
        }
        synchronized (user) {
            // The first device that logs in is bound; a later device sees another bind_Device_Id and is sent to
            // create an MPIN, which binds it.
            if (user.deviceId == null || user.deviceId.isEmpty()) {
                user.deviceId = req.param("deviceId", req.param("deviceToken"));
            }
            user.failedMpinTries = 0;
            State.newToken(user);
            return Reply.ok(otpUser(user));
        }
    }

    // ---- login with MPIN or fingerprint ----

    private static Reply validateMpin(Request req) {
        State.User user = State.user(mobile(req));
        if (user == null || !user.mpinGenerated) {
            return mpinFailure(4, "MPIN is not registered yet. Please login with OTP and create your MPIN");
        }
        synchronized (user) {
            if (user.mpinBlocked) {
                return mpinFailure(3, "Your MPIN is blocked. Please login with OTP and create a new MPIN");
            }
            String device = req.param("deviceId");
            if (user.deviceId != null && device != null && !user.deviceId.equals(device)) {
                return mpinFailure(4, "This device is not registered for MPIN login. Please login with OTP");
            }
            if (!mpinMatches(user, req.param("mpin"))) {
                user.failedMpinTries++;
                if (user.failedMpinTries >= MAX_MPIN_TRIES) {
                    user.mpinBlocked = true;
                    return mpinFailure(3, "You have entered a wrong MPIN " + MAX_MPIN_TRIES
                            + " times. Your MPIN is blocked. Please login with OTP and create a new MPIN");
                }
                int left = MAX_MPIN_TRIES - user.failedMpinTries;
                return mpinFailure(2, "Invalid MPIN. " + left + (left == 1 ? " attempt" : " attempts") + " left");
            }
            user.failedMpinTries = 0;
            State.newToken(user);
            return Reply.ok(mpinUser(user));
        }
    }

    private static Reply validateBiometric(Request req) {
        State.User user = State.user(mobile(req));
        if (user == null || !user.mpinGenerated) {
            return mpinFailure(4, "MPIN is not registered yet. Please login with OTP and create your MPIN");
        }
        synchronized (user) {
            if (user.mpinBlocked) {
                return mpinFailure(3, "Your MPIN is blocked. Please login with OTP and create a new MPIN");
            }
            String device = req.param("deviceToken", req.param("deviceId"));
            if (user.deviceId == null || !user.deviceId.equals(device)) {
                return mpinFailure(4, "This device is not registered for fingerprint login. Please login with OTP");
            }
            State.newToken(user);
            return Reply.ok(mpinUser(user));
        }
    }

    private static Reply generateMpin(Request req) {
        State.User user = caller(req);
        if (user == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Unauthorized Access").status(401);
        }
        String mpin = req.param("mpin");
        if (mpin == null || mpin.isBlank()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "MPIN is required", Reply.obj("status", 0, "reason", "MPIN is required"));
        }
        synchronized (user) {
            user.extra.put("mpinHash", mpin.trim().toLowerCase());
            user.mpin = null;
            user.mpinGenerated = true;
            user.mpinBlocked = false;
            user.failedMpinTries = 0;
            // Setting the MPIN from this device binds it.
            String device = req.param("deviceId");
            if (device != null && !device.isEmpty()) {
                user.deviceId = device;
            }
        }
        return Reply.ok(Reply.obj("status", 1, "reason", "MPIN created successfully"));
    }

    // ---- registration ----

    private static Reply verifyMobileGetOtp(Request req) {
        String mobile = req.param("mobileno", req.param("userid"));
        if (mobile == null || !mobile.matches("[6-9]\\d{9}")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid mobile number");
        }
        if (State.user(mobile) != null) {
            return Reply.envelope(Reply.OK, true, "Success",
                    Reply.obj("otp", 0, "status", 0, "reason", "This mobile number is already registered. Please login"));
        }
        String otp = State.issueOtp(mobile);
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("otp", Integer.parseInt(otp), "status", 1, "reason", "OTP has been sent to " + mobile));
    }

    private static Reply verifyMobileValidateOtp(Request req) {
        String mobile = req.param("mobileno", req.param("userid"));
        if (!State.useOtp(mobile, req.param("otp"))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Invalid OTP", Reply.obj("status", 0, "reason", "Invalid OTP"));
        }
        return Reply.ok(Reply.obj("status", 1, "reason", "Mobile number verified"));
    }

    private static Reply registerNewUser(Request req) {
        String mobile = req.param("mobile_number");
        if (mobile == null || !mobile.matches("[6-9]\\d{9}")) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid mobile number",
                    Reply.obj("status", 0, "reason", "Please enter a valid mobile number"));
        }
        if (State.user(mobile) != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Customer is already registered",
                    Reply.obj("status", 0, "reason", "Customer is already registered"));
        }
        String first = req.param("first_name", "");
        String last = req.param("last_name", "");
        State.User user = State.addUser(mobile, (first + " " + last).trim(), req.param("email", ""));
        synchronized (user) {
            user.extra.put("profile.title", req.param("title", ""));
            user.extra.put("profile.dob", req.param("dob", ""));
            user.extra.put("profile.pincode", req.param("pincode", ""));
            user.extra.put("profile.address", req.param("address", ""));
            user.extra.put("isLPGUser", req.param("isLPGUser", ""));
            user.deviceId = req.param("deviceId", req.param("deviceToken"));
            State.newToken(user);
            Map<String, Object> data = otpUser(user);
            data.put("reason", "Registration successful");
            return Reply.ok(data);
        }
    }

    // ---- LPG consumer lookup for registration ----

    private static Map<String, Object> consumer(String[] row, String errorCode, String errorMessage) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ErrorCode", errorCode);
        data.put("errorMessage", errorMessage);
        data.put("Status", row == null ? "0" : "1");
        data.put("consumerName", row == null ? "" : row[2]);
        data.put("PinCode", row == null ? "" : row[3]);
        data.put("City", row == null ? "" : row[4]);
        data.put("consumerNumber", row == null ? 0 : Integer.parseInt(row[0].substring(row[0].length() - 9)));
        data.put("UniqueConsumerId", row == null ? "" : row[0]);
        data.put("consumerPhone1", row == null ? "" : row[1]);
        data.put("consumerEmail", "");
        data.put("consumerAddress", row == null ? "" : row[4]);
        data.put("CylinderType", row == null ? "" : "14.2 KG");
        data.put("ExistingHPPAYCustomer", row != null && State.user(row[1]) != null);
        return data;
    }

    private static Reply consumerByNumber(Request req) {
        String number = req.param("consumerNo", "").trim();
        for (String[] row : LPG_CONSUMERS) {
            if (row[0].equals(number) || row[0].endsWith(number) && !number.isEmpty()) {
                return Reply.envelope(Reply.OK, true, "Success", consumer(row, "000", ""));
            }
        }
        return Reply.envelope(Reply.OK, true, "Success",
                consumer(null, "145", "This consumer number is not registered"));
    }

    private static Reply consumerByMobile(Request req) {
        String mobile = req.param("mobile_No", req.param("userid"));
        for (String[] row : LPG_CONSUMERS) {
            if (row[1].equals(mobile)) {
                return Reply.envelope(Reply.OK, true, "Success", consumer(row, "000", ""));
            }
        }
        Map<String, Object> data = consumer(null, "005", "No LPG connection is registered with this mobile number");
        data.put("ExistingHPPAYCustomer", State.user(mobile) != null);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }
}
