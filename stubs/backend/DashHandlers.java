// Part of the backend stand-in (see Backend.java): the DASH part's endpoints (home dashboard, drawer, statements,
// notifications, rewards and redemptions). Profile, app settings and banners (their images plain placeholders); the
// wallet balance, recent transactions, the statement with its filter lists, the expense tracker and the view-limits
// table, all computed from State's wallet and transactions; push notifications (a per-user list, read flags); the
// reward statement; happy coins (balance, redemption into the wallet, conversion to zillion coins); PAYBACK points
// (balance, OTP, redemption into the wallet); post-transaction feedback; logout.
// The user's data lives in State.User.extra under "dash.*" keys.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

final class DashHandlers {
    private DashHandlers() {
    }

    /** Statement page size (the app asks page by page from 1). */
    static final int PAGE_SIZE = 10;
    /** Rupees per happy coin and per PAYBACK point, as the app settings tell the app. */
    static final BigDecimal HAPPY_COIN_VALUE = new BigDecimal("1.00");
    static final BigDecimal PAYBACK_POINT_VALUE = new BigDecimal("0.25");
    /** Rupees a lube loyalty point converts to (the app settings' lubeHappyCoinConversion). */
    static final BigDecimal LUBE_COIN_VALUE = BigDecimal.ONE;
    /** Rupees a lube loyalty point redeems to in the wallet (the settings' retailer/mechanic LubePointsToAmount). */
    static final BigDecimal LUBE_POINT_VALUE = BigDecimal.ONE;
    /** Zillion coins per happy coin. */
    static final int ZILLION_PER_HAPPY_COIN = 1;
    /** Wallet limits (rupees): monthly total, monthly LPG, KYC total, KYC LPG, per transaction. */
    static final String[][] LIMITS = {
            {"Non KYC Monthly Limit", "10000"}, {"Non KYC LPG Monthly Limit", "2500"},
            {"KYC Monthly Limit", "100000"}, {"KYC LPG Monthly Limit", "25000"}, {"Max Limit Per Transaction", "7500"}};
    /** Transaction type filter codes: {id, description}. */
    static final String[][] TRANSACTION_TYPES = {{"1", "Credit"}, {"2", "Debit"}};
    static final String[][] STATUSES = {{"S", "Success"}, {"F", "Failed"}, {"P", "Pending"}};

