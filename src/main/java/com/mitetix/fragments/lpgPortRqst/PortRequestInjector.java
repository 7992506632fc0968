package com.mitetix.fragments.lpgPortRqst;

/**
 * Implemented by the fragment component (activities/FragmentComponentBase). No Hilt base casts to it.
 */
public interface PortRequestInjector {
}
