/*
 * Declares the component method that injects a ContactUsFragment2 instance.
 */
package com.mitetix.contact;

public interface FaqFeedbackFragmentComponent {
    void injectFaqFeedbackFragment(ContactUsFragment2 fragment);
}
