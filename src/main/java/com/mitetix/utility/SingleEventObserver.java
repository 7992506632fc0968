/*
 * Wraps an observer so it is called only if it can atomically take the pending flag of its
 * SingleLiveEvent, letting each value set on that event reach one observer once.
 */
package com.mitetix.utility;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
   public final SingleLiveEvent eventSource;
   public final Observer observer;

   public SingleEventObserver(SingleLiveEvent eventSource, Observer observer) {
      this.eventSource = eventSource;
      this.observer = observer;
   }

   @Override
   public final void onChanged(Object value) {
      // compareAndSet flips true to false in one step, so of several wrappers receiving the same
      // value only the first passes it on.
      if (this.eventSource.pending.compareAndSet(true, false)) {
         this.observer.onChanged(value);
      }

   }
}
