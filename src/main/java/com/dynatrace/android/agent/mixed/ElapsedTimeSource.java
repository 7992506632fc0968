/*
 * Gives agent timestamps as milliseconds since boot from SystemClock.elapsedRealtime, shifted by a
 * ClockOffset.
 */
package com.dynatrace.android.agent.mixed;

import android.os.SystemClock;

import com.dynatrace.agent.common.time.TimeSource;
import com.dynatrace.android.agent.ClockOffset;

public final class ElapsedTimeSource implements TimeSource {

  public final ClockOffset clockOffset;

  public ElapsedTimeSource(final ClockOffset clockOffset) {
    this.clockOffset = clockOffset;
  }

  @Override
  public final long now() {
    // The offset is read on every call, so changes to it apply at once; elapsed 120000 with offset
    // 5000 gives 125000.
    return SystemClock.elapsedRealtime() + clockOffset.offset;
  }
}
