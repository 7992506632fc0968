/*
 * Builds a tag string for one measurement from a sequence number, a session and a timestamp, plus
 * the app id, thread id and process id captured at construction.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.SessionInfo;
import com.dynatrace.android.agent.util.AgentLogger;

// Measurement Tag format: "MT_3_<seq>_<session-id>_<session-number>-0_<app-id>_<ts>_<thread-id>_<pid>"
public final class MeasurementTag {
    public final int sequence;
    public final SessionInfo session;
    public final String tag;
    public final long timestamp;
    public final long threadId;
    public final int processId;

    public MeasurementTag(long timestamp, int sequence, SessionInfo session) {
        this.tag = AgentInfo.APP_ID;
        // The thread and process ids belong to the thread that constructs the tag, not to the one
        // that later calls toString.
        this.threadId = Thread.currentThread().getId();
        this.processId = AgentLogger.processId();
        this.sequence = sequence;
        this.session = session;
        this.timestamp = timestamp;

    }

    @Override
    public final String toString() {
        // For example, sequence 4, session id 123, number 2, app id app, timestamp 1000, thread 5
        // and pid 77 give MT_3_4_123_2-0_app_1000_5_77.
        return "MT_3" + "_" + sequence + "_" + session.id + "_" + session.number + "-0_" + tag + "_" + timestamp + "_" + threadId + "_" + processId;
    }
}
