/*
 * Timeout table kept as a delta list. Each CalloutSegment's remaining value counts ticks after the
 * entry before it, and remainingTime is a separate countdown that tick drains before any segment.
 * addSegment places a segment so that it expires maxTimeout ticks from now. removeSegment passes a
 * segment's leftover ticks to the next entry, and tick reports when a countdown reaches zero.
 * Every method that changes state locks the segments list.
 */
package com.dynatrace.android.agent;

import java.util.ArrayList;

import com.dynatrace.android.agent.util.AgentLogger;

public final class CalloutTable {
    public static final String TABLE_NAME;

    /**
     * Holds CalloutSegment entries in order of expiry; the mutating methods synchronize on this
     * list.
     */
    public final ArrayList segments = new ArrayList(); //NOSONAR

    public long maxTimeout = 12;
    public long remainingTime = 0;

    static {
        boolean debug = Global.DEBUG;
        TABLE_NAME = "dtxCalloutTable";
    }

    public final void addSegment(Field2Watcher segment) {
        if (segment == null) {
            return;
        }
        if (Global.DEBUG) {
            String segmentString = segment.name + segment.hashCode();
            AgentLogger.debug(TABLE_NAME, String.format("Add segment %s (id=%d pid=%d) currTimeout=%s", segmentString, segment.id, segment.pid, remainingTime));
        }

        synchronized (segments) {
            // remainingTime runs before any segment, so a segment that must expire maxTimeout
            // ticks from now gets what is left as its list delta; for example, maxTimeout 12 with
            // remainingTime 0 gives 12.
            long newSegmentTime = maxTimeout - remainingTime;
            for (int i = 0; i < segments.size(); i++) {
                // Delta insert example: with deltas [7, 5] and a new delay of 12, the first entry
                // leaves 12-7=5; then 5>=5, so the new entry goes before the second, which drops
                // to 0, giving [7, 5, 0], so the entries expire at ticks 7, 12 and 12.
                if (((CalloutSegment) segments.get(i)).remaining >= newSegmentTime) {
                    ((CalloutSegment) segments.get(i)).remaining -= newSegmentTime;
                    segments.add(i, new CalloutSegment(segment, newSegmentTime));
                    return;
                }
                newSegmentTime -= ((CalloutSegment) segments.get(i)).remaining;
            }
            segments.add(new CalloutSegment(segment, newSegmentTime));
        }

    }

    public final void removeSegment(Field2Watcher segment) {
        if (segment == null) {
            return;
        }

        String key = segment.name + segment.hashCode();

        synchronized (segments) {
            for (int i = 0; i < segments.size(); i++) {
                // Keys join the name and hashCode, so with duplicate keys only the first match is
                // removed.
                if (((CalloutSegment) segments.get(i)).key.equals(key)) {
                    // Adding this entry's leftover to the next entry keeps every later expiry on
                    // the same tick.
                    if (i + 1 < segments.size()) {
                        ((CalloutSegment) segments.get(i + 1)).remaining += ((CalloutSegment) segments.get(i)).remaining;
                    } else {
                        // When the last entry goes and no countdown is running, its leftover
                        // becomes remainingTime, which tick counts down before any remaining
                        // segment.
                        if (remainingTime == 0) {
                            remainingTime = ((CalloutSegment) segments.get(i)).remaining;
                        }
                    }
                    segments.remove(i);
                    return;
                }
            }
        }
    }

    public final void restartTimer() {
        synchronized (segments) {
            //check whether there are any ongoing segments left
            if (segments.size() > 0) {
                // Only an empty table restarts, and a countdown that is already running is left as
                // it is.
                return;
            }
            if (remainingTime == 0) {
                remainingTime = maxTimeout;
            }

        }
    }

    public final void setTimeout(long timeout) {
        synchronized (segments) {
            if (timeout == maxTimeout) {
                return;
            }
            maxTimeout = timeout;
            // The excess moves onto the head segment so the head keeps its expiry; for example,
            // remainingTime 10, head 3 and new timeout 4 give remainingTime 4 and head 9, still 13
            // ticks in total.
            if (remainingTime > timeout) {
                if (segments.size() > 0) {
                    ((CalloutSegment) segments.get(0)).remaining += remainingTime - timeout;
                }
                remainingTime = timeout;
            }
        }
    }

    public final boolean tick() {
        boolean timeout = false;
        synchronized (segments) {
            // Only one counter moves per tick: the countdown while it is positive, otherwise the
            // head segment.
            if (remainingTime > 0) {
                remainingTime--;
                timeout = remainingTime == 0;
            } else if (segments.size() > 0) {
                if (--(((CalloutSegment) segments.get(0)).remaining) == 0) {
                    timeout = true;
                    // Following entries with remaining 0 share the head's expiry, so they are
                    // removed in the same tick, and tick returns a single true for all of them.
                    do {
                        segments.remove(0);
                    } while (segments.size() > 0 && ((CalloutSegment) segments.get(0)).remaining == 0);
                }
            }
        }
        return timeout;
    }

    public final void clear() {
        synchronized (segments) {
            segments.clear();
            remainingTime = 0;
        }
    }

    @Override
    public final String toString() {
        // The output is remainingTime followed by each delta; for example, "0;7;5;".
        String tableString = Long.toString(remainingTime) + ";";
        for (int i = 0; i < segments.size(); i++) {
            tableString = tableString + ((CalloutSegment) segments.get(i)).remaining + ";";
        }
        return tableString;
    }

    /**
     * Identifies a segment by its name plus hashCode and stores its delta after the previous
     * entry.
     */
    public final class CalloutSegment {
        public final String key;

        public long remaining;

        public CalloutSegment(Field2Watcher segment, long remaining) {
            key = segment.name + segment.hashCode();
            this.remaining = remaining;
        }
    }
}
