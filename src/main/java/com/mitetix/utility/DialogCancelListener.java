/*
 * A click listener for a dialog button whose variant picks the order of three steps: clearing the
 * shared DialogHelpersKt.dialogShowing flag, dismissing the dialog and passing the dialog to the
 * action.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogCancelListener implements View.OnClickListener {
   public final int variant;
   public final Function1 action;
   public final Dialog dialog;

   public DialogCancelListener(int variant, Dialog dialog, Function1 action) {
      this.variant = variant;
      this.action = action;
      this.dialog = dialog;
   }

   public DialogCancelListener(Dialog dialog, Function1 action) {
      // The two-argument constructor always picks variant 1.
      this.variant = 1;
      this.dialog = dialog;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         // Variant 0 runs the action before dismissing and leaves the flag unchanged.
         case 0:
            this.action.invoke(this.dialog);
            this.dialog.dismiss();
            return;
         case 1:
            DialogHelpersKt.dialogShowing = false;
            this.dialog.dismiss();
            this.action.invoke(this.dialog);
            return;
         // Any variant other than 0 or 1 clears the flag and runs the action but leaves the dialog
         // open.
         default:
            DialogHelpersKt.dialogShowing = false;
            this.action.invoke(this.dialog);
      }
   }
}
