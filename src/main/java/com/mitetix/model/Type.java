/*
 * Enum of the app's feature and menu entries, each bound to a fixed display title that getTitle
 * returns. The constant is the identity and the title is only display text, which is not unique.
 * BUY_FUEL and CONTACT_US_FUEL both give "Fuel", and BUY_LUBES and CONTACT_US_LUBES both give
 * "Lubes". PAY_BY_QR_CODE and LUBES_PAY_BY_QR_CODE share "Pay by QR Code", and
 * SUVIDHA_FREE_STOVE_SERVICE and SUVIDHA_CLUB_MECHANIC_SERVICE share "Free Stove Services".
 * Looking up a constant by its title can therefore match more than one entry.
 */
package com.mitetix.model;

public enum Type {
    /**
     * values() and ordinal() follow declaration order, so inserting or reordering constants shifts
     * the ordinal of every later one. Any stored ordinal would then point at a different entry.
     */
    BUY_FUEL("Fuel"),
    BUY_LPG("LPG"),
    BUY_LUBES("Lubes"),
    BUY_GROCERIES("Groceries"),
    BUY_TPAP("TPAP"),
    BUY_REWARD_STATEMENT("Reward Statement"),
    BUY_REV_YOUR_SOUL("Rev Your Soul"),
    PAY_YOUR_FRIEND("Pay Your Friend"),
    PAY_BY_PAYCODE("Pay by Paycode"),
    PAY_BY_QR_CODE("Pay by QR Code"),
    INSTA_VOUCHERS("Insta Vouchers"),
    ZILLION_COINS("Redeem Zillion"),
    PAY_BY_FASTAG("Pay By FASTag"),
    PAYBACK_REDEMPTION("PAYBACK Redemption"),
    VIEW_STATEMENT("View Statement"),
    FASTLANE("Tap & Pay"),
    BUY_INSTAFUEL("Instafuel"),
    PAY_WITH_TONE("Pay with tone"),
    CHARGE_GRID("Charge Grid"),
    MY_HOME_BOOK_GAS("Book My HP Gas"),
    /**
     * Its title differs from SUVIDHA_LEAKAGE_COMPLAINT only in letter case, so a case-insensitive
     * title match hits both.
     */
    MY_HOME_LEAKAGE("Leakage complaint"),
    MY_HOME_SUVIDHA("Suvidha"),
    MY_HOME_APPU("Appu"),
    MY_VEHICLE_PRESET("Preset"),
    MY_VEHICLE_FASTTAG("FASTag"),
    MY_VEHICLE_INSURANCE("Insurance"),
    E_20_PETROL("E-20 Petrol"),
    MY_VEHICLE_ROAD_TRIP("Road Trip"),
    BOOK_SLOT("Book Slot"),
    VEHICLE_SETTING("Vehicle Setting"),
    CONTACT_US_FUEL("Fuel"),
    CONTACT_US_GAS("Gas"),
    CONTACT_US_LUBES("Lubes"),
    CONTACT_US_AVIATION("Aviation"),
    CONTACT_US_DRIVE_TRACK_PLUS("DriveTrack Plus"),
    CONTACT_US_INDUSTRIAL_CONSUMER("Industrial & Consumer"),
    SUVIDHA_LEAKAGE_COMPLAINT("Leakage Complaint"),
    SUVIDHA_SAFE_CUSTODY("Safe Custody"),
    SUVIDHA_SURRENDER_CONNECTION("Surrender Connection"),
    SUVIDHA_REQUEST_FOR_DBC("Request for DBC"),
    SUVIDHA_CUSTOMER_GEO_COORDINATE("Customer Geo-coordinates"),
    SUVIDHA_FREE_STOVE_SERVICE("Free Stove Services"),
    SUVIDHA_MECHANIS_SERVICE("Mechanic Services"),
    SUVIDHA_SURAKASHA_SERVICE("LPG Suraksha Hose"),
    SUVIDHA_MANDATORY_INSPECTION("Mandatory Inspection"),
    SUVIDHA_CHANGE_MOBILE_NUMBER("Change Mobile Number"),
    SUVIDHA_PORTABILITY_REQUEST("Portability Request"),

    HP_GAS_BOOKING("HP Gas Booking"),
    HP_GAS_MAKE_PAYMENT("Make Payment"),
    HP_GAS_BOOKING_STATUS("Booking Status"),
    HP_GAS_APPU("Appu 2kg/5kg Order"),
    HP_GAS_BOOKING_HISTORY("Refill Order History"),
    HP_GAS_LPG_PROFILE("LPG Profile"),
    HP_GAS_LPG_KYC_UPDATE("Register Mobile no"),
    NPCI_BASE("Aadhaar Seeding"),
    HP_GAS_CANCEL_REFIL_BOOKING("Cancel Refill Booking"),
    HP_GAS_ONE_TOUCH_SOLUTION("One Touch Solution"),
    HP_GAS_NEW_LPG_CONNECTION("New LPG Connection"),
    HP_GAS_E_KYC("EKYC"),
    SUVIDHA_CLUB("Suvidha Club"),

    LUBES_PAY_BY_QR_CODE("Pay by QR Code"),
    LUBES_RECOMMENDATION("Lubes Recommendation"),
    LUBES_PROMO_MANAGEMENT("Manage Offers"),
    LUBES_HP_LUBES_NEAR_ME("HP Lubes Near Me"),
    LUBES_RETAIL_LOYALTY("Retail Loyalty"),
    LUBES_MECHANIC_LOYALITY("Mechanic Loyality"),
    LUBES_LOYALTY("Loyalty Hub"),
    LUBES_REDEMPTION("Redeem Lube Points"),
    REDEEM_LUBE_POINTS("Lube Redemption"),
    KYC_DETAILS("KYC Info/Request"),

    SCAN_E_20_PETROL("Scan E-20 Petrol"),
    E_20_PETROL_NEAR_ME("E-20 Petrol Near You"),
    VIEW_BOOK_SLOT("View booked Slot"),

    SUVIDHA_CLUB_ENROLLMENT_DETAILS("Enrollment Details"),
    SUVIDHA_CLUB_BOOKING_HISTORY("Booking History"),
    SUVIDHA_CLUB_REFUND_DETAILS("Refund Details"),
    SUVIDHA_CLUB_MECHANIC_SERVICE("Free Stove Services");

    /**
     * Assigned once by the constructor and final, so a constant's title cannot change at run time.
     */
    private final String title;

    /**
     * Enum constructors are implicitly private; each constant above passes its title here once,
     * when the class loads.
     */
    Type(String title) { this.title = title; }

    public final String getTitle() { return title; }
}
