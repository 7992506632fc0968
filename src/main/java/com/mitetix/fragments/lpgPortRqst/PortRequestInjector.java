package com.mitetix.fragments.lpgPortRqst;

/**
 * Implemented by the fragment component (activities/BaseActivity3). No Hilt base casts to it.
 */
public interface PortRequestInjector {
}
