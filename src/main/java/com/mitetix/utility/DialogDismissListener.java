/*
 * A dialog button listener that clears the shared DialogHelpersKt.dialogShowing flag and then
 * passes the dialog to the action; whether it dismisses the dialog in between depends on the
 * variant.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogDismissListener implements View.OnClickListener {
   public final int variant;
   public final Function1 action;
   public final Dialog dialog;

   public DialogDismissListener(int variant, Dialog dialog, Function1 action) {
      this.variant = variant;
      this.dialog = dialog;
      this.action = action;
   }

   public DialogDismissListener(Dialog dialog, Function1 action) {
      // The two-argument constructor picks variant 0, the only case that keeps the dialog open.
      this.variant = 0;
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
         case 1:
            DialogHelpersKt.dialogShowing = false;
            // Dismissing before the action means the dialog is already closing when the action
            // runs; every variant other than 0 follows this same path.
            this.dialog.dismiss();
            this.action.invoke(this.dialog);
            return;
         default:
            DialogHelpersKt.dialogShowing = false;
            this.dialog.dismiss();
            this.action.invoke(this.dialog);
      }
   }
}
