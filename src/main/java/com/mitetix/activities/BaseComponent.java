package com.mitetix.activities;

/**
 * Declares no members, so concrete subclasses must implement all four interfaces.
 */
public abstract class BaseComponent implements dagger.hilt.android.components.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        dagger.hilt.internal.a_2 {
}
