/*
 * Holds one method, handleClick, which does nothing when called.
 */
package com.mitetix.fragments.loyalty.loyaltyRequestResponse.clickhandler;

public class ClickHandler {

    public void handleClick() {
    }
}
