/*
 * Callback receiving a message string, its status string and a boolean flag.
 */
package com.mitetix.viewstatement.interfaces;

public interface DetailsActionListener {
    void onDetailsAction(String smsMessage, String smsMessageStatus, boolean statusDetailList);
}
