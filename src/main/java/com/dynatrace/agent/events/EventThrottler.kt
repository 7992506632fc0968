/*
 * Limits how many events are accepted within a sliding time window, keeping one timestamp per
 * accepted event and pruning aged ones on each call. Refused events are counted, and the first
 * refusal schedules a coroutine that, one window later, passes that count to onThrottleReset and
 * clears it.
 */
package com.dynatrace.agent.events

import com.dynatrace.agent.common.time.TimeProvider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

internal class EventThrottler(
    private val timeProvider: TimeProvider,
    private val maxEvents: Int,
    limit: Int,
    throttlingTimeSpanSeconds: Int,
    private val scope: CoroutineScope,
    private val onThrottleReset: (missedEvents: Int) -> Unit,
) {
    private val timestamps = LinkedList<Long>()
    private val pendingResets = AtomicInteger(0)
    private val throttlingTimeSpan = throttlingTimeSpanSeconds.seconds

    fun acceptEvent(): Boolean {
        // Pruning, the size check and the append share one lock so two concurrent callers cannot
        // both take the last free slot.
        synchronized(timestamps) {
            val now = timeProvider.currentTimeMillis()
            val windowStart = now - throttlingTimeSpan.inWholeMilliseconds

            // Remove timestamps that are older than the throttling window
            while (
                timestamps.isNotEmpty() &&
                timestamps.peek() <= windowStart
            ) {
                timestamps.poll()
            }

            // With maxEvents 3 and a 10 s window, events at 0, 1 and 2 s pass and one at 5 s is
            // refused; one at 11 s passes because windowStart is 1000 ms and pruning is inclusive,
            // removing 0 and 1 s.
            return if (timestamps.size < maxEvents) {
                timestamps.add(now)
                true
            } else {
                // Only the refusal that finds the counter at zero launches a reset, and it counts
                // itself, so four refusals before the delay ends report 4.
                if (pendingResets.getAndIncrement() == 0) {
                    scope.launch {
                        val duration = throttlingTimeSpan
                        // Wait for the duration after the first event is blocked
                        delay(duration)
                        val missedEvents = pendingResets.getAndSet(0)
                        onThrottleReset(missedEvents)
                    }
                }
                false
            }
        }
    }
}
