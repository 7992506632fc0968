/*
 * Base class that keeps the CoroutineScope given at construction in a final field for its
 * subclasses.
 */
package com.dynatrace.agent.util;

import kotlinx.coroutines.CoroutineScope;

public class CoroutineHolder {

    public final CoroutineScope scope;

    public CoroutineHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