    static void register(Router r) {
        r.app("user/get_profile", DashHandlers::profile);
        r.app("settings/get_app_setting", DashHandlers::appSetting);
        r.app("get_banner_images", DashHandlers::banners);
        for (String image : new String[]{"fuel", "lpg", "coins", "lubes"}) {
            r.get("banner/" + image + ".png", DashHandlers::bannerImage);
        }
        r.app("wallet/get_user_wallet_balance_new", DashHandlers::walletBalance);
        r.app("wallet/get_wallet_recent_transaction", DashHandlers::recentTransactions);
        r.app("wallet/get_wallet_transaction_history_new", DashHandlers::history);
        r.app("wallet/get_transaction_history_filterlist", DashHandlers::filterList);
        r.app("wallet/get_transaction_history_filterlist_New", DashHandlers::filterListNew);
        r.app("wallet/view_limits", DashHandlers::viewLimits);
        r.app("wallet/compare_limit_to_transaction_amount", DashHandlers::compareLimit);
        r.app("transaction/get_expense_tracker", DashHandlers::expenses);
        r.app("user/get_push_notification_list", DashHandlers::notifications);
        r.app("user/Update_Push_Notification_Status", DashHandlers::notificationStatus);
        r.app("transaction/transaction_get_reward_statement", DashHandlers::rewardStatement);
        r.app("payment/happy_coins_get_user_balance", DashHandlers::happyCoinsBalance);
        r.app("payment/happy_coins_point_redeemption", DashHandlers::happyCoinsRedeem);
        r.app("payment/happycoins_to_zillion_conversion", DashHandlers::happyCoinsToZillion);
        r.app("wallet/get_user_payback_balance", DashHandlers::walletBalance);
        r.app("payment/payback_send_otp", DashHandlers::paybackSendOtp);
        r.app("payment/Payback_Point_Redemption", DashHandlers::paybackRedeem);
        r.app("transaction/get_transaction_scale_point_feedback_list", DashHandlers::feedbackScale);
        r.app("transaction/save_transaction_feedback_list", DashHandlers::saveFeedback);
        r.app("login/hppay_logout", DashHandlers::logout);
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
        for (String key : new String[]{"userid", "mobile_No", "Mobile_No", "mobileNumber", "user_mobile",
                "user_mobile_or_userid", "User_mobile", "mobile_number_or_userid"}) {
            State.User user = State.user(req.param(key));
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    private static Reply noUser() {
        return Reply.fail(Reply.BUSINESS_ERROR, "Unauthorized Access").status(401);
    }

    private static int intExtra(State.User user, String key, int seed) {
        synchronized (user) {
            Object value = user.extra.computeIfAbsent(key, k -> seed);
            return ((Number) value).intValue();
        }
    }

    private static void setIntExtra(State.User user, String key, int value) {
        synchronized (user) {
            user.extra.put(key, value);
        }
    }

    private static String stringExtra(State.User user, String key, String fallback) {
        synchronized (user) {
            Object value = user.extra.get(key);
            return value == null ? fallback : String.valueOf(value);
        }
    }

    /** Happy coins: 1 a Rs. 100 of fuel paid (plus a seed for the demo user), less those redeemed or converted. */
    static int happyCoins(State.User user) {
        BigDecimal fuel = BigDecimal.ZERO;
        for (State.Txn txn : State.transactions(user.mobile)) {
            String category = category(txn);
            if (txn.amount.signum() < 0 && (category.equals("petrol") || category.equals("diesel"))) {
                fuel = fuel.add(txn.amount.negate());
            }
        }
        int seed = State.DEMO_MOBILE.equals(user.mobile) ? 100 : 0;
        return seed + fuel.divideToIntegralValue(new BigDecimal(100)).intValue() - intExtra(user, "dash.happyCoinsUsed", 0);
    }

    /** PAYBACK points: 1 a Rs. 100 of any payment (plus a seed for the seed users), less those redeemed. */
    static int paybackPoints(State.User user) {
        BigDecimal spent = BigDecimal.ZERO;
        for (State.Txn txn : State.transactions(user.mobile)) {
            if (txn.amount.signum() < 0) {
                spent = spent.add(txn.amount.negate());
            }
        }
        int seed = State.DEMO_MOBILE.equals(user.mobile) || State.SECOND_MOBILE.equals(user.mobile) ? 200 : 0;
        return seed + spent.divideToIntegralValue(new BigDecimal(100)).intValue() - intExtra(user, "dash.paybackUsed", 0);
    }

    /** A short id for the user, stable in this run (the customer id the app shows). */
    static long customerId(State.User user) {
        return 100000 + Math.abs(user.mobile.hashCode() % 900000);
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

    private static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    // ---- profile, settings, banners ----

    private static Reply profile(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String kycStatus = stringExtra(user, "kyc.status", "Pending");
        Object[] state = LpgHandlers.place(stringExtra(user, "profile.stateCode", ""));
        Object[] district = LpgHandlers.place(stringExtra(user, "profile.districtCode", ""));
        JsonObject ekyc = Reply.obj("EKYCFlag", 0, "verifiedMobileNumber", Long.parseLong(user.mobile),
                "verifiedEmail", user.email, "is_Doc_Uploaded", 0);
        JsonObject data = Reply.obj(
                "status", 1, "reason", "Success",
                "title", stringExtra(user, "profile.title", "Mr"),
                "first_name", firstName(user), "last_name", lastName(user),
                "user_email", user.email == null ? "" : user.email,
                "user_mobile", Long.parseLong(user.mobile),
                "customer_Id", String.valueOf(customerId(user)),
                "customerType", stringExtra(user, "profile.customerType", "1"),
                "gender", stringExtra(user, "profile.gender", ""),
                "dob", stringExtra(user, "profile.dob", ""),
                "address", stringExtra(user, "profile.address", ""),
                "address1", stringExtra(user, "profile.address1", ""),
                "address2", stringExtra(user, "profile.address2", ""),
                "city", stringExtra(user, "profile.city", ""), "cityCode", 0,
                "state", state[1], "stateCode", state[0], "district", district[1], "districtCode", district[0],
                "pincode", stringExtra(user, "profile.pincode", ""),
                "payback_cardno", stringExtra(user, "profile.payback_cardno", ""),
                "fasttag_no", "", "vehicle_no", stringExtra(user, "profile.vehicle_no", ""),
                "referralCode", "HP" + customerId(user),
                "userImage", "", "EKYCDone", "0",
                "kyC_Status", kycStatus, "kyC_Status_Code", stringExtra(user, "kyc.statusCode", "0"),
                "kyc_List", SideHandlers.kycList(user), "lubeCategory", "", "lube_Retailer_Status", "",
                "EKYCFlag", 0, "eKyc_List", ekyc, "Is_Ekyc_Documnets_Uploaded", 0,
                "active_Paycode_Balance", QrHandlers.held(user).doubleValue(),
                "unread_Notification_Count", unreadCount(user),
                "IsBioMetricID", false, "IsFaceID", false, "IsFingerID", false);
        return Reply.ok(data);
    }

    private static Reply appSetting(Request req) {
        State.User user = user(req);
        JsonObject init = Reply.obj(
                "minimumversion", State.minAppVersion, "forceUpdate", 0,
                "appurl", "https://play.google.com/store/apps/details?id=com.mitetix",
                "minimum_Recharge_Amount", 100.0, "minimum_Paycode_Amount", 100.0,
                "paybackCalculation", PAYBACK_POINT_VALUE.doubleValue(),
                // SIDE: the vehicle insurance (My Vehicle) is offered unless the user's state turns it off.
                "isNIAEnabled", user == null ? "0" : stringExtra(user, "side.niaEnabled", "1"), "isUPIEnabled", "1",
                "happyCoinsCalculation", HAPPY_COIN_VALUE.doubleValue(),
                "lubeHappyCoinConversion", LUBE_COIN_VALUE.toPlainString(), "is_VoicePaymentEnabled", "1",
                "happyCoinsZillionConversion", ZILLION_PER_HAPPY_COIN,
                "juspay_Client_Id", "", "juspay_Merchant_Id", "");
        JsonObject lubes = Reply.obj("mechanicLubePointsToAmount", LUBE_POINT_VALUE.doubleValue(),
                "retailerLubePointsToAmount", LUBE_POINT_VALUE.doubleValue(),
                "lubeHappyCoinConversion", LUBE_COIN_VALUE.intValue());
        // The device bindings the user made so far (payment/Submit_UPI_Device_Binding of TpapHandlers).
        Object bindings = user == null ? 0 : user.extra.getOrDefault("tpap.bindings", 0);
        // The UPI SDK's bank settings: its API key, the key word of the binding SMS and the bank's virtual mobile
        // numbers (one is picked at random) that the SMS goes to (UpiSdkHandlers).
        JsonObject upi = Reply.obj("upI_App_ID", "com.mitetix", "channel_Code", "APP", "apI_Key", UpiSdkHandlers.API_KEY,
                "smS_Key", UpiSdkHandlers.SMS_KEY, "vmN_Number", UpiSdkHandlers.VMN_NUMBERS, "upI_Add_Money_VPA", "fuelco.merchant@icici", "device_Binding_Count", String.valueOf(bindings),
                "androidAppId", "com.mitetix");
        // SUVIDHA: the club's enrolment fee, which the club's payment screen charges, and the hose and inspection charges.
        JsonObject charges = Reply.obj("suvidhaSubscriptionAmt", SuvidhaHandlers.CLUB_FEE);
        for (String[] charge : SuvidhaHandlers.CHARGES) {
            charges.addProperty(charge[0], Integer.parseInt(charge[1]));
        }
        JsonObject data = Reply.obj("initialize_App_Setting", init, "lubeLoyaltySettings", lubes, "upI_Setting", upi,
                "role_id", req.param("role_id", "0"), "surakshaMiscellaneousCharges", charges);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static Reply banners(Request req) {
        String category = req.param("category", "");
        String bannerUrl = System.getProperty("backend.url") + "banner/";
        String[][] all = {
                {"1", "Pay for fuel with your wallet", "HOME", bannerUrl + "fuel.png"},
                {"2", "Book your LPG refill in two taps", "HOME", bannerUrl + "lpg.png"},
                {"3", "Earn happy coins on every payment", "HOME", bannerUrl + "coins.png"},
                {"4", "Lubricants delivered home", "LUBES", bannerUrl + "lubes.png"}};
        JsonArray images = new JsonArray();
        int order = 0;
        for (String[] banner : all) {
            if (category.isEmpty() || category.equalsIgnoreCase(banner[2])) {
                images.add(Reply.obj("imageId", Integer.parseInt(banner[0]), "title", banner[1],
                        "description", banner[1], "displayOrder", String.valueOf(++order), "type", 1,
                        "dashboardImage", banner[3], "detailPageImage", banner[3], "redirectURL", ""));
            }
        }
        JsonObject data = Reply.obj("bannerImages", images, "status", 1, "reason", "Success",
                "marqText", "Pay for fuel, LPG and lubricants from one wallet.", "isAnroid", true, "isIOS", false);
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    /** A banner's image (banner/NAME.png): a plain grey placeholder PNG of the slider's shape. */
    private static Reply bannerImage(Request req) throws IOException {
        BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xCFD8DC);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    // ---- wallet ----

    /** The wallet balance with the happy coin and PAYBACK point balances (both wallet and payback calls). */
    private static Reply walletBalance(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        return Reply.ok(balanceRow(user));
    }

    private static JsonObject balanceRow(State.User user) {
        return Reply.obj("customer_id", customerId(user), "user_mobile", Long.parseLong(user.mobile),
                "user_name", user.name, "wallet_balance", State.balance(user.mobile).doubleValue(),
                "point_balance", (double) happyCoins(user),
                "payback_Points", String.valueOf(paybackPoints(user)),
                "active_Paycode_Balance", QrHandlers.held(user).doubleValue());
    }

    private static Reply recentTransactions(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        List<Object> rows = new ArrayList<>();
        for (State.Txn txn : State.transactions(user.mobile)) {
            if (rows.size() == 5) {
                break;
            }
            String payeeMobile = String.valueOf(txn.extra.getOrDefault("payee_Mobile", user.mobile));
            rows.add(Reply.obj("amount", txn.amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "bill_Date", date(txn.time, "dd MMM yyyy hh:mm a"),
                    "payee_Mobile", Long.parseLong(payeeMobile.replaceAll("\\D", "0")),
                    "payee_Name", String.valueOf(txn.extra.getOrDefault("payee_Name", txn.title))));
        }
        return Reply.ok(rows.toArray());
    }

    /** The receipt type of a wallet top-up (the Contact tab lists these under Wallet, to raise a complaint on). */
    private static final int WALLET_TOPUP_RECEIPT = 64301;

    /** One statement row in walletTransactionHistory.Data's shape. */
    private static JsonObject historyRow(State.User user, State.Txn txn, BigDecimal balanceAfter) {
        boolean credit = txn.amount.signum() >= 0;
        String amount = txn.amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString();
        String payment = String.valueOf(txn.extra.getOrDefault("payment_Method", "Wallet"));
        return Reply.obj(
                "account_No", customerId(user), "customer_Id", customerId(user),
                "earn_Amount", credit ? amount : "0", "burn_Amount", credit ? "0" : amount,
                "payback_Points", String.valueOf(txn.extra.getOrDefault("payback_Points", "0")),
                "bill_Number", txn.id, "bill_Date", date(txn.time, "dd MMM yyyy hh:mm a"),
                "trans_Type", txn.title, "trans_Type_Id", credit ? "1" : "2",
                "currency", "INR", "paymentmode", payment, "payment_Mode", payment, "payment_Method", payment,
                "gatewayname", "", "bankname", "", "transaction_Id", txn.id, "order_Id", txn.id,
                "merchant_Id", String.valueOf(txn.extra.getOrDefault("merchant_Id", "")),
                "merchant_Name", String.valueOf(txn.extra.getOrDefault("merchant_Name", txn.title)),
                "merchant_Address", String.valueOf(txn.extra.getOrDefault("merchant_Address", "")),
                "product", String.valueOf(txn.extra.getOrDefault("product", "")),
                "price", "", "volume", "", "message", txn.title, "odometer_reading", "",
                "balance", balanceAfter.doubleValue(), "mobile_No", Long.parseLong(user.mobile),
                "postingMethod", credit ? 2002 : 2001, "transaction_Status", txn.status,
                "receipt_Type", txn.extra.getOrDefault("receipt_Type", credit ? WALLET_TOPUP_RECEIPT : 0), "payeeName", String.valueOf(txn.extra.getOrDefault("payee_Name", "")),
                "amount", txn.amount.abs().doubleValue(), "item_Type", txn.extra.getOrDefault("item_Type", 0),
                "is_Feedback", txn.extra.containsKey("feedback"), "starPointValue", 0, "loyaltyType", "",
                "upi_txn_id", "", "upi_TxnStatus", "", "accountNo", "",
                "lpG_DistributorCode", "", "lpG_RefillOrderNo", "", "lpG_OrderStatus", "", "lpG_CosumerNo", "");
    }

    private static Reply history(Request req) throws ParseException {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        List<State.Txn> all = State.transactions(user.mobile);
        // Running balance after each transaction, newest first: start from the current balance and step back.
        Map<State.Txn, BigDecimal> balanceAfter = new LinkedHashMap<>();
        BigDecimal running = State.balance(user.mobile);
        for (State.Txn txn : all) {
            balanceAfter.put(txn, running);
            running = running.subtract(txn.amount);
        }
        Long from = parseDate(req.param("from_Date", ""), false);
        Long to = parseDate(req.param("to_Date", ""), true);
        String year = req.param("year", "");
        String month = req.param("month", "");
        String type = req.param("trans_Type", "");
        String status = req.param("transaction_Status", "");
        List<JsonObject> rows = new ArrayList<>();
        for (State.Txn txn : all) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(txn.time);
            if (from != null && txn.time < from || to != null && txn.time > to) {
                continue;
            }
            // Year "0" is every year (the FASTag statement asks so).
            if (!year.isEmpty() && !"0".equals(year) && !matchesAny(year, String.valueOf(calendar.get(Calendar.YEAR)))) {
                continue;
            }
            if (!month.isEmpty() && !matchesAny(month, String.valueOf(calendar.get(Calendar.MONTH) + 1))) {
                continue;
            }
            if (!type.isEmpty() && !matchesAny(type, txn.amount.signum() >= 0 ? "1" : "2")) {
                continue;
            }
            // SIDE: the Contact tab's recent transactions ask by the status code 61404 (successful ones).
            if (!status.isEmpty() && !matchesAny(status, txn.status.substring(0, 1)) && !matchesAny(status, txn.status)
                    && !(matchesAny(status, "61404") && "Success".equals(txn.status))) {
                continue;
            }
            rows.add(historyRow(user, txn, balanceAfter.get(txn)));
        }
        int page = Math.max(1, Integer.parseInt(req.param("pageNumber", "1")));
        int start = (page - 1) * PAGE_SIZE;
        if (start >= rows.size()) {
            return page == 1 ? Reply.fail(Reply.BUSINESS_ERROR, "No transactions found") : Reply.ok();
        }
        return Reply.ok(rows.subList(start, Math.min(rows.size(), start + PAGE_SIZE)).toArray());
    }

    /** True when value is one of the comma-separated codes (case ignored). */
    private static boolean matchesAny(String codes, String value) {
        // The filter screen sends "group^code,code"; the part before ^ names the group.
        String list = codes.contains("^") ? codes.substring(codes.indexOf('^') + 1) : codes;
        for (String code : list.split(",")) {
            if (code.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** dd/MM/yyyy, dd-MM-yyyy or yyyy-MM-dd; the end of the day when endOfDay; null when blank. */
    private static Long parseDate(String text, boolean endOfDay) throws ParseException {
        if (text.isBlank()) {
            return null;
        }
        String pattern = text.matches("\\d{4}-.*") ? "yyyy-MM-dd" : text.contains("-") ? "dd-MM-yyyy" : "dd/MM/yyyy";
        long time = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.trim()).getTime();
        return endOfDay ? time + 24L * 60 * 60 * 1000 - 1 : time;
    }

    private static Reply filterList(Request req) {
        List<Object> rows = new ArrayList<>();
        for (String[] type : TRANSACTION_TYPES) {
            rows.add(Reply.obj("transaction_type_id", type[0], "transaction_Type_desc", type[1]));
        }
        return Reply.ok(rows.toArray());
    }

    /**
     * The filter screen's groups in the order it reads them: 1 the period (details of filterType "Year"
     * and "Month"), 3 the status, 4 the transaction type; each option with how many of the user's rows
     * match it.
     */
    private static Reply filterListNew(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Integer> years = new LinkedHashMap<>();
        Map<String, Integer> months = new LinkedHashMap<>();
        Map<String, Integer> types = new LinkedHashMap<>();
        Map<String, Integer> statuses = new LinkedHashMap<>();
        for (String[] type : TRANSACTION_TYPES) {
            types.put(type[0], 0);
        }
        for (String[] status : STATUSES) {
            statuses.put(status[0], 0);
        }
        years.put(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), 0);
        for (State.Txn txn : State.transactions(user.mobile)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(txn.time);
            years.merge(String.valueOf(calendar.get(Calendar.YEAR)), 1, Integer::sum);
            months.merge(String.valueOf(calendar.get(Calendar.MONTH) + 1), 1, Integer::sum);
            types.merge(txn.amount.signum() >= 0 ? "1" : "2", 1, Integer::sum);
            statuses.merge(txn.status.substring(0, 1), 1, Integer::sum);
        }
        JsonArray main = new JsonArray();
        JsonArray detail = new JsonArray();
        main.add(Reply.obj("filterID", 1, "description", "Period", "filterCount", 0));
        main.add(Reply.obj("filterID", 3, "description", "Status", "filterCount", 0));
        main.add(Reply.obj("filterID", 4, "description", "Transaction Type", "filterCount", 0));
        addOptions(detail, 1, "Year", years, 0);
        addOptions(detail, 1, "Month", months, 1);
        addOptions(detail, 3, "Status", statuses, 3);
        addOptions(detail, 4, "Type", types, 2);
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("filterMain", main, "filterDetail", detail));
    }

    private static void addOptions(JsonArray detail, int group, String filterType, Map<String, Integer> counts, int kind) {
        for (Map.Entry<String, Integer> option : counts.entrySet()) {
            detail.add(Reply.obj("description", describe(kind, option.getKey()), "parentFilterID", group,
                    "filterType", filterType, "filterCode", option.getKey(), "total", option.getValue(),
                    "isSelected", false));
        }
    }

    private static String describe(int group, String code) {
        switch (group) {
            case 1:
                return new java.text.DateFormatSymbols(Locale.ENGLISH).getMonths()[Integer.parseInt(code) - 1];
            case 2:
                for (String[] type : TRANSACTION_TYPES) {
                    if (type[0].equals(code)) {
                        return type[1];
                    }
                }
                return code;
            case 3:
                for (String[] status : STATUSES) {
                    if (status[0].equals(code)) {
                        return status[1];
                    }
                }
                return code;
            default:
                return code;
        }
    }

    /** Spent this calendar month (debits), in total and on LPG. */
    private static BigDecimal[] spentThisMonth(State.User user) {
        Calendar now = Calendar.getInstance();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal lpg = BigDecimal.ZERO;
        for (State.Txn txn : State.transactions(user.mobile)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(txn.time);
            if (txn.amount.signum() < 0 && calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                total = total.add(txn.amount.negate());
                if (category(txn).equals("lpg")) {
                    lpg = lpg.add(txn.amount.negate());
                }
            }
        }
        return new BigDecimal[]{total, lpg};
    }

    /** Limit rows as ViewLimitFragment reads them by position: limit, then what this month used of it. */
    private static Reply viewLimits(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        boolean kyc = "Approved".equalsIgnoreCase(stringExtra(user, "kyc.status", ""));
        BigDecimal[] spent = spentThisMonth(user);
        String total = kyc ? LIMITS[2][1] : LIMITS[0][1];
        // Rows 0 and 1: the monthly limit and the LPG share spent; rows 2 and 3 the same for the other tier.
        Object[] rows = {
                Reply.obj("limit_Name", LIMITS[0][0], "limit_Value", kyc ? LIMITS[0][1] : total),
                Reply.obj("limit_Name", "Used " + LIMITS[1][0], "limit_Value", kyc ? "0" : spent[1].toPlainString()),
                Reply.obj("limit_Name", LIMITS[2][0], "limit_Value", LIMITS[2][1]),
                Reply.obj("limit_Name", "Used " + LIMITS[3][0], "limit_Value", kyc ? spent[1].toPlainString() : "0"),
                Reply.obj("limit_Name", LIMITS[4][0], "limit_Value", LIMITS[4][1]),
                // Rows 5 and 6 (the KYC status page): the wallet balance limit and the recharge and transaction limit.
                Reply.obj("limit_Name", "Wallet Balance Limit", "limit_Value", kyc ? "200000" : LIMITS[0][1]),
                Reply.obj("limit_Name", "Recharge and Transaction Limit", "limit_Value", total)};
        return Reply.ok(rows);
    }

    /** status 1 when the amount fits the per-transaction and the remaining monthly limit. */
    private static Reply compareLimit(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        BigDecimal amount = new BigDecimal(req.param("amount", "0"));
        boolean kyc = "Approved".equalsIgnoreCase(stringExtra(user, "kyc.status", ""));
        BigDecimal monthly = new BigDecimal(kyc ? LIMITS[2][1] : LIMITS[0][1]);
        BigDecimal left = monthly.subtract(spentThisMonth(user)[0]);
        if (amount.compareTo(new BigDecimal(LIMITS[4][1])) > 0) {
            return Reply.ok(Reply.obj("status", 0, "reason", "The amount is above the limit of Rs. "
                    + LIMITS[4][1] + " per transaction."));
        }
        if (amount.compareTo(left) > 0) {
            return Reply.ok(Reply.obj("status", 0, "reason", "The amount is above your monthly limit left, Rs. "
                    + left.setScale(2, RoundingMode.HALF_UP).toPlainString() + "."));
        }
        return Reply.ok(Reply.obj("status", 1, "reason", "Within limit"));
    }

    /** fuel (petrol/diesel), lpg or other, from the product or title the paying part recorded. */
    private static String category(State.Txn txn) {
        String text = (txn.extra.getOrDefault("product", "") + " " + txn.title).toLowerCase(Locale.ROOT);
        if (text.contains("diesel")) {
            return "diesel";
        }
        if (text.contains("petrol") || text.contains("fuel")) {
            return "petrol";
        }
        if (text.contains("lpg") || text.contains("gas")) {
            return "lpg";
        }
        return "other";
    }

    /** Spending per month of the last six months: diesel, petrol, domestic LPG and the total. */
    private static Reply expenses(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, BigDecimal[]> months = new LinkedHashMap<>();
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -5);
        for (int i = 0; i < 6; i++) {
            months.put(date(month.getTimeInMillis(), "MMMM, yyyy"),
                    new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            month.add(Calendar.MONTH, 1);
        }
        for (State.Txn txn : State.transactions(user.mobile)) {
            BigDecimal[] sums = months.get(date(txn.time, "MMMM, yyyy"));
            if (sums == null || txn.amount.signum() >= 0) {
                continue;
            }
            BigDecimal spent = txn.amount.negate();
            switch (category(txn)) {
                case "diesel":
                    sums[0] = sums[0].add(spent);
                    break;
                case "petrol":
                    sums[1] = sums[1].add(spent);
                    break;
                case "lpg":
                    sums[2] = sums[2].add(spent);
                    break;
                default:
                    break;
            }
            sums[3] = sums[3].add(spent);
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> entry : months.entrySet()) {
            BigDecimal[] sums = entry.getValue();
            rows.add(Reply.obj("diesel", sums[0].doubleValue(), "petrol", sums[1].doubleValue(),
                    "lpG_Domestic", sums[2].doubleValue(), "amount_Spent", sums[3].doubleValue(),
                    "month_Year", entry.getKey()));
        }
        return Reply.ok(rows.toArray());
    }

    // ---- notifications ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> notificationList(State.User user) {
        synchronized (user) {
            return (List<Map<String, Object>>) user.extra.computeIfAbsent("dash.notifications", k -> {
                List<Map<String, Object>> seed = new ArrayList<>();
                addNotification(seed, "Welcome", "Welcome to the app. Pay for fuel, LPG and lubricants from your wallet.");
                addNotification(seed, "Complete your KYC", "Complete your KYC to raise your monthly wallet limit.");
                addNotification(seed, "Happy coins", "Earn happy coins on every fuel payment made from the wallet.");
                return seed;
            });
        }
    }

    /** Adds a notification (newest first); other parts may call this to notify the user. */
    static void notify(State.User user, String title, String text) {
        List<Map<String, Object>> list = notificationList(user);
        synchronized (user) {
            addNotification(list, title, text);
        }
    }

    private static void addNotification(List<Map<String, Object>> list, String title, String text) {
        Map<String, Object> item = new LinkedHashMap<>();
        int id = list.isEmpty() ? 1 : ((Number) list.get(0).get("not_Id")).intValue() + 1;
        item.put("not_Id", id);
        item.put("title", title);
        item.put("notification_Text", text);
        item.put("is_Tapped", false);
        item.put("notification_Date", date(System.currentTimeMillis(), "dd MMM yyyy hh:mm a"));
        list.add(0, item);
    }

    static int unreadCount(State.User user) {
        int unread = 0;
        List<Map<String, Object>> list = notificationList(user);
        synchronized (user) {
            for (Map<String, Object> item : list) {
                if (!Boolean.TRUE.equals(item.get("is_Tapped"))) {
                    unread++;
                }
            }
        }
        return unread;
    }

    private static Reply notifications(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        int page = Math.max(1, Integer.parseInt(req.param("PageNumber", req.param("pageNumber", "1"))));
        List<Map<String, Object>> list = notificationList(user);
        int unread = unreadCount(user);
        List<Object> rows = new ArrayList<>();
        synchronized (user) {
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                Map<String, Object> row = new LinkedHashMap<>(list.get(i));
                row.put("unread_notification_count", unread);
                rows.add(row);
            }
        }
        return Reply.ok(rows.toArray());
    }

    /** Marks the notifications of Not_Id (an array of ids) as read. */
    private static Reply notificationStatus(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        JsonElement ids = req.json.get("Not_Id");
        List<Integer> read = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                read.add(id.getAsInt());
            }
        }
        int marked = 0;
        List<Map<String, Object>> list = notificationList(user);
        synchronized (user) {
            for (Map<String, Object> item : list) {
                if (read.contains(((Number) item.get("not_Id")).intValue()) && !Boolean.TRUE.equals(item.get("is_Tapped"))) {
                    item.put("is_Tapped", true);
                    marked++;
                }
            }
        }
        return Reply.ok(Reply.obj("status", 1, "reason", marked + " notification(s) marked as read"));
    }

