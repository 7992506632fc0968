package com.mitetix.hpGas;

/**
 * Implemented by the fragment component (activities/FragmentComponentBase). No Hilt base casts to it.
 */
public interface GasFragmentInjector {
}
