package com.mitetix.constants.enums;

/**
 * Menu entries, each with the text that getValue returns; constant names and shown text differ in
 * places, so matching by text is not the same as matching by name.
 */
public enum MenuOption {
    KYC_DETAILS("KYC Info/Request"),
    VIEW_LIMITS("View Limits"),
    /**
     * CHANGE_MPIN shows "Reset MPIN" while CREATE_MPIN shows "Set MPIN", so code that compares
     * labels must use these strings.
     */
    CHANGE_MPIN("Reset MPIN"),
    CREATE_MPIN("Set MPIN"),
    FAMILY_ASSOCIATION("Family Association"),
    EXPENSE_TRACKER("Expense Tracker"),
    FAQS("FAQs"),
    TERMS_AND_CONDITIONS("Terms and Conditions"),
    /**
     * REFER_MY_FRIENDS shows "Refer your Friend", not its constant name.
     */
    REFER_MY_FRIENDS("Refer your Friend"),
    PAYMENT_METHODS("Payment Methods"),
    BIOMETRIC_LOGIN("Biometric Login"),
    LOGOUT("Logout"),
    ADD_MEMBER("Add Member"),
    MY_FAMILY("My Family"),
    VIEW_FAMILY_STATEMENT("View Family Statement"),
    VIEW_FAMILY_GROUP("View Family Group"),
    REDEEM_POINTS("Redeem Points"),
    HAPPY_COINS_REDEEM_POINTS("Happy Coins Redeem Points"),
    VIEW_ASSOCIATION_REQUEST("View Association Request"),
    APPROVE_REQUEST("Approve Request"),
    SHARE_LOGS("Share Logs"),
    VIEW_ASSOCIATION_REQESTS("View Association Request");
    private final String value;

    MenuOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