    // ---- rewards ----

    private static Reply rewardStatement(Request req) throws ParseException {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Long from = parseDate(req.param("fromDate", ""), false);
        Long to = parseDate(req.param("toDate", ""), true);
        String type = req.param("transaction_type", "");
        JsonArray rows = new JsonArray();
        for (State.Txn txn : State.transactions(user.mobile)) {
            Object coins = txn.extra.get("happy_Coins");
            Object points = txn.extra.get("payback_Points");
            if (coins == null && points == null || from != null && txn.time < from || to != null && txn.time > to) {
                continue;
            }
            String coinType = String.valueOf(txn.extra.getOrDefault("happy_Coin_Type", "Earn"));
            if (!type.isEmpty() && !type.equalsIgnoreCase(coinType) && !"all".equalsIgnoreCase(type)) {
                continue;
            }
            rows.add(Reply.obj("Transaction_Id", txn.id, "Transaction_Date", date(txn.time, "dd MMM yyyy hh:mm a"),
                    "Transaction_Type", txn.title, "HappyCoin_trans_type", coinType,
                    "Transaction_Amount", txn.amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "Payback_Points", points == null ? 0 : Integer.parseInt(String.valueOf(points)),
                    "Payment_Source", "Wallet", "LoyaltyType", coins != null ? "HappyCoins" : "Payback",
                    "Posting_Method", txn.amount.signum() >= 0 ? 2002 : 2001, "Payment_Mode", "Wallet"));
        }
        JsonObject data = Reply.obj("TransactionRewardStatement_List", rows, "Status", rows.size() == 0 ? 0 : 1,
                "Reason", rows.size() == 0 ? "No reward transactions found" : "Success");
        return Reply.envelope(Reply.OK, true, "Success", data);
    }

