package com.mitetix.fragments.loyalty.loyaltyfragments;

/**
 * Implemented by the fragment component (FragmentComponentBase); no Hilt base in the tree calls a method on it.
 */
public interface LoyaltyEntryInjector {
}
