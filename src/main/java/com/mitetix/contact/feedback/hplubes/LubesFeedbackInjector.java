package com.mitetix.contact.feedback.hplubes;

/**
 * The fragment component's side of the lubes feedback screen: Hilt_HpLubesFragment casts
 * generatedComponent() to HpLubesInjector for its one-time injection.
 */
public interface LubesFeedbackInjector extends HpLubesInjector {
}