    private static Reply happyCoinsBalance(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        return Reply.ok(Reply.obj("happycoinsPoints", happyCoins(user), "status", 1,
                "reason", "Success"));
    }

    /** Points wanted: a positive whole number, at most the balance; else the reason why not. */
    private static String checkPoints(String pointsText, int balance) {
        int points;
        try {
            points = Integer.parseInt(pointsText.trim());
        } catch (NumberFormatException e) {
            return "Enter the number of points to redeem";
        }
        if (points <= 0) {
            return "Enter the number of points to redeem";
        }
        if (points > balance) {
            return "You have only " + balance + " points";
        }
        return null;
    }

    /** Redeems happy coins into the wallet at HAPPY_COIN_VALUE rupees a coin. */
    private static Reply happyCoinsRedeem(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String problem = checkPoints(req.param("pointsToBlock", ""), happyCoins(user));
        if (problem != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, problem, Reply.obj("status", 0, "reason", problem));
        }
        int points = Integer.parseInt(req.param("pointsToBlock").trim());
        setIntExtra(user, "dash.happyCoinsUsed", intExtra(user, "dash.happyCoinsUsed", 0) + points);
        State.Txn txn = State.credit(user.mobile, HAPPY_COIN_VALUE.multiply(BigDecimal.valueOf(points)),
                "Happy coins redeemed");
        txn.extra.put("happy_Coins", points);
        txn.extra.put("happy_Coin_Type", "Burn");
        return Reply.ok(redeemRow(user, "Redeemed " + points + " happy coins", null));
    }

    private static JsonObject redeemRow(State.User user, String reason, Integer zillionCoins) {
        return Reply.obj("customer_id", customerId(user), "reason", reason, "status", 1,
                "user_mobile", Long.parseLong(user.mobile), "user_name", user.name,
                "wallet_balance", State.balance(user.mobile).doubleValue(), "zillionCoins", zillionCoins);
    }

    /** Converts happy coins to zillion coins (kept per user) at ZILLION_PER_HAPPY_COIN. */
    private static Reply happyCoinsToZillion(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String problem = checkPoints(req.param("pointsToBlock", ""), happyCoins(user));
        if (problem != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, problem, Reply.obj("status", 0, "reason", problem));
        }
        int points = Integer.parseInt(req.param("pointsToBlock").trim());
        setIntExtra(user, "dash.happyCoinsUsed", intExtra(user, "dash.happyCoinsUsed", 0) + points);
        int zillion = intExtra(user, "dash.zillionCoins", 0) + points * ZILLION_PER_HAPPY_COIN;
        setIntExtra(user, "dash.zillionCoins", zillion);
        JsonObject row = redeemRow(user, "Converted " + points + " happy coins", points * ZILLION_PER_HAPPY_COIN);
        return Reply.envelope(Reply.OK, true, "Success", row);
    }

    private static Reply paybackSendOtp(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        State.issueOtp(user.mobile);
        return Reply.ok(Reply.obj("code", "200", "message", "OTP sent to your registered mobile number"));
    }

    /** Redeems PAYBACK points into the wallet (the app's redeem screen asks for no OTP: it sends its own ids). */
    private static Reply paybackRedeem(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String problem = checkPoints(req.param("pointsToBlock", ""), paybackPoints(user));
        if (problem != null) {
            return Reply.fail(Reply.BUSINESS_ERROR, problem, Reply.obj("status", 0, "reason", problem));
        }
        int points = Integer.parseInt(req.param("pointsToBlock").trim());
        setIntExtra(user, "dash.paybackUsed", intExtra(user, "dash.paybackUsed", 0) + points);
        State.Txn txn = State.credit(user.mobile, PAYBACK_POINT_VALUE.multiply(BigDecimal.valueOf(points)),
                "PAYBACK points redeemed");
        txn.extra.put("payback_Points", points);
        txn.extra.put("payment_Method", "PAYBACK");
        return Reply.ok(redeemRow(user, "Redeemed " + points + " PAYBACK points", null));
    }

    // ---- feedback ----

    private static final String[][] FEEDBACK = {
            {"1", "1", "Payment was slow"}, {"2", "1", "Amount was wrong"}, {"3", "2", "Staff was not helpful"},
            {"4", "3", "Could be faster"}, {"5", "4", "Good service"}, {"6", "5", "Excellent experience"},
            {"7", "1", "Other"}, {"8", "5", "Other"}};

    private static Reply feedbackScale(Request req) {
        JsonArray rows = new JsonArray();
        for (String[] item : FEEDBACK) {
            rows.add(Reply.obj("Feedback_Description_Id", Integer.parseInt(item[0]),
                    "StarPointValue", Integer.parseInt(item[1]), "Description", item[2],
                    "IsText", "Other".equals(item[2])));
        }
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("Status", 1, "Reason", "Success", "TransactionFeedbackListByScale", rows));
    }

    /** Keeps the feedback on the transaction (its statement row then says feedback was given). */
    private static Reply saveFeedback(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        State.Txn txn = State.transaction(req.param("Transactionid", ""));
        if (txn == null || !txn.mobile.equals(user.mobile)) {
            return Reply.envelope(Reply.BUSINESS_ERROR, false, "Transaction not found",
                    Reply.obj("Status", 0, "Reason", "Transaction not found"));
        }
        txn.extra.put("feedback", req.param("transactionFeedbackListScale", "[]"));
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("Status", 1, "Reason", "Thank you for your feedback"));
    }

    // ---- logout ----

    private static Reply logout(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        user.token = null;
        JsonObject device = Reply.obj("IsBioMetricID", false, "IsFaceID", false, "IsFingerID", false);
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("Login_Device_Info", device, "status", 1, "reason", "Logged out"));
    }
}
