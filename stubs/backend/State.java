// Part of the backend stand-in (see Backend.java): the server's data, shared by all parts' handlers and readable by
// tests. All methods lock State.class; change a User, Txn or Booking that they return inside synchronized (State.class).
//
// Seed (after reset()): two users. The first, mobile 9876543210, name "Demo User", email demo@example.com, MPIN 1234,
// MPIN generated, not blocked, bound to the phone the MPIN was set on before (deviceId "0a9f3e7c61d2b845"; any other
// phone is a new device to the login), token null until a login; wallet balance 1000.00 with one credit transaction
// "Opening balance"; no OTPs, no bookings; minAppVersion "5.38" (the version the app sends).
// A second user, mobile 9123456780, "Ravi Kumar", ravi@example.com, MPIN 1234, bound to that same other phone, the same
// opening balance, holds what only another party gives: full KYC approved by the back office, lubes loyalty
// membership as a retailer (120 points earned, 20 redeemed, both in the history), one paid lubes order (LUB501), a
// PAYBACK card on the profile and an LPG connection under PMUY (isPMUY "Y").
package backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {
    public static final String DEMO_MOBILE = "9876543210";
    public static final String DEMO_MPIN = "1234";
    public static final String SECOND_MOBILE = "9123456780";
    public static final String SECOND_MPIN = "1234";

    public static final class User {
        public final String mobile;
        public String name;
        public String email;
        public String mpin;
        public String token;
        public String deviceId;
        public boolean mpinGenerated;
        public boolean mpinBlocked;
        public int failedMpinTries;
        /** Other values a part keeps for the user (LPG consumer number, KYC status, ...). */
        public final Map<String, Object> extra = new HashMap<>();

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    public static final class Txn {
        public final String id;
        public final String mobile;
        /** Positive for a credit, negative for a debit. */
        public final BigDecimal amount;
        public final String title;
        public String status = "Success";
        public long time = System.currentTimeMillis();
        public final Map<String, Object> extra = new HashMap<>();

        Txn(String id, String mobile, BigDecimal amount, String title) {
            this.id = id;
            this.mobile = mobile;
            this.amount = amount;
            this.title = title;
        }
    }

    public static final class Booking {
        public final String id;
        public final String mobile;
        /** Which kind of booking: "lpg", "slot", ... as the part names it. */
        public final String kind;
        public String status = "Booked";
        public long time = now();
        public final Map<String, Object> details = new HashMap<>();

        Booking(String id, String mobile, String kind) {
            this.id = id;
            this.mobile = mobile;
            this.kind = kind;
        }
    }

    /** The lowest app version that the version check accepts. */
    public static volatile String minAppVersion;

    /** How many of the next version checks fail with a server error (503), as when the server is down. */
    public static volatile int failingVersionChecks;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, BigDecimal> wallets = new HashMap<>();
    private static final List<Txn> txns = new ArrayList<>();
    private static final Map<String, String> otps = new HashMap<>();
    private static final List<Booking> bookings = new ArrayList<>();
    private static long lastId;
    /** How far the stand-in's clock runs ahead of this computer's: the app time that users waited beyond the real time it took. */
    private static volatile long ahead;

    /** The stand-in's clock: this computer's, moved on by the time that a user waited in the app (the driver's wait). */
    public static long now() {
        return System.currentTimeMillis() + ahead;
    }

    /** MS of the app's time passed in REAL ms of this computer's: the rest passes for the stand-in too. */
    public static void passed(long ms, long real) {
        ahead += Math.max(0, ms - real);
    }

    static {
        reset();
    }

    private State() {
    }

    /** Back to the seed described at the top of this file. */
    public static synchronized void reset() {
        users.clear();
        wallets.clear();
        txns.clear();
        otps.clear();
        bookings.clear();
        minAppVersion = "5.38";
        failingVersionChecks = 0;
        User demo = addUser(DEMO_MOBILE, "Demo User", "demo@example.com");
        demo.mpin = DEMO_MPIN;
        demo.mpinGenerated = true;
        demo.deviceId = "0a9f3e7c61d2b845";
        credit(DEMO_MOBILE, new BigDecimal("1000.00"), "Opening balance");
        User second = addUser(SECOND_MOBILE, "Ravi Kumar", "ravi@example.com");
        second.mpin = SECOND_MPIN;
        second.mpinGenerated = true;
        second.deviceId = demo.deviceId;
        credit(SECOND_MOBILE, new BigDecimal("1000.00"), "Opening balance");
        second.extra.put("kyc.status", "Approved");
        second.extra.put("kyc.statusCode", "1");
        second.extra.put("profile.payback_cardno", "6000000000000001");
        second.extra.put("isPMUY", "Y");
        List<Map<String, Object>> history = new ArrayList<>();
        history.add(map("id", 1, "date", "01/01/2026 10:00", "text", "Points redeemed to Wallet", "points", -20));
        history.add(map("id", 2, "date", "01/01/2026 10:00", "text", "Points earned for product HPL0000001",
                "points", 120));
        second.extra.put("lubes.loyalty", map("type", "64502", "name", second.name, "earned", 120, "redeemed", 20,
                "history", history));
        List<Map<String, Object>> orders = new ArrayList<>();
        orders.add(map("cart_Id", 501, "order_Id", "LUB501", "product_Id", 3, "product_Name", "HP Racer 4T 20W-40",
                "quantity", 2, "price", 350.0, "distributor_Code", "11400", "merchant_Id", "MER4000001",
                "order_Date", "01/01/2026", "order_Status", "Successful", "payment_Status", "Paid",
                "payment_Mode", "Wallet", "transaction_Id", "TXN501", "in_Cart", false));
        second.extra.put("lubes.orders", orders);
    }

    /** A changeable map of the keys and values given in turn, in that order (a part's record in User.extra). */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A new id, unique in this run: prefix + digits. */
    public static synchronized String nextId(String prefix) {
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return prefix + lastId;
    }

    public static synchronized User user(String mobile) {
        return mobile == null ? null : users.get(mobile);
    }

    public static synchronized User userByToken(String token) {
        if (token == null) {
            return null;
        }
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** Adds (or replaces) a user with a zero balance. */
    public static synchronized User addUser(String mobile, String name, String email) {
        User user = new User(mobile);
        user.name = name;
        user.email = email;
        users.put(mobile, user);
        wallets.put(mobile, BigDecimal.ZERO.setScale(2));
        return user;
    }

    /** Gives the user a new random token and returns it. */
    public static synchronized String newToken(User user) {
        user.token = UUID.randomUUID().toString();
        return user.token;
    }

    /** Issues a new random 6-digit OTP for the mobile number, replacing the last one; "sends" it to stderr. */
    public static synchronized String issueOtp(String mobile) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(mobile, otp);
        System.err.println("[backend] OTP for " + mobile + ": " + otp);
        return otp;
    }

    /** The last OTP issued for the mobile number, or null. */
    public static synchronized String otp(String mobile) {
        return otps.get(mobile);
    }

    /** True when otp is the last one issued for the mobile number; a matching OTP is used up. */
    public static synchronized boolean useOtp(String mobile, String otp) {
        if (otp != null && otp.equals(otps.get(mobile))) {
            otps.remove(mobile);
            return true;
        }
        return false;
    }

    public static synchronized BigDecimal balance(String mobile) {
        return wallets.getOrDefault(mobile, BigDecimal.ZERO.setScale(2));
    }

    /** Adds amount to the wallet and records the transaction. */
    public static synchronized Txn credit(String mobile, BigDecimal amount, String title) {
        wallets.put(mobile, balance(mobile).add(amount));
        Txn txn = new Txn(nextId("TXN"), mobile, amount, title);
        txns.add(txn);
        return txn;
    }

    /** The wallet balance less what the user's paycodes hold: what a payment or a new paycode may take. */
    public static synchronized BigDecimal usable(String mobile) {
        return balance(mobile).subtract(QrHandlers.held(user(mobile)));
    }

    /** Takes amount from the wallet and records the transaction; null (and no change) when the usable amount is short. */
    public static synchronized Txn debit(String mobile, BigDecimal amount, String title) {
        if (usable(mobile).compareTo(amount) < 0) {
            return null;
        }
        wallets.put(mobile, balance(mobile).subtract(amount));
        Txn txn = new Txn(nextId("TXN"), mobile, amount.negate(), title);
        txns.add(txn);
        return txn;
    }

    /** Records a transaction that does not move the wallet (a gateway or UPI payment). */
    public static synchronized Txn record(String mobile, BigDecimal amount, String title) {
        Txn txn = new Txn(nextId("TXN"), mobile, amount, title);
        txns.add(txn);
        return txn;
    }

    /** The user's transactions, newest first. */
    public static synchronized List<Txn> transactions(String mobile) {
        List<Txn> list = new ArrayList<>();
        for (int i = txns.size() - 1; i >= 0; i--) {
            if (txns.get(i).mobile.equals(mobile)) {
                list.add(txns.get(i));
            }
        }
        return list;
    }

    public static synchronized Txn transaction(String id) {
        for (Txn txn : txns) {
            if (txn.id.equals(id)) {
                return txn;
            }
        }
        return null;
    }

    public static synchronized Booking addBooking(String mobile, String kind) {
        Booking booking = new Booking(nextId("BK"), mobile, kind);
        bookings.add(booking);
        return booking;
    }

    /** The user's bookings of that kind (any kind when null), newest first. */
    public static synchronized List<Booking> bookings(String mobile, String kind) {
        List<Booking> list = new ArrayList<>();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            Booking booking = bookings.get(i);
            if (booking.mobile.equals(mobile) && (kind == null || kind.equals(booking.kind))) {
                list.add(booking);
            }
        }
        return list;
    }

    // core: the mobile numbers of all users, in the order they were added
    public static synchronized List<String> mobiles() {
        return new ArrayList<>(users.keySet());
    }
}
