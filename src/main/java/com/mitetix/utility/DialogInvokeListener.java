/*
 * A dialog button listener that, for every variant, clears the shared
 * DialogHelpersKt.dialogShowing flag and then passes the dialog to the action, never dismissing it
 * itself.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogInvokeListener implements View.OnClickListener {
   /**
    * Both switch branches below run the same steps, so this value does not change the outcome.
    */
   public final int variant;
   public final Function1 action;
   public final Dialog dialog;

   public DialogInvokeListener(int variant, Dialog dialog, Function1 action) {
      this.variant = variant;
      this.dialog = dialog;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0:
            DialogHelpersKt.dialogShowing = false;
            this.action.invoke(this.dialog);
            return;
         default:
            DialogHelpersKt.dialogShowing = false;
            this.action.invoke(this.dialog);
      }
   }
}
