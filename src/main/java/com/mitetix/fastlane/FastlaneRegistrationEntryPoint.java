/*
 * Injection entry point that FastlaneRegistrationHiltFragment casts its generated component to
 * when it attaches.
 */
package com.mitetix.fastlane;

public interface FastlaneRegistrationEntryPoint {
    void injectRegistration();
}
