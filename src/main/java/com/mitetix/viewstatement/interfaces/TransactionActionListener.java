/*
 * Submit and cancel callbacks, each given a button title, a message status and a boolean flag.
 */
package com.mitetix.viewstatement.interfaces;

public interface TransactionActionListener {

    void onSubmitAction(String positiveButtonTitle, String smsMessageStatus, boolean statusDetailList);

    void onCancelAction(String negativeButtonTitle, String smsMessageStatus, boolean statusDetailList);
}
