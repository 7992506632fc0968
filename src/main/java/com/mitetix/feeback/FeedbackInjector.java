package com.mitetix.feeback;

/**
 * Cast from the object generatedComponent() returns in AddFeedbackHiltFragment; inject() runs at most once per
 * fragment instance.
 */
public interface FeedbackInjector {
    void inject();
}
