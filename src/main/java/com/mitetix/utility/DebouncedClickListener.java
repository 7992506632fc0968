/*
 * A base click listener that drops repeated taps within a fixed interval and forwards each
 * accepted tap with a non-null view to clickAction, read from this object as a
 * ThrottledClickListener.
 */
package com.mitetix.utility;

import android.os.SystemClock;
import android.view.View;

import com.mitetix.extensions.ThrottledClickListener;

public abstract class DebouncedClickListener implements View.OnClickListener {
   public final long intervalMillis;
   /**
    * Starts at 0, so the first tap passes whenever device uptime already exceeds the interval.
    */
   public long lastClickTime;

   public DebouncedClickListener(long intervalMillis) {
      this.intervalMillis = intervalMillis;
      this.lastClickTime = 0L;
   }

   // Ignores clicks that follow the previous accepted click within the interval.
   @Override
   public final void onClick(View view) {
      long lastClick = this.lastClickTime;
      long now = SystemClock.elapsedRealtime();
      // With an interval of 500 ms and an accepted tap at 10,000, a tap at 10,300 is dropped and
      // one at 10,600 passes; dropped taps do not move the window.
      if (now - lastClick < this.intervalMillis) {
         return;
      } else {
         this.lastClickTime = SystemClock.elapsedRealtime();
         if (view != null) {
            ((ThrottledClickListener)this).clickAction.invoke(view);
         }
      }
   }
}
