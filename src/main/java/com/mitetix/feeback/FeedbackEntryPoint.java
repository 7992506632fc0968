package com.mitetix.feeback;

/**
 * Cast from the object generatedComponent() returns in FeedbackConstraintHiltFragment; injectFragment() runs at
 * most once per fragment instance.
 */
public interface FeedbackEntryPoint {
    void injectFragment();
}
