/*
 * Keeps process-wide maps keyed by instance ID and lazily creates one InboxSyncLock per SDK
 * instance under a class-level monitor.
 */
package com.moengage.inbox.ui.internal;

import com.moengage.core.internal.model.SdkInstance;

import java.util.LinkedHashMap;

public final class InboxRegistry {
    public static final LinkedHashMap instances = new LinkedHashMap();
    public static final LinkedHashMap locks = new LinkedHashMap();

    /**
     * Creates the lock for the given instance if it does not exist yet.
     */
    public static void ensureLock(SdkInstance sdkInstance) {
        // This local variable points at the locks map, not the instances map.
        LinkedHashMap instances = locks;
        Object lock = instances.get(sdkInstance.instanceMeta.instanceId);
        if (lock == null) {
            // This is double-checked locking: the map is read again under the monitor because
            // another thread may have inserted a lock between the first check and taking the
            // monitor.
            synchronized (InboxRepositoryImpl.class) {

                lock = instances.get(sdkInstance.instanceMeta.instanceId);
                if (lock == null) {
                    lock = new InboxSyncLock();
                }

                instances.put(sdkInstance.instanceMeta.instanceId, lock);
            }
        }
    }
}
