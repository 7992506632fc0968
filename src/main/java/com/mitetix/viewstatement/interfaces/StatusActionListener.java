/*
 * Callback receiving a status description, a message status and a boolean flag.
 */
package com.mitetix.viewstatement.interfaces;

public interface StatusActionListener {

    void onStatusAction(String statusDescription, String smsMessageStatus, boolean statusDetailList);
}
