package com.mitetix.activities;

/**
 * Declares no members; concrete subclasses must implement every abstract method inherited from
 * these interfaces.
 */
public abstract class FlagsBaseActivity implements ApplicationInjector, dagger.hilt.android.flags.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.internal.a_2 {
}
