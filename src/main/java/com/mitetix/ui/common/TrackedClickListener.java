package com.mitetix.ui.common;

import android.view.View;

/**
 * An {@code OnClickListener} without an action of its own; the click is only reported to Dynatrace.
 *
 * @see View.OnClickListener
 */
public final class TrackedClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      com.dynatrace.android.callback.a_2.p(view);
      try {
         com.dynatrace.android.callback.a_2.q();
      } catch (Throwable e) {
         // The same call is repeated when the first one throws, and the error is then rethrown
         // unchanged.
         com.dynatrace.android.callback.a_2.q();
         throw e;
      }
   }
}
