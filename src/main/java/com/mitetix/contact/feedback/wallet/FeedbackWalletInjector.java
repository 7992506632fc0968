/*
 * Cast target for the feedback wallet fragment's component; its inject() runs once on attach.
 */
package com.mitetix.contact.feedback.wallet;

public interface FeedbackWalletInjector {
    void inject();
}
