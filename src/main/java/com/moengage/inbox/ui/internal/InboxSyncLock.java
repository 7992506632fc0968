/*
 * Empty type whose instances InboxRegistry stores as per-instance lock objects.
 */
package com.moengage.inbox.ui.internal;

public final class InboxSyncLock {
}
