/*
 * A dialog button listener that passes the dialog to the action without dismissing it; only
 * variant 0 also clears the shared DialogHelpersKt.dialogShowing flag first.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogConfirmListener implements View.OnClickListener {
   public final int variant;
   public final Function1 action;
   public final Dialog dialog;

   public DialogConfirmListener(int variant, Dialog dialog, Function1 action) {
      this.variant = variant;
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0:
            // The flag is cleared before the action, so anything the action checks already sees it
            // false.
            DialogHelpersKt.dialogShowing = false;
            this.action.invoke(this.dialog);
            return;
         default:
            this.action.invoke(this.dialog);
      }
   }
}
