/*
 * Classifies a card number by its leading digits and supplies each network's name, complete-length
 * pattern and icon. detect walks the constants in declaration order, so an earlier network wins
 * where prefixes overlap.
 */
package com.zenrovex.indiasdk.model;

import com.zenrovex.indiasdk.R;

import java.util.regex.Pattern;

/**
 * Card networks the card forms recognise. A number is matched against each network's prefix
 * pattern in order; lengthPattern tells when a number of that network is complete.
 */
public enum CCCardType {
    VISA("Visa", "^4[0-9]*$", "^4[0-9]{12}(?:[0-9]{3})?$", R.drawable.cc_avenues_card_visa),
    MASTERCARD("MasterCard", "^(5[1-5]|2[2-7])[0-9]*$", "^(5[1-5]|2[2-7])[0-9]{14}$", R.drawable.cc_avenues_card_mastercard),
    AMEX("Amex", "^3[47][0-9]*$", "^3[47][0-9]{13}$", R.drawable.cc_avenues_card_amex),
    DINERS("Diners", "^3(0[0-5]|[68])[0-9]*$", "^3(0[0-5]|[68])[0-9]{11,13}$", R.drawable.cc_avenues_card_diners),
    JCB("JCB", "^35[0-9]*$", "^35[0-9]{14}$", R.drawable.cc_avenues_card_jcb),
    /**
     * RUPAY comes before MAESTRO, so numbers starting with 60, 65 or 508 are reported as RuPay,
     * even though MAESTRO's 50 and 6x prefixes also match them.
     */
    RUPAY("RuPay", "^(60|65|81|82|508)[0-9]*$", "^(60|65|81|82|508)[0-9]{14}$", R.drawable.cc_avenues_card_rupay),
    MAESTRO("Maestro", "^(50|5[6-9]|6[0-9])[0-9]*$", "^(50|5[6-9]|6[0-9])[0-9]{10,17}$", R.drawable.cc_avenues_card_maestro),
    /**
     * UNKNOWN's patterns match only the empty string, so no real number ever counts as complete
     * for it.
     */
    UNKNOWN("Unknown", "^$", "^$", R.drawable.cc_avenues_card_unknown);

    private final String issuerName;
    private final Pattern prefixPattern;
    private final Pattern lengthPattern;
    private final int drawable;

    CCCardType(String issuerName, String prefix, String length, int drawable) {
        this.issuerName = issuerName;
        this.prefixPattern = Pattern.compile(prefix);
        this.lengthPattern = Pattern.compile(length);
        this.drawable = drawable;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public Pattern getLengthPattern() {
        return lengthPattern;
    }

    public int getDrawable() {
        return drawable;
    }

    /**
     * The first network whose prefix matches the digits (spaces ignored), else UNKNOWN.
     */
    public static CCCardType detect(String cardNumber) {
        // Null becomes empty, and only spaces are removed; any other non-digit makes every prefix
        // fail and yields UNKNOWN. For example, "4111 1" becomes "41111" and matches VISA, while a
        // lone "5" matches nothing.
        String digits = cardNumber == null ? "" : cardNumber.replace(" ", "");
        if (digits.isEmpty()) {
            return UNKNOWN;
        }
        for (CCCardType type : values()) {
            if (type != UNKNOWN && type.prefixPattern.matcher(digits).matches()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
