package com.mitetix.constants;

/** The paycode amount picker's total and deduction, as numeric text. */
public final class Constants {

    public static final String TAG = "Mitetix";

    public static String totalAmount = "";

    public static String deductionAmount = "0";

    private Constants() {
    }
}
