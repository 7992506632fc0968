package com.dynatrace.agent.util;

import kotlinx.coroutines.c0;

/**
 * Base class that keeps the coroutine scope it was constructed with.
 */
public class CoroutineHolder {

    public final c0 scope;

    public CoroutineHolder(c0 scope) {
        this.scope = scope;
    }
}
