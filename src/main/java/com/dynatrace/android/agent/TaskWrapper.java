/*
 * Task object that implements two interfaces and reads its three untyped arguments differently for
 * each. As a metrics task, apply treats them as a throwable, a thread and a session, and writes a
 * fatal crash event. As a critical section, execute treats them as a scheduling object, a batch
 * and a transport context, and hands them to its store. Each instance must be built with arguments
 * that match the interface that will be called, because otherwise the casts throw
 * ClassCastException.
 */
package com.dynatrace.android.agent;

import org.json.JSONException;
import org.json.JSONObject;

import com.dynatrace.agent.MetricsWriter;
import com.dynatrace.agent.events.error.ErrorEvents;
import com.dynatrace.android.agent.data.SessionInfo;
import com.dynatrace.android.agent.util.AgentLogger;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TaskWrapper implements MetricsWorker.MetricsTask, SynchronizationGuard.CriticalSection {

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public final long timestamp;

    @Override
    public final void apply(MetricsWriter writer) {
        Throwable throwable = (Throwable) firstArg;
        Thread thread = (Thread) secondArg;
        SessionInfo session = (SessionInfo) thirdArg;

        JSONObject event = null;
        // A JSONException anywhere in this block drops the event, leaving only a log line, because
        // event is reset to null and the write below is skipped.
        try {
            event = ErrorEvents.create(throwable);
            event.put("characteristics.has_crash", true);
            event.put("error.is_fatal", true);
            AgentLogger.log("dtxEventGeneration", "crash event: " + event);
        } catch (JSONException e) {
            AgentLogger.log("dtxEventGeneration", "crash event can't be generated");
            event = null;
        }
        if (event != null) {
            // The throwable and thread are passed again in the trailing array, next to the event
            // built from them.
            writer.addEvent(event, timestamp, 0L, com.payu.socketverification.util.a_2.Z(session), false, new Object[] { throwable, thread });
        }
    }

    @Override
    public final Object execute() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.i jobScheduling = (com.google.android.datatransport.runtime.scheduling.jobscheduling.i) firstArg;
        Iterable batch = (Iterable) secondArg;
        com.google.android.datatransport.runtime.TransportContext transportContext = (com.google.android.datatransport.runtime.TransportContext) thirdArg;
        com.google.android.datatransport.runtime.scheduling.persistence.d_2 store = jobScheduling.c;
        store.z0(batch);
        // z0 runs on the batch before a0, and here timestamp is added as an offset to the value
        // returned by g_3.a() rather than used on its own.
        store.a0(
                jobScheduling.g_3.a() + timestamp,
                transportContext
        );
        return null;
    }

    public TaskWrapper(
            Object firstArg, final Object secondArg, final Object thirdArg, long timestamp
    ) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.timestamp = timestamp;
    }

}
