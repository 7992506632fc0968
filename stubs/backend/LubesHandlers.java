// Part of the backend stand-in (see Backend.java): the LUBES part's endpoints (lubes shop and lubes loyalty).
// Shop: the oil guide catalogue (vehicle type -> company -> model -> fuel -> lube list), the product list of a
// distributor, pincode checks, the cart (a saved order waits in the cart and debits nothing until it is paid),
// delivery addresses, order history and details, contact info and FAQ. Loyalty: customer types, validation,
// registration, points (earned by scanning product QR codes), redeem modes and redemption, Gyftr tokens.
// The user's data lives in State.User.extra under "lubes.*" keys.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LubesHandlers {
    private LubesHandlers() {
    }

    /** vehicle type -> company -> model -> fuel -> recommended lubes (brand name, link). */
    private static final Map<String, Map<String, Map<String, Map<String, List<String>>>>> CATALOGUE = new LinkedHashMap<>();
    /** Distributor by the first two digits of the pincode: {distributor code, merchant id, state, district}. */
    private static final Map<String, String[]> AREAS = new LinkedHashMap<>();
    /** The product list of every distributor: {category id, product id, name, parent id, volume, unit, price}. */
    private static final List<Object[]> PRODUCTS = new ArrayList<>();
    /** Points one product QR code earns; the code's serial number must start with "HPL". */
    static final int POINTS_PER_SCAN = 50;
    /** Ids of carts, orders, addresses and loyalty entries (the app reads them as Int). */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    static {
        lube("Two Wheeler", "Hero", "Splendor Plus", "Petrol", "HP Racer 4T 20W-40");
        lube("Two Wheeler", "Hero", "Splendor Plus", "Petrol", "HP Racer Premium 10W-30");
        lube("Two Wheeler", "Honda", "Activa 6G", "Petrol", "HP Racer Scooter 10W-30");
        lube("Two Wheeler", "Bajaj", "Pulsar 150", "Petrol", "HP Racer 4T 20W-50");
        lube("Four Wheeler", "Maruti Suzuki", "Swift", "Petrol", "HP Milcy Turbo 5W-30");
        lube("Four Wheeler", "Maruti Suzuki", "Swift", "Diesel", "HP Milcy Turbo 15W-40");
        lube("Four Wheeler", "Maruti Suzuki", "Baleno", "Petrol", "HP Milcy Turbo 5W-30");
        lube("Four Wheeler", "Hyundai", "Creta", "Petrol", "HP Milcy Synthetic 5W-40");
        lube("Four Wheeler", "Hyundai", "Creta", "Diesel", "HP Milcy Turbo 15W-40");
        lube("Commercial Vehicle", "Tata", "Ace", "Diesel", "HP Milcy Turbo 15W-40");
        lube("Commercial Vehicle", "Ashok Leyland", "Dost", "Diesel", "HP Milcy Super 20W-40");

        AREAS.put("40", new String[]{"11400", "MER4000001", "27", "Maharashtra", "1", "Mumbai"});
        AREAS.put("41", new String[]{"11410", "MER4100001", "27", "Maharashtra", "2", "Pune"});
        AREAS.put("11", new String[]{"21110", "MER1100001", "7", "Delhi", "3", "New Delhi"});
        AREAS.put("56", new String[]{"31560", "MER5600001", "29", "Karnataka", "4", "Bengaluru"});
        AREAS.put("60", new String[]{"41600", "MER6000001", "33", "Tamil Nadu", "5", "Chennai"});

        PRODUCTS.add(new Object[]{1, 1, "Engine Oil", 0, 0.0, "", 0.0});
        PRODUCTS.add(new Object[]{2, 2, "Gear Oil", 0, 0.0, "", 0.0});
        PRODUCTS.add(new Object[]{1, 101, "HP Racer 4T 20W-40", 1, 1.0, "L", 385.0});
        PRODUCTS.add(new Object[]{1, 102, "HP Racer 4T 20W-40", 1, 0.9, "L", 350.0});
        PRODUCTS.add(new Object[]{1, 103, "HP Milcy Turbo 15W-40", 1, 5.0, "L", 1520.0});
        PRODUCTS.add(new Object[]{1, 104, "HP Milcy Turbo 15W-40", 1, 1.0, "L", 330.0});
        PRODUCTS.add(new Object[]{2, 201, "HP Gear Oil EP 90", 2, 1.0, "L", 290.0});
    }

    private static void lube(String vehicle, String company, String model, String fuel, String brand) {
        CATALOGUE.computeIfAbsent(vehicle, k -> new LinkedHashMap<>())
                .computeIfAbsent(company, k -> new LinkedHashMap<>())
                .computeIfAbsent(model, k -> new LinkedHashMap<>())
                .computeIfAbsent(fuel, k -> new ArrayList<>())
                .add(brand);
    }

    static void register(Router r) {
        r.app("lubes/get_vehicle_type_list", LubesHandlers::vehicleTypes);
        r.app("lubes/get_company_list_by_vehicle_type", LubesHandlers::companies);
        r.app("lubes/get_model_list_by_company_vehicle_type", LubesHandlers::models);
        r.app("lubes/get_fuel_list_by_model_company_vehicle_type", LubesHandlers::fuels);
        r.app("lubes/get_lube_list_by_fuel_model_company_vehicle_type", LubesHandlers::lubes);
        r.app("settings/get_all_products", LubesHandlers::products);
        r.app("lubes/get_distributor_by_pincode", LubesHandlers::distributors);
        r.app("lubes/Validate_Pincode", LubesHandlers::validatePincode);
        r.app("lubes/save_lubes_order", LubesHandlers::saveOrder);
        r.app("lubes/get_saved_lubes_cart", LubesHandlers::cart);
        r.app("lubes/update_product_quantity_in_cart", LubesHandlers::updateCart);
        r.app("lubes/delete_lubes_cart", LubesHandlers::deleteCart);
        r.app("user/get_customer_delivery_address", LubesHandlers::addresses);
        r.app("user/Save_Customer_Delivery_Address", LubesHandlers::saveAddress);
        r.app("lubes/get_order_history_by_mobileno", LubesHandlers::orderHistory);
        r.app("lubes/get_order_detail_by_order_id", LubesHandlers::orderDetail);
        r.app("lubes/lubes_contact_info", LubesHandlers::contactInfo);
        r.app("lubes/Get_all_faq_lube", LubesHandlers::faq);
        r.app("lubes/Lube_Loyalty_Get_Customer_Type_List", LubesHandlers::customerTypes);
        r.app("lubes/Lube_Loyalty_Validate_Customer", LubesHandlers::validateCustomer);
        r.app("lubes/Lube_Loyality_Register_Customer", LubesHandlers::registerCustomer);
        r.app("lubes/Lube_Loyalty_Get_Points_Summary", LubesHandlers::pointsSummary);
        r.app("lubes/Lube_Loyalty_Get_Retrieve_Points", LubesHandlers::retrievePoints);
        r.app("lubes/get_lube_point_balance", LubesHandlers::pointBalance);
        r.app("lubes/Lube_Loyalty_ScanQR_And_EarnPoints", LubesHandlers::scanAndEarn);
        r.app("lubes/Lube_Loyalty_Get_RedeemMode", LubesHandlers::redeemModes);
        r.app("lubes/Lube_Loyalty_Redeem_Points", LubesHandlers::redeemLoyaltyPoints);
        r.app("lubes/redeem_lube_points", LubesHandlers::redeemLubePoints);
        r.app("lubes/map_retailer_mechanic", LubesHandlers::mapRetailerMechanic);
    }

    // ---- the user and their data ----

    /** The caller: by the bearer token, else by the mobile number the body names. */
    static State.User user(Request req) {
        String auth = req.header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            State.User byToken = State.userByToken(auth.substring(7).trim());
            if (byToken != null) {
                return byToken;
            }
        }
        for (String key : new String[]{"mobile_No", "mobileno", "mobile_no", "MobileNumber", "mobileNumber", "userid"}) {
            String mobile = req.param(key);
            if (mobile != null && State.user(mobile) != null) {
                return State.user(mobile);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(State.User user, String key) {
        synchronized (user) {
            return (List<Map<String, Object>>) user.extra.computeIfAbsent(key, k -> new ArrayList<Map<String, Object>>());
        }
    }

    private static Reply noUser() {
        return Reply.fail(Reply.BUSINESS_ERROR, "Unauthorized Access").status(401);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
    }

    // ---- oil guide ----

    private static Reply vehicleTypes(Request req) {
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("Vehicle_List", new ArrayList<>(CATALOGUE.keySet())));
    }

    private static Reply companies(Request req) {
        Map<String, ?> companies = CATALOGUE.get(req.param("vehicle_Type", ""));
        if (companies == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select a valid vehicle type");
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("Company_List", new ArrayList<>(companies.keySet())));
    }

    private static Map<String, Map<String, List<String>>> modelsOf(Request req) {
        Map<String, Map<String, Map<String, List<String>>>> companies = CATALOGUE.get(req.param("vehicle_Type", ""));
        return companies == null ? null : companies.get(req.param("company_Type", ""));
    }

    private static Reply models(Request req) {
        Map<String, Map<String, List<String>>> models = modelsOf(req);
        if (models == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select a valid company");
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("Model_List", new ArrayList<>(models.keySet())));
    }

    private static Reply fuels(Request req) {
        Map<String, Map<String, List<String>>> models = modelsOf(req);
        Map<String, List<String>> fuels = models == null ? null : models.get(req.param("model_Type", ""));
        if (fuels == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select a valid model");
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("Fuel_List", new ArrayList<>(fuels.keySet())));
    }

    private static Reply lubes(Request req) {
        Map<String, Map<String, List<String>>> models = modelsOf(req);
        Map<String, List<String>> fuels = models == null ? null : models.get(req.param("model_Type", ""));
        List<String> brands = fuels == null ? null : fuels.get(req.param("fuel_Type", ""));
        if (brands == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No lubricant found for this vehicle");
        }
        List<JsonObject> list = new ArrayList<>();
        int id = 1;
        for (String brand : brands) {
            list.add(Reply.obj("Id", id++,
                    "Lube_Brand_Link", "https://lubes.example/products/" + brand.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]+", "-"),
                    "Model", req.param("model_Type"), "Company", req.param("company_Type"),
                    "FuelType", req.param("fuel_Type"), "VehicleType", req.param("vehicle_Type"),
                    "ModifyDate", today(), "BSVI_Lube", brand));
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("Lube_List", list));
    }

    // ---- products, distributors, pincodes ----

    private static String[] area(String pincode) {
        if (pincode == null || !pincode.matches("[1-9][0-9]{5}")) {
            return null;
        }
        return AREAS.get(pincode.substring(0, 2));
    }

    private static String[] areaOfMerchant(String merchantId) {
        for (String[] area : AREAS.values()) {
            if (area[1].equals(merchantId)) {
                return area;
            }
        }
        return null;
    }

    private static Reply products(Request req) {
        // A distributor, or a retailer whose QR code sells lubricants (paid by QR from the Lubes screen).
        String merchantId = req.param("merchant_Id", "");
        String[] retailer = QrHandlers.merchant(merchantId);
        if (areaOfMerchant(merchantId) == null && (retailer == null || !retailer[4].contains("Lubricants"))) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No products found for this distributor");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            list.add(Reply.obj("category_ID", p[0], "productID", p[1], "productName", p[2], "productTypeID", 1,
                    "productParentID", p[3], "volume", p[4], "unit", p[5], "price", p[6]));
        }
        return Reply.ok(list.toArray());
    }

    private static Reply distributors(Request req) {
        String[] area = area(req.param("pinCode"));
        if (area == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No distributor is serving this pincode");
        }
        return Reply.ok(Reply.obj("distributorCode", Integer.parseInt(area[0]), "merchantId", area[1]));
    }

    private static Reply validatePincode(Request req) {
        String[] area = area(req.param("pinCode"));
        if (area == null) {
            return Reply.envelope(Reply.OK, true, "Success",
                    Reply.obj("pinode_District_List", new ArrayList<>(), "reason", "Delivery is not available at this pincode",
                            "status", 0));
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj(
                "pinode_District_List", List.of(Reply.obj("district_Code", Integer.parseInt(area[4]), "district_Name", area[5])),
                "reason", "Valid pincode", "state_Code", Integer.parseInt(area[2]), "state_Name", area[3], "status", 1));
    }

    // ---- cart and orders: a saved order waits in the cart until it is paid ----

    private static Map<String, Object> order(State.User user, String cartOrOrderId) {
        for (Map<String, Object> order : list(user, "lubes.orders")) {
            if (String.valueOf(order.get("cart_Id")).equals(cartOrOrderId)
                    || String.valueOf(order.get("order_Id")).equals(cartOrOrderId)) {
                return order;
            }
        }
        return null;
    }

    private static Reply saveOrder(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        int quantity = number(req.param("quantity", ""), 0);
        double price = decimal(req.param("amount", ""));
        if (quantity <= 0 || price <= 0) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter a valid quantity and amount");
        }
        if (areaOfMerchant(req.param("Merchant_Id", "")) == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please select a distributor first");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        int id = NEXT_ID.incrementAndGet();
        order.put("cart_Id", id);
        order.put("order_Id", "LUB" + id);
        order.put("product_Id", number(req.param("product_id", ""), 0));
        order.put("product_Name", req.param("product", ""));
        order.put("category", req.param("category", ""));
        order.put("size", req.param("size", ""));
        order.put("quantity", quantity);
        order.put("price", price);
        order.put("distributor_Code", req.param("Distributor_Code", ""));
        order.put("merchant_Id", req.param("Merchant_Id", ""));
        order.put("order_Date", today());
        order.put("order_Status", "Saved");
        order.put("payment_Status", "Pending");
        order.put("payment_Mode", "");
        order.put("transaction_Id", "");
        order.put("in_Cart", true);
        list(user, "lubes.orders").add(order);
        return Reply.ok(Reply.obj("cart_Id", order.get("cart_Id"), "product_Id", order.get("product_Id"),
                "quantity", String.valueOf(quantity)));
    }

    private static Reply cart(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        List<JsonObject> lines = new ArrayList<>();
        for (Map<String, Object> o : list(user, "lubes.orders")) {
            if (Boolean.TRUE.equals(o.get("in_Cart"))) {
                lines.add(Reply.obj("distributor_Code", o.get("distributor_Code"), "merchant_Id", o.get("merchant_Id"),
                        "price", o.get("price"), "product_Id", o.get("product_Id"), "product_Name", o.get("product_Name"),
                        "quantity", String.valueOf(o.get("quantity")), "cart_Id", o.get("cart_Id"), "size", o.get("size")));
            }
        }
        if (lines.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Your cart is empty");
        }
        return Reply.ok(lines.toArray());
    }

    private static Reply updateCart(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> order = order(user, req.param("Cart_Id", ""));
        int quantity = number(req.param("quantity", ""), 0);
        if (order == null || !Boolean.TRUE.equals(order.get("in_Cart"))) {
            return Reply.ok(Reply.obj("reason", "This item is no longer in your cart", "status", 0));
        }
        if (quantity <= 0) {
            return Reply.ok(Reply.obj("reason", "Please enter a valid quantity", "status", 0));
        }
        order.put("quantity", quantity);
        return Reply.ok(Reply.obj("reason", "Cart updated successfully", "status", 1));
    }

    private static Reply deleteCart(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> order = order(user, req.param("Cart_Id", ""));
        if (order == null || !Boolean.TRUE.equals(order.get("in_Cart"))) {
            return Reply.ok(Reply.obj("reason", "This item is no longer in your cart", "status", 0));
        }
        list(user, "lubes.orders").remove(order);
        return Reply.ok(Reply.obj("reason", "Item removed from your cart", "status", 1));
    }

    /**
     * Marks a saved order (by cart or order id) as paid: it leaves the cart and shows as placed in the history. For
     * the payment part's handler once a lubes payment succeeds.
     */
    static boolean markPaid(String mobile, String cartOrOrderId, String paymentMode, String transactionId) {
        State.User user = State.user(mobile);
        Map<String, Object> order = user == null ? null : order(user, cartOrOrderId);
        if (order == null) {
            return false;
        }
        order.put("in_Cart", false);
        order.put("order_Status", "Placed");
        order.put("payment_Status", "Paid");
        order.put("payment_Mode", paymentMode);
        order.put("transaction_Id", transactionId);
        return true;
    }

    private static double total(Map<String, Object> o) {
        return ((Number) o.get("price")).doubleValue() * ((Number) o.get("quantity")).intValue();
    }

    private static Reply orderHistory(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        List<Map<String, Object>> orders = list(user, "lubes.orders");
        if (orders.isEmpty()) {
            return Reply.envelope(Reply.BUSINESS_ERROR, false, "No orders found",
                    Reply.obj("getOrderHistorybyMobileno_Status", List.of(Reply.obj("reason", "No orders found", "status", 0))));
        }
        List<JsonObject> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Map<String, Object> o = orders.get(i);
            list.add(Reply.obj("amount", total(o), "bill_Number", "", "delivery_Status",
                    "Paid".equals(o.get("payment_Status")) ? "In Process" : "Not Dispatched",
                    "discount", 0.0, "net_Amount", total(o), "order_Date", o.get("order_Date"),
                    "order_Status", o.get("order_Status"), "payment_Mode", o.get("payment_Mode"),
                    "payment_Status", o.get("payment_Status"), "product_Id", String.valueOf(o.get("product_Id")),
                    "product_Name", o.get("product_Name"), "quantity", o.get("quantity"),
                    "transaction_Id", o.get("transaction_Id"), "order_Number", o.get("order_Id")));
        }
        return Reply.ok(list.toArray());
    }

    private static Reply orderDetail(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> o = order(user, req.param("order_Id", ""));
        if (o == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Order not found");
        }
        String[] area = areaOfMerchant(String.valueOf(o.get("merchant_Id")));
        Map<String, Object> address = list(user, "lubes.addresses").isEmpty() ? null : list(user, "lubes.addresses").get(0);
        JsonObject detail = Reply.obj("awB_No", "", "bill_Number", "",
                "customer_Address", address == null ? "" : address.get("address1") + ", " + address.get("city"),
                "customer_Name", user.name, "customer_Pincode", address == null ? "" : String.valueOf(address.get("pinCode")),
                "customer_State", address == null ? "" : address.get("state"), "discount", 0.0,
                "distributor_Address", area == null ? "" : area[5] + ", " + area[3],
                "distributor_Code", String.valueOf(o.get("distributor_Code")), "distributor_Contact_No", "1800233555",
                "distributor_Email", "lubes@distributor.example", "distributor_Name", area == null ? "" : "HP Lubes " + area[5],
                "modification_Date", o.get("order_Date"),
                "merchant_Id", o.get("merchant_Id"), "net_Amount", total(o), "order_Status", o.get("order_Status"),
                "order_Id", o.get("order_Id"), "payment_Mode", o.get("payment_Mode"),
                "payment_Status", o.get("payment_Status"), "product_Id", String.valueOf(o.get("product_Id")),
                "product_Name", o.get("product_Name"), "quantity", o.get("quantity"), "remarks", "",
                "total_Amount", total(o), "transaction_Id", o.get("transaction_Id"));
        JsonObject status = Reply.obj("awB_No", "", "date", o.get("order_Date"), "order_Status", o.get("order_Status"),
                "remarks", "Paid".equals(o.get("payment_Status")) ? "Payment received" : "Awaiting payment");
        return Reply.envelope(Reply.OK, true, "Success",
                Reply.obj("getOrderDetailbyOrderId", List.of(detail), "status_Info", List.of(status)));
    }

    // ---- delivery addresses ----

    private static Reply addresses(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        List<Map<String, Object>> addresses = list(user, "lubes.addresses");
        if (addresses.isEmpty()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "No address found");
        }
        return Reply.ok(addresses.toArray());
    }

    private static Reply saveAddress(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        String pincode = req.param("pincode", "");
        String[] area = area(pincode);
        if (req.param("address1", "").isBlank() || req.param("firstName", "").isBlank()) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Please enter the name and address");
        }
        if (area == null) {
            return Reply.fail(Reply.BUSINESS_ERROR, "Delivery is not available at this pincode");
        }
        String mobile = req.param("delivery_mobile_no", user.mobile);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("building_no", "");
        address.put("city", req.param("city", area[5]));
        address.put("district", area[5]);
        address.put("house_no", "");
        address.put("landmark", req.param("address3", ""));
        address.put("mobile_No", Long.parseLong(mobile.replaceAll("\\D", "").isEmpty() ? "0" : mobile.replaceAll("\\D", "")));
        address.put("name", (req.param("title", "") + " " + req.param("firstName", "") + " " + req.param("lastName", "")).trim());
        address.put("pinCode", Integer.parseInt(pincode));
        address.put("state", area[3]);
        address.put("address1", req.param("address1", ""));
        address.put("address2", req.param("address2", ""));
        address.put("address3", req.param("address3", ""));
        address.put("address4", req.param("address4", ""));
        address.put("street", req.param("address2", ""));
        address.put("addressID", NEXT_ID.incrementAndGet());
        list(user, "lubes.addresses").add(0, address);
        return Reply.ok(Reply.obj("reason", "Address saved successfully", "status", 1, "addressID", address.get("addressID")));
    }

    // ---- contact, FAQ ----

    private static Reply contactInfo(Request req) {
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj(
                "corporateOfficeAddress", "Lubes Division, 17 Marine Drive, Mumbai 400020",
                "customerSupportNumber", "1800233555", "emailId", "lubes.care@support.example",
                "reason", "", "status", "1", "website", "https://lubes.example"));
    }

    private static Reply faq(Request req) {
        return Reply.ok(
                Reply.obj("question", "How do I find the right oil for my vehicle?", "createdOn", "01/01/2024",
                        "answer", "Open Lubes, choose Recommendation and select your vehicle type, company, model and fuel."),
                Reply.obj("question", "When is my order delivered?", "createdOn", "01/01/2024",
                        "answer", "The distributor serving your pincode delivers paid orders within five working days."),
                Reply.obj("question", "How do I earn loyalty points?", "createdOn", "01/01/2024",
                        "answer", "Scan the QR code inside the product pack from the Lubes loyalty screen."));
    }

    // ---- loyalty ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> loyalty(State.User user) {
        synchronized (user) {
            return (Map<String, Object>) user.extra.computeIfAbsent("lubes.loyalty", k -> new LinkedHashMap<String, Object>());
        }
    }

    /** The app's loyalty type ids: 64502 retailer, 64503 mechanic/customer (older "1"/"2" too). */
    private static boolean mechanic(String id) {
        return "2".equals(id) || "64503".equals(id);
    }

    private static String loyaltyType(String id) {
        return mechanic(id) ? "Mechanic" : "Retailer";
    }

    private static Reply customerTypes(Request req) {
        String type = req.param("TypeOfLoyaltyID", "1");
        List<JsonObject> list = mechanic(type)
                ? List.of(Reply.obj("customer_Type_Name", "Two Wheeler Mechanic", "customer_Type_Id", 21),
                Reply.obj("customer_Type_Name", "Four Wheeler Mechanic", "customer_Type_Id", 22))
                : List.of(Reply.obj("customer_Type_Name", "Lubes Retailer", "customer_Type_Id", 11),
                Reply.obj("customer_Type_Name", "Auto Parts Shop", "customer_Type_Id", 12));
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("get_Customer_Type_List", list, "status", 1, "reason", null));
    }

    private static Reply validateCustomer(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> loyalty = loyalty(user);
        boolean registered = loyalty.containsKey("type");
        String typeId = String.valueOf(loyalty.getOrDefault("type", "0"));
        // The status is the program the customer is in, as the app reads it: "R" retailer, "C" mechanic/customer,
        // "N" none.
        JsonObject inner = Reply.obj("status", registered ? (mechanic(typeId) ? "C" : "R") : "N",
                "message", registered ? "Customer is registered" : "Customer is not registered",
                "Response", Reply.obj("MobileNumber", user.mobile, "TypeOfLoyalty", registered ? loyaltyType(typeId) : "",
                        "typeOfLoyaltyID", number(typeId, 0), "lube_Retailer_Status", registered ? "Approved" : null));
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("response", inner, "apI_Status", true,
                "apI_Message", "Success"));
    }

    private static Reply registerCustomer(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> loyalty = loyalty(user);
        String first = req.param("firstName", "");
        String pincode = req.param("postalcode", "");
        String status;
        String message;
        if (loyalty.containsKey("type")) {
            status = "0";
            message = "You are already registered for the loyalty program";
        } else if (first.isBlank() || !pincode.matches("[1-9][0-9]{5}")) {
            status = "0";
            message = "Please enter your name and a valid pincode";
        } else {
            loyalty.put("type", req.param("TypeOfLoyaltyID", "1"));
            loyalty.put("customerType", req.param("typeOfCustomer", ""));
            loyalty.put("district", req.param("district", ""));
            loyalty.put("districtId", req.param("districtId", ""));
            loyalty.put("name", (first + " " + req.param("lastName", "")).trim());
            loyalty.put("earned", 0);
            loyalty.put("redeemed", 0);
            status = "1";
            message = "Registration successful";
        }
        JsonObject inner = Reply.obj("Status", status, "Message", message,
                "Response", Reply.obj("AuthenticationKey", "1".equals(status) ? State.nextId("LYL") : ""),
                "isApproved", "1".equals(status) ? "1" : "0");
        return Reply.envelope(Reply.OK, true, message, Reply.obj("response", inner, "apI_Status", true,
                "apI_Message", message));
    }

    private static int points(Map<String, Object> loyalty, String key) {
        return ((Number) loyalty.getOrDefault(key, 0)).intValue();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> history(Map<String, Object> loyalty) {
        return (List<Map<String, Object>>) loyalty.computeIfAbsent("history", k -> new ArrayList<Map<String, Object>>());
    }

    private static Reply notRegistered() {
        return Reply.fail(Reply.BUSINESS_ERROR, "Please register for the lubes loyalty program first");
    }

    private static Reply pointsSummary(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> loyalty = loyalty(user);
        if (!loyalty.containsKey("type")) {
            return notRegistered();
        }
        List<JsonObject> earned = new ArrayList<>();
        List<JsonObject> redeemed = new ArrayList<>();
        for (Map<String, Object> h : history(loyalty)) {
            int pts = ((Number) h.get("points")).intValue();
            JsonObject row = Reply.obj("TransactionID", h.get("id"), "DateTime", h.get("date"), "Description", h.get("text"),
                    "EarnedPoints", pts > 0 ? pts : null, "RedeemedPoints", pts < 0 ? -pts : null);
            (pts > 0 ? earned : redeemed).add(row);
        }
        // ResponseObject and ResponseDetails (the app's models) read these keys capitalised.
        JsonObject inner = Reply.obj("Status", "1", "Message", "Success",
                "Response", Reply.obj("EarnedPointsSummary", earned, "RedeemedPointsSummary", redeemed));
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("response", inner, "apiStatus", true,
                "apiMessage", "Success"));
    }

    private static Reply retrievePoints(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> loyalty = loyalty(user);
        if (!loyalty.containsKey("type")) {
            return notRegistered();
        }
        int earned = points(loyalty, "earned");
        int redeemed = points(loyalty, "redeemed");
        // Responsee (the app's model) reads these three keys capitalised.
        JsonObject inner = Reply.obj("Status", "1", "Message", "Success", "Response", Reply.obj(
                "earnedPoints", earned, "consumedPoints", redeemed, "lubePoints", earned - redeemed,
                "totalBalanced", earned - redeemed));
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("response", inner, "apI_Status", true,
                "apI_Message", "Success"));
    }

    private static Reply pointBalance(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> loyalty = loyalty(user);
        int balance = points(loyalty, "earned") - points(loyalty, "redeemed");
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("HappyCoinsConvert", balance / 2, "LubePointsBalance", (double) balance,
                "reason", loyalty.containsKey("type") ? "Success" : "Not registered for the loyalty program",
                "status", loyalty.containsKey("type") ? 1 : 0));
    }

    private static void addHistory(Map<String, Object> loyalty, int pts, String text) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("id", NEXT_ID.incrementAndGet());
        h.put("date", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(new Date()));
        h.put("text", text);
        h.put("points", pts);
        history(loyalty).add(0, h);
    }

    private static Reply scanAndEarn(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> loyalty = loyalty(user);
        String serial = req.param("QRSerialNumber", "");
        String status;
        String message;
        int earnedNow = 0;
        @SuppressWarnings("unchecked")
        List<String> scanned = (List<String>) loyalty.computeIfAbsent("scanned", k -> new ArrayList<String>());
        if (!loyalty.containsKey("type")) {
            status = "0";
            message = "Please register for the lubes loyalty program first";
        } else if (!serial.startsWith("HPL") || serial.length() < 8) {
            status = "0";
            message = "This QR code is not a valid lubes product code";
        } else if (scanned.contains(serial)) {
            status = "0";
            message = "This QR code has already been scanned";
        } else {
            scanned.add(serial);
            earnedNow = POINTS_PER_SCAN;
            loyalty.put("earned", points(loyalty, "earned") + earnedNow);
            addHistory(loyalty, earnedNow, "Points earned for product " + serial);
            status = "1";
            message = "Congratulations! You have earned " + earnedNow + " points";
        }
        if (!"1".equals(status)) {
            return refuse(message);
        }
        int balance = points(loyalty, "earned") - points(loyalty, "redeemed");
        JsonObject inner = Reply.obj("status", status, "message", message, "isApproved", "1",
                "Response", Reply.obj("earnedPoints", earnedNow, "totalBalancePoints", balance));
        // The data is itself an envelope (LubesScannerResponse) around the loyalty service's answer.
        JsonObject scan = Reply.obj("success", true, "status_Code", Reply.OK, "message", message,
                "method_Name", "Lube_Loyalty_ScanQR_And_EarnPoints",
                "data", Reply.obj("response", inner, "apI_Status", true, "apI_Message", message), "model_State", null);
        return Reply.envelope(Reply.OK, true, message, scan);
    }

    /** The loyalty's redeem modes, by the ids the app routes on: 67201 points to the wallet, 67202 to happy coins. */
    private static Reply redeemModes(Request req) {
        return Reply.ok(Reply.obj("redeem_Mode_Id", 67201, "redeem_Mode", "Wallet", "status_Flag", 1, "reason", ""),
                Reply.obj("redeem_Mode_Id", 67202, "redeem_Mode", "Happy Coins", "status_Flag", 1, "reason", ""));
    }

    /**
     * Redeems points: "Wallet" credits the wallet one rupee for two points; the loyalty screen's conversion (mode
     * 67202) credits the wallet at the lube coin rate the app settings give (DashHandlers.LUBE_COIN_VALUE), the
     * points-to-wallet mode 67201 at the settings' points-to-amount rate (DashHandlers.LUBE_POINT_VALUE); other
     * modes only use up the points. A refusal answers success false with the reason.
     */
    private static Reply redeem(State.User user, String pointsText, String mode) {
        Map<String, Object> loyalty = loyalty(user);
        int pts = number(pointsText == null ? "" : pointsText.replaceAll("\\.0+$", ""), 0);
        int balance = points(loyalty, "earned") - points(loyalty, "redeemed");
        if (!loyalty.containsKey("type")) {
            return refuse("Please register for the lubes loyalty program first");
        }
        if (pts <= 0 || pts > balance) {
            return refuse("You do not have enough points to redeem");
        }
        loyalty.put("redeemed", points(loyalty, "redeemed") + pts);
        BigDecimal rupees = "67202".equals(mode) ? DashHandlers.LUBE_COIN_VALUE.multiply(BigDecimal.valueOf(pts))
                : "67201".equals(mode) ? DashHandlers.LUBE_POINT_VALUE.multiply(BigDecimal.valueOf(pts))
                : "Wallet".equalsIgnoreCase(mode) || "1".equals(mode) ? BigDecimal.valueOf(pts).divide(BigDecimal.valueOf(2)) : null;
        addHistory(loyalty, -pts, "Points redeemed to " + (rupees == null ? mode : "Wallet"));
        String message = pts + " points redeemed successfully";
        if (rupees != null) {
            State.credit(user.mobile, rupees, "Lubes points redeemed");
            message = pts + " points converted to Rs. " + rupees.setScale(2, RoundingMode.HALF_UP).toPlainString()
                    + " in your wallet" + ("67201".equals(mode) ? "" : ". Buy gift vouchers with it?");
        }
        // Data (the app's model): the new wallet balance and, under response, the points left.
        return Reply.envelope(Reply.OK, true, message, Reply.obj("reason", message, "status", 1,
                "wallet_balance", State.balance(user.mobile).doubleValue(),
                "response", Reply.obj("redeemedPoints", (double) pts, "totalBalancePoints", (double) (balance - pts))));
    }

    private static Reply refuse(String reason) {
        return Reply.envelope(Reply.BUSINESS_ERROR, false, reason, Reply.obj("reason", reason, "status", 0));
    }

    private static Reply redeemLoyaltyPoints(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        return redeem(user, req.param("redeemPoints"), req.param("Redeem_Mode", req.param("redeemType", "Wallet")));
    }

    private static Reply redeemLubePoints(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        return redeem(user, req.param("redeemPoints", req.param("points")), "Wallet");
    }

    private static Reply mapRetailerMechanic(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        Map<String, Object> loyalty = loyalty(user);
        if (!loyalty.containsKey("type")) {
            return Reply.envelope(Reply.OK, true, "Success", Reply.obj("reason", "Please register for the lubes loyalty program first", "status", 0));
        }
        String other = req.param("retailerMobile", req.param("mechanicMobile", req.param("mobile", "")));
        if (!other.isEmpty()) {
            loyalty.put("mapped", other);
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("reason", "Mapped successfully", "status", 1));
    }

    private static Reply gyftrToken(Request req) {
        State.User user = user(req);
        if (user == null) {
            return noUser();
        }
        return Reply.envelope(Reply.OK, true, "Success", Reply.obj("token", State.nextId("GYFTR" + user.mobile.substring(Math.max(0, user.mobile.length() - 4)))));
    }

    // core: one product of the list by its product id ({category id, product id, name, parent id, volume, unit,
    // price}), or null
    static Object[] product(int productId) {
        for (Object[] p : PRODUCTS) {
            if (((Integer) p[1]) == productId) {
                return p;
            }
        }
        return null;
    }
}
