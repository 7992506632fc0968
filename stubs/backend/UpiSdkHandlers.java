// Part of the backend stand-in (see Backend.java): the bank's UPI API that the UPI SDK (com.cyralia.ultrasdk) calls
// through app/api/ApiClient, POST <backend.url>api/v1/upi2/<operation> (the paths of USDKAPI).
// Each request body is an UltraSDKRequestModel: encryptedKey = the AES key RSA/ECB/PKCS1-wrapped with the public key
// of res/raw/apigw_uat_public_cert (SERVER_PRIVATE_KEY below is its private half), encryptedData = AES/CBC/PKCS5 with
// IV "5678567856785678" of the IV text followed by the USDKRequest JSON. Each answer is {encryptedKey, encryptedData}
// the way app/api/UltraResponseCallback reads it: a fresh 16-character AES key wrapped with the app key of
// res/raw/androidprivatekeystore (APP_PUBLIC_KEY below is its public half), and the answer JSON (reqCode-less
// USDKResponse: response "0" = success, message, MobileAppData ...) encrypted the same way behind 16 characters.
// Per user (State.User.extra "upi"): the bound device, the profile id, the linked accounts with their balances and
// UPI PINs (kept when set or changed; a wrong one is refused), and the UPI transactions. Every user holds one
// savings account at each bank of BANKS but the last.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class UpiSdkHandlers {
    static final String BASE = "api/v1/upi2/";
    static final String IV = "5678567856785678";

    /** The private key of res/raw/apigw_uat_public_cert (PKCS#8), made for this stand-in with keytool. */
    static final String SERVER_PRIVATE_KEY = "MIIEfVVQUTUCUjrkxkuV5s3NYXAOLDBDGOQhkuNyCuLXSjEIJDNai+oHM08BtXS7TGRAo/pck8G3jOXeuvOJ6VxMzaXUluuE"
            + "2nzxReHoF5FI2ztJ9NfK2hVPNtyzMBzBF7p+9oPhkLGIY48tm3TXgLfjfoShUJv8yzr/4ycZVJab8koixpxYu9BFFovuUdJ2"
            + "MIAaFOYn7C46mHDqtiYQsSJolYkxJm1nyC0LIpQk4BNcjz2ouM1najCLuLDhSxU+7VOjINa7jKB7QIXlKmwuobEklrBkhbvc"
            + "tk1gL3SuEzPxO+k0oOFqw1a/dFppIPGOQN6vmNX2ozFzhSoGLPVA1CIcAFromkeFRIxlCdFCb05Vvfb2GsnLibbRkPB1+KB8"
            + "93c1vck1XiORLXJZsuLRASH2OHR+CqeB8rb6NsBoBnP0d61Fqe56kgPE5AC5eOtoypUxt63+uUup6DEUnBeRXhe5p23XVzPI"
            + "NOg1TIrtHyWKXDww0X5LRGu8WBTK0t/jX1BIThvEyETl2LbnSIRJv94R4nNHcOPhSc9npOOEcqHq9+di5OHEkdpqa46+8qjJ"
            + "C55EykY8M9B08dv0gf2XnWUanSTvhLD/YPn/6t/eqyxUr8ti0tg8qeCGI6Q8tKX6QRjaODlQcFlAWlAalBrHKWmMNWyM4ir+"
            + "L7QKHceISOfmmfD42T2h1EGM+TeB4QpEKBCEMH5uTSjCmJ6vqmcFVZKqdu/rTM8BARI1jUrv4WZToUDruhZX8Or9y6wju2lI"
            + "+YacqDjTVSTHdbKO7IQc5lFxVQXULJNggC+6js3a/r018YPvzQocbD9yYancpp/0nZUd397naa8oUnaGdQ7thQwNRsvLXfuj"
            + "uFOeNn/mQnHsILDwyQKGJxEn1B5MY3pcVq51tebU39TygyOzg2arY9UqhlEOeSV73sb4RwmHMXOoVfa6eGdQDaQFABgLvENV"
            + "pcwCiqJkmT/bPL1CcLFeTOlVASLvNL8DkPAQ8jt6XUSu3NusHrjJAp7+yIj95EP//L+NNOoM8Awl3sn8Vfj+CiGpg4AmcGro"
            + "nSnaRAqmlH3ilImE8tkEjLUO1dQA8uAaLEmNNzVdHUIGtRfNiCx3+KBhELJ5a4SnxAUwHb+dyoRjzbnOCBHyFt4WOc7HroW+"
            + "5Q0ZaCEl0KbuOJoB0N8VfH7iBNCUtJnC+Q3Ds04BK0oVPOq9C601TW77KnBfZN2TLnwUFkBmpeeD4CNZVwJ9AFz4iv9ws4fM"
            + "RP/QfnryYEcN9HfbvFQFbh2LJtHDtzgm3S+g1QHu0E6UBFeomrVfRuISRsSQjzPffVSQHidqaQO7mAuBiKnpS5Bzl3fljPwA"
            + "w9J/ydvwL8BXCw/Hdxg9X2YGxjtxBbXUdlaEmO1KkwCXtWyJ/8YrELWwMJIU6cZuRGhTuMfzpJ/lrtmR7YxItSVNmt0RVFa7"
            + "qhsyUPNUzGK1I6zA4IbxmWffAHCQ38ec1vxyZdktlxQjzEvFtIsQeIYhSLR6MRvhkQQyBojh/q06hUUTDX7kjTNNHG/+etri"
            + "gf5pSVKFdEdI909jOZEA9dzKhCKQvgSVEkkVwngtZ11GV2myocPw1AH7sm3/iqofIPHvb7KI9UWbnAiGTVTSqv==";
    /** The public key of the key pair in res/raw/androidprivatekeystore (X.509), made for this stand-in with keytool. */
    static final String APP_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAr7K4zTlI71XhQXHO6nKBVlq6Otkpk2pm7KGarzt1qpqfpgJIPPMn"
            + "+oeTCeI+WYiPPKJYLveTwlcFNC92fzaesSSD772RleZYBV3UdpFoDzWq7dbPtOkmpoSsgmMSFXzfQcCaijyNtJE4bmFE4Vto"
            + "xenFIsNuJyVTSS5BDJoj6a3uw3B4XUWFYVEJybiUZ4d9AyqbSamj/jUj0h8VXqkSGM1/fgqi149W3XfAYrUqNA+zAMmWOzSx"
            + "biN24ffFiZMW7ljPEB0gvzfwo94f/p2lO9MpQ9Pz06VRjze3Yo5c4FRSbABA0xF1ZXcc9rxNosWRJvejzUgs6meApDr0f6ZU"
            + "JwIDAQAB";

    /** The banks (account providers): name, IIN, IFSC prefix. Users hold no account at the last one. */
    static final String[][] BANKS = {
            {"ICICI Bank", "508534", "ICIC"},
            {"State Bank of India", "508548", "SBIN"},
            {"HDFC Bank", "607152", "HDFC"},
    };
    static final String OPENING_BALANCE = "25000.00";
    /** The app's API key at the bank, the key word of the binding SMS and the bank's virtual mobile numbers. */
    static final String API_KEY = "upi-app-key-0001";
    static final String SMS_KEY = "UPIBIND";
    static final String VMN_NUMBERS = "9223000001,9223000002";

    private static final SecureRandom RANDOM = new SecureRandom();

    private UpiSdkHandlers() {
    }

    /** One linked or linkable bank account of a user. */
    static final class Account {
        String provider;
        String iin;
        String number;
        String ifsc;
        String accRefNumber;
        String name;
        String va;
        boolean linked;
        boolean primary;
        /** The account's UPI PIN, kept when set or changed (null: none set yet, so the app sets one on linking). */
        String pin;
        /** International UPI payments allowed from this date to that one ("" = not active). */
        String internationalFrom = "";
        String internationalTo = "";
        BigDecimal balance = new BigDecimal(OPENING_BALANCE);

        JsonObject json() {
            JsonObject child = new JsonObject();
            JsonArray creds = new JsonArray();
            creds.add(Reply.obj("CredsAllowedType", "PIN", "CredsAllowedSubType", "MPIN", "dLength", "4",
                    "CredsAllowedDType", "NUM"));
            child.add("Child", creds);
            JsonObject account = Reply.obj("account", masked(), "accountType", "SAVINGS", "accRefNumber", accRefNumber,
                    "ifsc", ifsc, "mbeba", pin != null ? "Y" : "N", "name", name, "va", va == null ? "" : va,
                    "accountProvider", provider);
            account.add("CredsAllowed", child);
            return account;
        }

        String masked() {
            return "XXXXXXXX" + number.substring(number.length() - 4);
        }
    }

    /** One UPI payment. */
    static final class Payment {
        String upiTranlogId;
        String bankRRN;
        String seqNo;
        String payerVa;
        String payeeVa;
        String payeeName;
        String amount;
        String note;
        String status;
        String time;
    }

    /** The UPI data of one user. */
    static final class UpiUser {
        String deviceId;
        boolean bound;
        String profileId;
        final List<Account> accounts = new ArrayList<>();
        final List<Payment> payments = new ArrayList<>();
        /** Collect requests this user raised (as payee) or that were raised on this user's UPI ID (as payer). */
        final List<Collect> collects = new ArrayList<>();
        /** The UPI Lite account: its bank account's reference, its LRN and status ("A" active), its balance. */
        String liteAccRef;
        String liteLrn;
        String liteStatus;
        BigDecimal liteBalance = BigDecimal.ZERO;
        /** Mandates with this user as payer. */
        final List<MandateRec> mandates = new ArrayList<>();
    }

    /** One collect request: the payee asks the payer for an amount; PENDING until the payer approves or declines. */
    static final class Collect {
        String upiTranlogId;
        String payeeVa;
        String payeeName;
        String payerVa;
        String amount;
        String note;
        String status = "PENDING";

        JsonObject json() {
            return Reply.obj("upiTranlogId", upiTranlogId, "payeeVA", payeeVa, "payeeName", payeeName,
                    "payerVA", payerVa, "amount", amount, "note", note, "status", status);
        }
    }

    /** One mandate (autopay): PENDING (asked by the payee), ACTIVE, PAUSED, REVOKED or DECLINED; each step kept. */
    static final class MandateRec {
        String umn;
        String payerVa;
        String payeeVa;
        String payeeName;
        String name;
        String amount;
        String frequency;
        String status;
        final List<JsonObject> history = new ArrayList<>();

        JsonObject json() {
            return Reply.obj("umn", umn, "payerVA", payerVa, "payeeVA", payeeVa, "payeeName", payeeName,
                    "mandateName", name, "amount", amount, "frequency", frequency, "mandateStatus", status);
        }

        void step(String action, String newStatus) {
            status = newStatus;
            JsonObject entry = json();
            entry.addProperty("action", action);
            history.add(entry);
        }
    }

    /**
     * A merchant raises a collect request on a user's UPI ID through its own bank (the bank hands it on to the user's
     * pending requests). Returns the request's UPI transaction id.
     */
    public static synchronized String requestMoney(String payeeVa, String payeeName, String payerVa, String amount, String note) {
        UpiUser payer = holderOf(payerVa);
        Collect collect = new Collect();
        collect.upiTranlogId = State.nextId("UPI");
        collect.payeeVa = payeeVa;
        collect.payeeName = payeeName;
        collect.payerVa = payerVa;
        collect.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        collect.note = note;
        payer.collects.add(collect);
        return collect.upiTranlogId;
    }

    /** A merchant asks a user, through its own bank, for a mandate on the user's UPI ID. Returns the mandate's UMN. */
    public static synchronized String requestMandate(String payeeVa, String payeeName, String payerVa, String name,
                                                     String amount, String frequency) {
        MandateRec mandate = new MandateRec();
        mandate.umn = State.nextId("UMN") + "@" + payeeVa.replaceAll(".*@", "");
        mandate.payerVa = payerVa;
        mandate.payeeVa = payeeVa;
        mandate.payeeName = payeeName;
        mandate.name = name;
        mandate.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        mandate.frequency = frequency;
        mandate.step("CREATE", "PENDING");
        holderOf(payerVa).mandates.add(mandate);
        return mandate.umn;
    }

    /** The balance at the bank of a user's account (by its reference number). */
    public static synchronized String balance(String mobile, String accRefNumber) {
        for (Account a : upiUser(mobile).accounts) {
            if (a.accRefNumber.equals(accRefNumber)) {
                return a.balance.setScale(2, RoundingMode.HALF_UP).toPlainString();
            }
        }
        return null;
    }

    /** The UPI data of the user with this linked UPI ID (null: none). */
    private static synchronized UpiUser holderOf(String va) {
        for (UpiUser upi : upiUsers()) {
            for (Account a : upi.accounts) {
                if (va != null && va.equalsIgnoreCase(a.va)) {
                    return upi;
                }
            }
        }
        return null;
    }

    /** The UPI data of every user who has some. */
    private static synchronized List<UpiUser> upiUsers() {
        List<UpiUser> all = new ArrayList<>();
        for (String mobile : State.mobiles()) {
            Object upi = State.user(mobile).extra.get("upi");
            if (upi instanceof UpiUser) {
                all.add((UpiUser) upi);
            }
        }
        return all;
    }

    private static Account accountWithVa(UpiUser u, String va) {
        for (Account a : u.accounts) {
            if (a.linked && va.equalsIgnoreCase(a.va)) {
                return a;
            }
        }
        return null;
    }

    private static synchronized Collect collectById(String id) {
        for (UpiUser upi : upiUsers()) {
            for (Collect c : upi.collects) {
                if (c.upiTranlogId.equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    private static MandateRec mandateByUmn(UpiUser u, String umn) {
        for (MandateRec m : u.mandates) {
            if (m.umn.equals(umn)) {
                return m;
            }
        }
        return null;
    }

    private static String amount(Req q) {
        try {
            BigDecimal amount = new BigDecimal(str(q, "amount"));
            return amount.signum() > 0 ? amount.setScale(2, RoundingMode.HALF_UP).toPlainString() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void register(Router r) {
        on(r, "getToken", (q, u) -> {
            if ("GET_LITE".equals(str(q, "txn-type"))) {
                // UPI Lite onboarding: the device's identity block opens a Lite account on the bank account; the
                // answer is the keys the NPCI library keeps for it.
                Account account = byRef(u, str(q, "payer-account"), str(q, "payer-ifsc"));
                if (account == null || !account.linked) {
                    return fail("XH", "Account not found");
                }
                if (str(q, "challenge").isEmpty()) {
                    return fail("U30", "Device identity is missing");
                }
                u.liteAccRef = account.accRefNumber;
                u.liteLrn = State.nextId("LRN");
                u.liteStatus = "A";
                u.liteBalance = BigDecimal.ZERO;
                byte[] key = new byte[32];
                RANDOM.nextBytes(key);
                return ok("UPI Lite registered", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ns2:RespListKeys "
                        + "xmlns:ns2=\"http://npci.org/upi/schema/\"><keyList><key code=\"NPCI\" owner=\"NPCI\" "
                        + "type=\"LITE\" ki=\"" + u.liteLrn + "\"><keyValue>" + Base64.getEncoder().encodeToString(key)
                        + "</keyValue></key></keyList></ns2:RespListKeys>");
            }
            byte[] token = new byte[32];
            RANDOM.nextBytes(token);
            JsonObject key = Reply.obj("code", "NPCI", "owner", "NPCI", "type", "PKI",
                    "keyValue", Reply.obj("content", Base64.getEncoder().encodeToString(token)));
            return ok("Token generated", Reply.obj("RespListKeys", Reply.obj("keyList", Reply.obj("key", key))));
        });
        on(r, "listKeys", (q, u) -> {
            // Each call returns a fresh random 32-byte value as the NPCI key. This differs from a
            // UPI ListKeys answer, which carries NPCI's public key and so gives the same value
            // from one call to the next.
            byte[] key = new byte[32];
            RANDOM.nextBytes(key);
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ns2:RespListKeys xmlns:ns2=\"http://npci.org/upi/schema/\">"
                    + "<keyList><key code=\"NPCI\" owner=\"NPCI\" type=\"PKI\" ki=\"20150822\"><keyValue>"
                    + Base64.getEncoder().encodeToString(key) + "</keyValue></key></keyList></ns2:RespListKeys>";
            return ok("Keys listed", xml);
        });
        on(r, "bindDevice", (q, u) -> {
            String verification = str(q, "verification-data");
            if (verification.isEmpty()) {
                return fail("U01", "Verification data is missing");
            }
            u.deviceId = str(q, "device-id");
            u.bound = true;
            return ok("Device bound", verification);
        });
        on(r, "getProfileId", (q, u) -> {
            if (!u.bound) {
                return fail("U16", "Device is not registered");
            }
            if (u.profileId == null) {
                u.profileId = State.nextId("PRF");
            }
            JsonObject answer = answer("0", "Transaction Successful", null);
            answer.addProperty("userProfile", u.profileId);
            return answer;
        });
        on(r, "getProfileDetails", (q, u) -> {
            // The profile names each linked account by its reference number (the app matches it against the
            // accRefNumber of listAccounts and of its saved UPI ids).
            JsonArray accounts = linkedJson(u);
            for (JsonElement account : accounts) {
                account.getAsJsonObject().add("account", account.getAsJsonObject().get("accRefNumber"));
            }
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("accounts", accounts)));
        });
        on(r, "getCustomerAccounts", (q, u) -> ok("Transaction Successful",
                Reply.obj("details", Reply.obj("accounts", linkedJson(u)))));
        on(r, "listAccountProvider", (q, u) -> {
            JsonArray providers = new JsonArray();
            for (int i = 0; i < BANKS.length; i++) {
                providers.add(Reply.obj("id", i + 1, "accountProvider", BANKS[i][0], "iin", BANKS[i][1],
                        "ifsc", BANKS[i][2] + "0000001", "regMobFormat", "FORMAT1", "active", "Y"));
            }
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("providers", providers)));
        });
        on(r, "listAccounts", (q, u) -> {
            String provider = str(q, "account-provider");
            JsonArray accounts = new JsonArray();
            for (Account account : u.accounts) {
                if (account.provider.equalsIgnoreCase(provider) || account.iin.equals(provider)
                        || providerId(account.iin).equals(provider)) {
                    accounts.add(account.json());
                }
            }
            if (accounts.size() == 0) {
                return fail("XH", "No account is linked with this mobile number at " + provider);
            }
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("accounts", accounts)));
        });
        on(r, "checkVPAAvailability", (q, u) -> {
            String va = str(q, "va");
            return ok("Transaction Successful", "available=" + (owner(va) == null ? "Y" : "N") + ",va=" + va);
        });
        on(r, "storeAccountDetails", (q, u) -> {
            Account account = find(u, str(q, "account-number"), str(q, "ifsc"));
            if (account == null) {
                return fail("XH", "Account not found");
            }
            account.linked = true;
            String va = str(q, "virtual-address");
            account.va = va.isEmpty() ? q.mobile + "@upi" : va;
            if (primary(u) == null) {
                account.primary = true;
            }
            return ok("Transaction Successful", "SUCCESS");
        });
        on(r, "generateOTP", (q, u) -> {
            String otp = State.issueOtp(q.mobile);
            return ok("OTP sent to the mobile number registered with the bank", "SUCCESS,otp-ref=" + otp.length());
        });
        on(r, "registerMobile", (q, u) -> {
            Account account = byRef(u, str(q, "account-number"), str(q, "ifsc"));
            if (account == null) {
                return fail("XH", "Account not found");
            }
            if (typed(str(q, "mpin")).isEmpty()) {
                return fail("ZM", "UPI PIN is missing");
            }
            account.pin = typed(str(q, "mpin"));
            account.linked = true;
            if (primary(u) == null) {
                account.primary = true;
            }
            if (account.va == null || account.va.isEmpty()) {
                account.va = str(q, "virtual-address").isEmpty() ? q.mobile + "@upi" : str(q, "virtual-address");
            }
            return ok("UPI PIN set successfully", "SUCCESS");
        });
        on(r, "changeMPIN", (q, u) -> {
            Account account = payer(u, q);
            if (account == null) {
                return fail("XH", "Account not found");
            }
            if (!rightPin(account, q, "old-mpin")) {
                return fail("ZM", "Incorrect UPI PIN");
            }
            if (typed(str(q, "new-mpin")).isEmpty()) {
                return fail("ZM", "UPI PIN is missing");
            }
            account.pin = typed(str(q, "new-mpin"));
            return ok("UPI PIN changed successfully", "SUCCESS");
        });
        on(r, "balanceInquiry", (q, u) -> {
            Account account = payer(u, q);
            if (account == null) {
                return fail("XH", "Account not found");
            }
            if (!rightPin(account, q, "mpin")) {
                return fail("ZM", "Incorrect UPI PIN");
            }
            return ok("Transaction Successful", "Account=" + account.masked() + ",Balance="
                    + account.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        });
        on(r, "changePrimaryAccount", (q, u) -> {
            Account account = payer(u, q);
            if (account == null) {
                return fail("XH", "Account not found");
            }
            for (Account other : u.accounts) {
                other.primary = other == account;
            }
            return ok("Primary account changed", "SUCCESS");
        });
        on(r, "deRegisterProfile", (q, u) -> {
            for (Account account : u.accounts) {
                account.linked = false;
                account.primary = false;
                account.va = null;
            }
            u.bound = false;
            u.profileId = null;
            return ok("Profile deregistered", "SUCCESS");
        });
        on(r, "validateVPA", (q, u) -> validate(q));
        on(r, "validateQrGlobal", (q, u) -> validate(q));
        on(r, "pay", (q, u) -> pay(q, u));
        on(r, "payMerchantVPA", (q, u) -> pay(q, u));
        on(r, "payMerchantVPAGlobal", (q, u) -> {
            Account account = payer(u, q);
            if (account != null && account.internationalTo.isEmpty()) {
                return fail("U78", "International UPI is not active on this account");
            }
            return pay(q, u);
        });
        on(r, "payGlobal", (q, u) -> pay(q, u));
        on(r, "statusCheck", (q, u) -> {
            if ("LiteSync".equals(str(q, "txn-type"))) {
                // A UPI Lite sync: the bank's state of the Lite account (its ARPC) for the NPCI library.
                if (u.liteLrn == null || !u.liteLrn.equals(str(q, "lrn"))) {
                    return fail("LR", "UPI Lite account not found");
                }
                String balance = u.liteBalance.setScale(2, RoundingMode.HALF_UP).toPlainString();
                return ok("Transaction Successful", Reply.obj("syncData", Base64.getEncoder().encodeToString(
                        ("ARPC|" + u.liteLrn + "|" + balance).getBytes(StandardCharsets.UTF_8)), "balance", balance));
            }
            String id = str(q, "upi-tranlog-id").isEmpty() ? str(q, "ori-seq-no") : str(q, "upi-tranlog-id");
            for (Payment payment : u.payments) {
                if (id.isEmpty() || id.equals(payment.upiTranlogId) || id.equals(payment.seqNo)) {
                    JsonObject answer = answer("0", "Transaction Successful", "status=" + payment.status
                            + ",amount=" + payment.amount + ",payee=" + payment.payeeVa + ",rrn=" + payment.bankRRN);
                    answer.addProperty("upiTranlogId", payment.upiTranlogId);
                    answer.addProperty("bankRRN", payment.bankRRN);
                    return answer;
                }
            }
            return fail("U48", "Transaction not found");
        });
        on(r, "collect", (q, u) -> {
            String payerVa = str(q, "payer-va");
            if (!payerVa.matches("[A-Za-z0-9.\\-_]+@[A-Za-z0-9]+")) {
                return fail("ZH", "Invalid UPI ID");
            }
            Account payee = accountWithVa(u, str(q, "payee-va"));
            if (payee == null) {
                return fail("XH", "The payee UPI ID is not linked to this profile");
            }
            String amount = amount(q);
            if (amount == null) {
                return fail("U09", "Invalid amount");
            }
            Collect collect = new Collect();
            collect.upiTranlogId = State.nextId("UPI");
            collect.payeeVa = payee.va;
            collect.payeeName = payee.name;
            collect.payerVa = payerVa;
            collect.amount = amount;
            collect.note = str(q, "note");
            u.collects.add(collect);
            JsonObject answer = answer("0", "Collect request sent to " + payerVa, "status=PENDING,amount=" + amount);
            answer.addProperty("upiTranlogId", collect.upiTranlogId);
            return answer;
        });
        on(r, "getPendingRequest", (q, u) -> {
            String va = str(q, "virtual-address");
            JsonArray pending = new JsonArray();
            for (Collect c : u.collects) {
                if (c.payerVa.equalsIgnoreCase(va) && "PENDING".equals(c.status)) {
                    pending.add(c.json());
                }
            }
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("pending", pending)));
        });
        on(r, "collectAuthApi", (q, u) -> {
            Collect collect = collectById(str(q, "upi-tranlog-id"));
            if (collect == null || accountWithVa(u, collect.payerVa) == null) {
                return fail("U48", "Collect request not found");
            }
            if (!"PENDING".equals(collect.status)) {
                return fail("U69", "Collect request is " + collect.status.toLowerCase(Locale.ROOT));
            }
            if (!"A".equals(str(q, "action"))) {
                collect.status = "DECLINED";
                return ok("Collect request declined", "status=DECLINED");
            }
            Account account = accountWithVa(u, collect.payerVa);
            if (!rightPin(account, q, "mpin")) {
                return fail("ZM", "Incorrect UPI PIN");
            }
            BigDecimal amount = new BigDecimal(collect.amount);
            if (account.balance.compareTo(amount) < 0) {
                return fail("Z9", "Insufficient funds in the account");
            }
            account.balance = account.balance.subtract(amount);
            collect.status = "APPROVED";
            Payment payment = new Payment();
            payment.upiTranlogId = collect.upiTranlogId;
            payment.bankRRN = String.valueOf(100000000000L + RANDOM.nextInt(900000000));
            payment.seqNo = str(q, "seq-no");
            payment.payerVa = collect.payerVa;
            payment.payeeVa = collect.payeeVa;
            payment.payeeName = collect.payeeName;
            payment.amount = collect.amount;
            payment.note = collect.note;
            payment.status = "SUCCESS";
            payment.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            u.payments.add(payment);
            JsonObject answer = answer("0", "Transaction Successful", "status=SUCCESS,amount=" + payment.amount
                    + ",rrn=" + payment.bankRRN);
            answer.addProperty("upiTranlogId", payment.upiTranlogId);
            answer.addProperty("bankRRN", payment.bankRRN);
            return answer;
        });
        on(r, "getUpiLiteDetails", (q, u) -> {
            JsonArray lites = new JsonArray();
            if (u.liteLrn != null) {
                lites.add(Reply.obj("accountNo", u.liteAccRef, "mobile", str(q, "mobile"), "upiLiteLrn", u.liteLrn,
                        "upiLiteStatus", u.liteStatus));
            }
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("upiLiteLists", lites)));
        });
        on(r, "manageInternationalTransaction", (q, u) -> {
            Account account = byRef(u, str(q, "account-number"), str(q, "ifsc"));
            if (account == null || !account.linked) {
                return fail("XH", "Account not found");
            }
            if ("M".equals(str(q, "pre-approved")) && !rightPin(account, q, "mpin")) {
                return fail("ZM", "Incorrect UPI PIN");
            }
            if ("DEACTIVATE".equalsIgnoreCase(str(q, "action"))) {
                account.internationalFrom = "";
                account.internationalTo = "";
                return ok("International UPI deactivated", "SUCCESS");
            }
            if (str(q, "start-date").isEmpty() || str(q, "end-date").isEmpty()) {
                return fail("U17", "Activation period is missing");
            }
            account.internationalFrom = str(q, "start-date");
            account.internationalTo = str(q, "end-date");
            return ok("International UPI activated till " + account.internationalTo, "SUCCESS");
        });
        on(r, "manageMandate", (q, u) -> {
            String action = str(q, "action");
            MandateRec mandate;
            if ("CREATE".equals(action)) {
                if (accountWithVa(u, str(q, "payer-va")) == null) {
                    return fail("XH", "The payer UPI ID is not linked to this profile");
                }
                if (!rightPin(accountWithVa(u, str(q, "payer-va")), q, "mpin")) {
                    return fail("ZM", "Incorrect UPI PIN");
                }
                String amount = amount(q);
                if (amount == null) {
                    return fail("U09", "Invalid amount");
                }
                mandate = new MandateRec();
                mandate.umn = State.nextId("UMN") + "@" + str(q, "payee-va").replaceAll(".*@", "");
                mandate.payerVa = str(q, "payer-va");
                mandate.payeeVa = str(q, "payee-va");
                mandate.payeeName = str(q, "payee-name");
                mandate.name = str(q, "mandate-name");
                mandate.amount = amount;
                mandate.frequency = str(q, "frequency");
                mandate.step(action, "ACTIVE");
                u.mandates.add(mandate);
            } else {
                mandate = mandateByUmn(u, str(q, "umn"));
                if (mandate == null || "PENDING".equals(mandate.status)) {
                    return fail("QM", "Mandate not found");
                }
                if ("REVOKED".equals(mandate.status)) {
                    return fail("QR", "Mandate is revoked");
                }
                String status = "REVOKE".equals(action) ? "REVOKED" : "PAUSE".equals(action) ? "PAUSED"
                        : "UNPAUSE".equals(action) || "UPDATE".equals(action) ? "ACTIVE" : null;
                if (status == null) {
                    return fail("QA", "Invalid mandate action");
                }
                if ("UPDATE".equals(action) && amount(q) != null) {
                    mandate.amount = amount(q);
                }
                mandate.step(action, status);
            }
            return ok("Mandate " + mandate.status.toLowerCase(Locale.ROOT), Reply.obj("details",
                    Reply.obj("mandate", mandate.json())));
        });
        on(r, "getPendingMandates", (q, u) -> {
            JsonArray pending = new JsonArray();
            for (MandateRec m : u.mandates) {
                if (m.payerVa.equalsIgnoreCase(str(q, "payer-va")) && "PENDING".equals(m.status)) {
                    pending.add(m.json());
                }
            }
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("pending", pending)));
        });
        on(r, "managePendingMandates", (q, u) -> {
            MandateRec mandate = mandateByUmn(u, str(q, "umn"));
            if (mandate == null || !"PENDING".equals(mandate.status)) {
                return fail("QM", "No pending mandate " + str(q, "umn"));
            }
            if ("A".equals(str(q, "action"))) {
                if (!rightPin(accountWithVa(u, mandate.payerVa), q, "mpin")) {
                    return fail("ZM", "Incorrect UPI PIN");
                }
                mandate.step("APPROVE", "ACTIVE");
            } else {
                mandate.step("DECLINE", "DECLINED");
            }
            return ok("Mandate " + mandate.status.toLowerCase(Locale.ROOT), Reply.obj("details",
                    Reply.obj("mandate", mandate.json())));
        });
        on(r, "getAllMandates", (q, u) -> {
            String va = str(q, "virtual-address");
            JsonArray asPayer = new JsonArray();
            for (MandateRec m : u.mandates) {
                if ((va.isEmpty() || m.payerVa.equalsIgnoreCase(va)) && !"PENDING".equals(m.status)) {
                    asPayer.add(m.json());
                }
            }
            JsonObject mandate = new JsonObject();
            mandate.add("UserAsPayer", asPayer);
            mandate.add("UserAsPayee", new JsonArray());
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("mandate", mandate)));
        });
        on(r, "mandateHistory", (q, u) -> {
            MandateRec m = mandateByUmn(u, str(q, "umn"));
            if (m == null) {
                return fail("QM", "Mandate not found");
            }
            JsonArray steps = new JsonArray();
            for (JsonObject step : m.history) {
                steps.add(step);
            }
            JsonObject mandate = new JsonObject();
            mandate.add("UserAsPayer", steps);
            return ok("Transaction Successful", Reply.obj("details", Reply.obj("mandate", mandate)));
        });
        on(r, "initiateMandatePay", (q, u) -> executeMandate(q));
        on(r, "initiateMandateCollect", (q, u) -> executeMandate(q));
        on(r, "reclaimVpa", (q, u) -> {
            // The SDK sends the profile id and the list of UPI IDs to take back to it (its entries carry no fields).
            if (u.profileId == null || !u.profileId.equals(str(q, "profile-id"))) {
                return fail("U66", "Profile not found");
            }
            JsonElement list = q.json.get("vpa-list");
            int count = list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0;
            if (count == 0) {
                return fail("U67", "No UPI ID to reclaim");
            }
            return ok(count + " UPI ID(s) reclaimed to profile " + u.profileId, "SUCCESS");
        });
    }

    /** An operation: the decrypted request and the user's UPI data give the answer (before encryption). */
    interface Operation {
        JsonObject answer(Req request, UpiUser user) throws Exception;
    }

    /** The decrypted USDKRequest with the user's mobile (last 10 digits). */
    static final class Req {
        final JsonObject json;
        final String mobile;

        Req(JsonObject json) {
            this.json = json;
            String m = json.has("mobile") ? json.get("mobile").getAsString().replaceAll("\\D", "") : "";
            this.mobile = m.length() > 10 ? m.substring(m.length() - 10) : m;
        }
    }

    private static void on(Router r, String operation, Operation op) {
        r.post(BASE + operation, request -> {
            JsonObject body = request.json;
            String plain = decrypt(str(body, "encryptedKey"), str(body, "encryptedData"));
            Req q = new Req(JsonParser.parseString(plain).getAsJsonObject());
            JsonObject answer = op.answer(q, upiUser(q.mobile));
            if (!answer.has("seqNo") && q.json.has("seq-no")) {
                answer.add("seqNo", q.json.get("seq-no"));
            }
            return encrypt(answer);
        });
    }

    static synchronized UpiUser upiUser(String mobile) {
        State.User user = State.user(mobile);
        if (user == null) {
            user = State.addUser(mobile, "UPI User", null);
        }
        UpiUser upi = (UpiUser) user.extra.get("upi");
        if (upi == null) {
            upi = new UpiUser();
            for (int i = 0; i < BANKS.length - 1; i++) {
                Account account = new Account();
                account.provider = BANKS[i][0];
                account.iin = BANKS[i][1];
                account.ifsc = BANKS[i][2] + "000" + (1000 + i);
                account.number = (i + 1) + "0000" + mobile;
                account.accRefNumber = BANKS[i][1] + mobile.substring(Math.max(0, mobile.length() - 6));
                account.name = user.name == null ? "UPI User" : user.name;
                upi.accounts.add(account);
            }
            user.extra.put("upi", upi);
        }
        return upi;
    }

    private static JsonObject validate(Req q) {
        String va = str(q, "virtual-address").isEmpty() ? str(q, "payee-va") : str(q, "virtual-address");
        if (!va.matches("[A-Za-z0-9.\\-_]+@[A-Za-z0-9]+")) {
            return fail("ZH", "Invalid UPI ID");
        }
        Account account = owner(va);
        String name = account != null ? account.name : nameOf(va);
        // code: the payee's merchant category (0000 = a person)
        String code = va.toLowerCase(Locale.ROOT).contains("merchant") || va.toLowerCase(Locale.ROOT).startsWith("shop")
                ? "5541" : "0000";
        return ok("Transaction Successful", "Mask Name=" + name + ",code=" + code + ",type=" + ("0000".equals(code)
                ? "PERSON" : "ENTITY"));
    }

    private static JsonObject pay(Req q, UpiUser u) {
        if (!str(q, "lrn").isEmpty()) {
            return litePay(q, u);
        }
        Account account = payer(u, q);
        if (account == null) {
            return fail("XH", "Account not found");
        }
        if (str(q, "arqc").isEmpty() && !rightPin(account, q, "mpin")) {
            return fail("ZM", "Incorrect UPI PIN");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(q, "amount"));
        } catch (NumberFormatException e) {
            return fail("U09", "Invalid amount");
        }
        if (amount.signum() <= 0) {
            return fail("U09", "Invalid amount");
        }
        for (Payment done : u.payments) {
            if ("SUCCESS".equals(done.status) && !str(q, "seq-no").isEmpty() && str(q, "seq-no").equals(done.seqNo)) {
                // the same transaction sent again (a held merchant payment's release): answered, not paid twice
                JsonObject answer = answer("0", "Transaction Successful", "status=SUCCESS,amount=" + done.amount
                        + ",rrn=" + done.bankRRN);
                answer.addProperty("upiTranlogId", done.upiTranlogId);
                answer.addProperty("bankRRN", done.bankRRN);
                return answer;
            }
        }
        Payment payment = new Payment();
        payment.upiTranlogId = State.nextId("UPI");
        payment.bankRRN = String.valueOf(100000000000L + RANDOM.nextInt(900000000));
        payment.seqNo = str(q, "seq-no");
        payment.payerVa = account.va;
        payment.payeeVa = str(q, "payee-va");
        payment.payeeName = str(q, "payee-name");
        payment.amount = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        payment.note = str(q, "note");
        payment.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        if (account.balance.compareTo(amount) < 0) {
            payment.status = "FAILURE";
            u.payments.add(payment);
            JsonObject answer = answer("Z9", "Insufficient funds in the account", null);
            answer.addProperty("upiTranlogId", payment.upiTranlogId);
            return answer;
        }
        account.balance = account.balance.subtract(amount);
        Account payee = owner(payment.payeeVa);
        if (payee == null && !str(q, "payee-account").isEmpty()) {
            // to an account by number and IFSC (a transfer to the user's own account)
            payee = byRef(u, str(q, "payee-account"), str(q, "payee-ifsc"));
        }
        if (payee != null) {
            payee.balance = payee.balance.add(amount);
        }
        payment.status = "SUCCESS";
        u.payments.add(payment);
        JsonObject answer = answer("0", "Transaction Successful", "status=SUCCESS,amount=" + payment.amount
                + ",rrn=" + payment.bankRRN);
        answer.addProperty("upiTranlogId", payment.upiTranlogId);
        answer.addProperty("bankRRN", payment.bankRRN);
        return answer;
    }

    /**
     * A pay request on the UPI Lite account (its LRN): purpose 41/42 loads it from the bank account (UPI PIN), 43
     * closes it and gives its balance back to the bank account, any other pays from its balance (the ARQC alone).
     * The answer carries the Lite account's new state (its ARPC) for the NPCI library.
     */
    private static JsonObject litePay(Req q, UpiUser u) {
        if (u.liteLrn == null || !u.liteLrn.equals(str(q, "lrn")) || !"A".equals(u.liteStatus)) {
            return fail("LR", "UPI Lite account not found");
        }
        if (str(q, "arqc").isEmpty()) {
            return fail("ZM", "Invalid UPI Lite signature");
        }
        Account account = byRef(u, u.liteAccRef, "");
        String purpose = str(q, "purpose");
        BigDecimal amount = amount(q) == null ? null : new BigDecimal(amount(q));
        String message;
        if ("43".equals(purpose)) {
            account.balance = account.balance.add(u.liteBalance);
            u.liteBalance = BigDecimal.ZERO;
            u.liteStatus = "D";
            message = "UPI Lite deleted";
        } else if (amount == null) {
            return fail("U09", "Invalid amount");
        } else if ("41".equals(purpose) || "42".equals(purpose)) {
            if (!rightPin(account, q, "mpin")) {
                return fail("ZM", "Incorrect UPI PIN");
            }
            if (account.balance.compareTo(amount) < 0) {
                return fail("Z9", "Insufficient funds in the account");
            }
            account.balance = account.balance.subtract(amount);
            u.liteBalance = u.liteBalance.add(amount);
            message = "Money added to UPI Lite";
        } else {
            if (u.liteBalance.compareTo(amount) < 0) {
                return fail("Z9", "Insufficient UPI Lite balance");
            }
            u.liteBalance = u.liteBalance.subtract(amount);
            Account payee = owner(str(q, "payee-va"));
            if (payee != null) {
                payee.balance = payee.balance.add(amount);
            }
            message = "Transaction Successful";
        }
        String balance = u.liteBalance.setScale(2, RoundingMode.HALF_UP).toPlainString();
        JsonObject answer = answer("0", message, "status=SUCCESS,liteBalance=" + balance);
        answer.addProperty("upiTranlogId", State.nextId("UPI"));
        answer.addProperty("ARPC", Base64.getEncoder().encodeToString(
                ("ARPC|" + u.liteLrn + "|" + balance).getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /**
     * A mandate's payee has a payment of it made (initiateMandatePay, initiateMandateCollect): the amount, at most the
     * mandate's, goes from the payer's linked account to the payee's (when the bank knows it); no UPI PIN.
     */
    private static synchronized JsonObject executeMandate(Req q) {
        UpiUser payer = holderOf(str(q, "payer-va"));
        MandateRec mandate = payer == null ? null : mandateByUmn(payer, str(q, "umn"));
        if (mandate == null || !mandate.payeeVa.equalsIgnoreCase(str(q, "payee-va"))) {
            return fail("QM", "Mandate not found");
        }
        if (!"ACTIVE".equals(mandate.status)) {
            return fail("QR", "Mandate is " + mandate.status.toLowerCase(Locale.ROOT));
        }
        String amount = amount(q);
        if (amount == null || new BigDecimal(amount).compareTo(new BigDecimal(mandate.amount)) > 0) {
            return fail("U09", "Amount exceeds the mandate's limit of " + mandate.amount);
        }
        Account account = accountWithVa(payer, mandate.payerVa);
        if (account == null || account.balance.compareTo(new BigDecimal(amount)) < 0) {
            return fail("Z9", "Insufficient funds in the account");
        }
        account.balance = account.balance.subtract(new BigDecimal(amount));
        Account payee = owner(mandate.payeeVa);
        if (payee != null) {
            payee.balance = payee.balance.add(new BigDecimal(amount));
        }
        Payment payment = new Payment();
        payment.upiTranlogId = State.nextId("UPI");
        payment.bankRRN = String.valueOf(100000000000L + RANDOM.nextInt(900000000));
        payment.seqNo = str(q, "seq-no");
        payment.payerVa = mandate.payerVa;
        payment.payeeVa = mandate.payeeVa;
        payment.payeeName = mandate.payeeName;
        payment.amount = amount;
        payment.note = str(q, "note");
        payment.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        payment.status = "SUCCESS";
        payer.payments.add(payment);
        JsonObject answer = answer("0", "Mandate executed", "status=SUCCESS,amount=" + amount + ",umn=" + mandate.umn);
        answer.addProperty("upiTranlogId", payment.upiTranlogId);
        answer.addProperty("bankRRN", payment.bankRRN);
        return answer;
    }

    /** The digits in a credential block of the NPCI library: "code,ki,2.0|" and their URL-encoded Base64. */
    private static String typed(String block) {
        try {
            return new String(Base64.getDecoder().decode(URLDecoder.decode(block.substring(block.lastIndexOf('|') + 1),
                    StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** Whether the request's credential field holds the account's UPI PIN (else the bank refuses it as incorrect). */
    private static boolean rightPin(Account account, Req q, String field) {
        return account != null && account.pin != null && account.pin.equals(typed(str(q, field)));
    }

    /** The id listAccountProvider gives the bank of this IIN (the app lists an account provider's accounts by it). */
    private static String providerId(String iin) {
        for (int i = 0; i < BANKS.length; i++) {
            if (BANKS[i][1].equals(iin)) {
                return String.valueOf(i + 1);
            }
        }
        return "";
    }

    private static JsonArray linkedJson(UpiUser u) {
        JsonArray accounts = new JsonArray();
        for (Account account : u.accounts) {
            if (account.linked) {
                accounts.add(account.json());
            }
        }
        return accounts;
    }

    /** The account a request pays or asks from: by account number/reference, else the payer VPA, else the primary. */
    private static Account payer(UpiUser u, Req q) {
        Account account = byRef(u, str(q, "account-number"), str(q, "ifsc"));
        if (account == null && !str(q, "payer-va").isEmpty()) {
            for (Account a : u.accounts) {
                if (str(q, "payer-va").equalsIgnoreCase(a.va)) {
                    account = a;
                }
            }
        }
        return account != null ? account : primary(u);
    }

    private static Account byRef(UpiUser u, String number, String ifsc) {
        for (Account a : u.accounts) {
            if (!number.isEmpty() && (number.equals(a.accRefNumber) || number.equals(a.number) || number.equals(a.masked()))
                    && (ifsc.isEmpty() || ifsc.equalsIgnoreCase(a.ifsc))) {
                return a;
            }
        }
        return null;
    }

    private static Account find(UpiUser u, String number, String ifsc) {
        Account account = byRef(u, number, ifsc);
        if (account == null && !ifsc.isEmpty()) {
            for (Account a : u.accounts) {
                if (ifsc.equalsIgnoreCase(a.ifsc)) {
                    return a;
                }
            }
        }
        return account;
    }

    private static Account primary(UpiUser u) {
        for (Account a : u.accounts) {
            if (a.primary && a.linked) {
                return a;
            }
        }
        return null;
    }

    /** The linked account with this VPA, of any user. */
    private static synchronized Account owner(String va) {
        if (va == null || va.isEmpty()) {
            return null;
        }
        for (String mobile : new String[]{va.replaceAll("@.*", "")}) {
            State.User user = State.user(mobile);
            if (user != null && user.extra.get("upi") instanceof UpiUser) {
                for (Account a : ((UpiUser) user.extra.get("upi")).accounts) {
                    if (va.equalsIgnoreCase(a.va)) {
                        return a;
                    }
                }
            }
        }
        return null;
    }

    /** A display name from a VPA's handle: "ravi.kumar@upi" -> "RAVI KUMAR". */
    private static String nameOf(String va) {
        return va.replaceAll("@.*", "").replaceAll("[._\\-\\d]+", " ").trim().toUpperCase(Locale.ROOT);
    }

    static JsonObject ok(String message, Object mobileAppData) {
        return answer("0", message, mobileAppData);
    }

    static JsonObject fail(String code, String message) {
        return answer(code, message, null);
    }

    static JsonObject answer(String code, String message, Object mobileAppData) {
        JsonObject answer = new JsonObject();
        answer.addProperty("response", code);
        answer.addProperty("message", message);
        if (mobileAppData instanceof JsonElement) {
            answer.add("MobileAppData", (JsonElement) mobileAppData);
        } else if (mobileAppData != null) {
            answer.addProperty("MobileAppData", mobileAppData.toString());
        }
        return answer;
    }

    static String str(Req q, String name) {
        return str(q.json, name);
    }

    static String str(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The USDKRequest JSON of a request body. */
    static String decrypt(String encryptedKey, String encryptedData) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey());
        String aesKey = new String(rsa.doFinal(Base64.getDecoder().decode(encryptedKey)), StandardCharsets.UTF_8);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        String plain = new String(aes.doFinal(Base64.getDecoder().decode(encryptedData)), StandardCharsets.UTF_8);
        return plain.substring(IV.length());
    }

    /** The encrypted answer the SDK's UltraResponseCallback decrypts. */
    static Reply encrypt(JsonObject answer) throws Exception {
        StringBuilder key = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 16; i++) {
            key.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, appPublicKey());
        String encryptedKey = Base64.getEncoder().encodeToString(rsa.doFinal(key.toString().getBytes(StandardCharsets.UTF_8)));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.toString().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        String encryptedData = Base64.getEncoder().encodeToString(
                aes.doFinal((IV + Backend.GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8)));
        Map<String, String> body = new LinkedHashMap<>();
        body.put("encryptedKey", encryptedKey);
        body.put("encryptedData", encryptedData);
        return Reply.json(body);
    }

    private static PrivateKey privateKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(SERVER_PRIVATE_KEY)));
    }

    private static PublicKey appPublicKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(APP_PUBLIC_KEY)));
    }
}
