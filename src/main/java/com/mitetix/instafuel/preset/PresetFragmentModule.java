package com.mitetix.instafuel.preset;

/**
 * Final class with no members; it holds no state and has no behavior.
 */
public final class PresetFragmentModule {
}
