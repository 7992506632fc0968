/*
 * Declares the injection entry point that ContactUsConstraintFragmentBase casts its component to.
 */
package com.mitetix.contact;

public interface ContactUsConstraintFragmentComponent {
    void injectContactUsConstraintFragment();
}
