/*
 * LiveData that delivers each value set on it once: setValue raises a pending flag, and every
 * observer is wrapped in a SingleEventObserver that forwards a change only by clearing that flag.
 * A value redelivered later, such as when an observer becomes active again, is dropped because the
 * flag is already cleared.
 */
package com.mitetix.utility;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
   public final AtomicBoolean pending = new AtomicBoolean(false);

   @Override
   public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
      if (this.hasActiveObservers()) {
         Timber.Forest.d("Multiple observers registered but only one will be notified of changes.", new Object[0]);
      }

      super.observe(owner, new SingleEventObserver(this, observer));
   }

   @Override
   public final void setValue(T value) {
      // The flag must be raised before super.setValue, which dispatches to active observers right
      // away; set afterwards, the wrappers would find it false and drop the value.
      this.pending.set(true);
      super.setValue(value);
   }
}
