package com.mitetix.contact.feedback.hplubes;

/**
 * The fragment component's side of the lubes feedback screen: HpLubesFragment2 casts
 * generatedComponent() to HpLubesInjector for its one-time injection.
 */
public interface LubesFeedbackInjector extends HpLubesInjector {
}
