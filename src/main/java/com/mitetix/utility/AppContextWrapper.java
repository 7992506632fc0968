package com.mitetix.utility;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A ContextWrapper around a base context.
 */
public final class AppContextWrapper extends ContextWrapper {

    /**
     * Creates a new AppContextWrapper.
     *
     * @param contextBase The base context to wrap.
     */
    public AppContextWrapper(Context contextBase) {
        // Adds no overrides; every call goes to the base context.
        super(contextBase);
    }
}
