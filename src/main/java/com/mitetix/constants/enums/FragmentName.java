/*
 * Fragment identifiers mapped to camel-case strings by getValue; E_20_FRAGMENT maps to
 * "e20Fragment", so string lookups must use these exact values.
 */
package com.mitetix.constants.enums;

public enum FragmentName {
    PAYMENT_GATEWAY_FRAGMENT("paymentGatewayFragment"),
    UPI_HELP_FRAGMENT("upiHelpFragment"),
    SIM_SELECTION_FRAGMENT("simSelectionFragment"),
    STORY_BOARD_FRAGMENT("storyBoardFragment"),
    RETAILER_MECHANIC_FRAGMENT("retailerMechanicFragment"),
    E_20_FRAGMENT("e20Fragment");
    private final String value;

    FragmentName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
