package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Statics that R8 merged into one class of this package: message toasts, list and string
 * outlines, the payment-gateway URLs, the KYC status rule, card-expiry formatting, the amount in
 * words, and androidx.window's debug logger (the instance in {@link #e}).
 */
public final class b0 implements androidx.window.core.Logger {

    /** Logger handed to androidx.window's specification checks. */
    public static final b0 e = new b0();

    /** Payment-gateway host; PaymentViewModel sets it for the selected environment. */
    public static String p = "";
    /** Payment-gateway API base URL that ApiClient and the payment fragments call. */
    public static String q = "";
    /** Gateway redirect URL that WebViewActivity loads and compares against. */
    public static String r_2 = "";
    /** Gateway receive URL for the selected environment. */
    public static String s_2 = "";

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Shows the message as a short toast. */
    public static void y(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows an error message from a screen as a long toast. */
    public static void D(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    public static NavController F(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static <T> List<T> Q(T[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static <T> List<T> Q(T first, T second) {
        return Collections.unmodifiableList(Arrays.asList(first, second));
    }

    public static <T> ArrayList<T> m(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> ArrayList<T> m(T element) {
        ArrayList<T> list = new ArrayList<>();
        list.add(element);
        return list;
    }

    /** Index of the last element, -1 for an empty list. */
    public static int I(List<?> list) {
        return list.size() - 1;
    }

    /** Compares two values of one comparable type; null sorts first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int u(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    /** Marks the spinner's selected row with the message, as the payment forms' validation does. */
    public static void h(Spinner spinner, String message) {
        View selected = spinner.getSelectedView();
        if (selected instanceof TextView) {
            ((TextView) selected).setError(message);
        }
    }

    /** True when the text already reads as a card expiry in MM/YY form, complete or partial. */
    public static boolean i(CharSequence text) {
        return text.toString().matches("\\d{0,2}|\\d{2}/\\d{0,2}");
    }

    /** The digits of the text, at most four of them (MMYY). */
    public static String k(CharSequence text) {
        String digits = text.toString().replaceAll("\\D", "");
        return digits.length() > 4 ? digits.substring(0, 4) : digits;
    }

    /** Puts the slash after the month: "1225" gives "12/25", "12" stays "12". */
    public static String f(String digits) {
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }

    /**
     * The KYC status shown in the app for the profile's status code: "1" approved, "2" rejected,
     * otherwise pending for approval once documents were uploaded and pending before that. A
     * completed eKYC (flag 1) counts as approved.
     */
    public static String G(String statusCode, List<?> kycList, Integer ekycFlag, Object kycType) {
        if ("1".equals(statusCode) || (ekycFlag != null && ekycFlag == 1)) {
            return "Approved";
        }
        if ("2".equals(statusCode)) {
            return "Rejected";
        }
        if (kycList != null && !kycList.isEmpty()) {
            return "Pending for Approval";
        }
        return "Pending";
    }

    /** The same status rule for the login response, which carries no eKYC flag. */
    public static String H(String statusCode, List<?> kycList, int unused) {
        return G(statusCode, kycList, null, null);
    }

    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
            "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty",
            "Seventy", "Eighty", "Ninety"};

    /**
     * The amount in words, Indian style: "1250.50" gives "Rupees One Thousand Two Hundred Fifty
     * and Fifty Paise Only". Text that is not a number gives an empty string.
     */
    public static String w(String amount) {
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim().replace(",", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return "";
        }
        long rupees = value.longValue();
        int paise = value.subtract(BigDecimal.valueOf(rupees)).movePointRight(2).intValue();
        StringBuilder words = new StringBuilder("Rupees ");
        words.append(rupees == 0 ? "Zero" : inWords(rupees));
        if (paise > 0) {
            words.append(" and ").append(inWords(paise)).append(" Paise");
        }
        return words.append(" Only").toString();
    }

    private static String inWords(long number) {
        StringBuilder out = new StringBuilder();
        long[] units = {10000000L, 100000L, 1000L, 100L};
        String[] names = {"Crore", "Lakh", "Thousand", "Hundred"};
        for (int i = 0; i < units.length; i++) {
            if (number >= units[i]) {
                out.append(inWords(number / units[i])).append(' ').append(names[i]).append(' ');
                number %= units[i];
            }
        }
        if (number >= 20) {
            out.append(TENS[(int) (number / 10)]).append(' ');
            number %= 10;
        }
        if (number > 0) {
            out.append(ONES[(int) number]);
        }
        return out.toString().trim();
    }
}
