/*
 * Dialog button listener whose behaviour is chosen by an action code fixed at construction; the
 * two-argument constructor uses code 0.
 */
package com.mitetix.fragments.payBypayCode;

import android.app.Dialog;
import android.view.View;

import com.mitetix.adapter.NoOpDialogHandler;
import com.mitetix.utility.DialogHelpersKt;

import kotlin.jvm.functions.Function1;

public final class PaycodeDialogClickListener implements View.OnClickListener {
   public final int action;
   public final Function1 callback;
   public final Dialog dialog;

   public PaycodeDialogClickListener(int action, Dialog dialog, Function1 callback) {
      this.action = action;
      this.dialog = dialog;
      this.callback = callback;
   }

   public PaycodeDialogClickListener(Dialog dialog, NoOpDialogHandler callback) {
      this(0, dialog, callback);

   }

   @Override
   public final void onClick(View view) {
      // Code 0 calls the callback with null and then dismisses the dialog. Code 1, and every other
      // code, clears DialogHelpersKt.dialogShowing, dismisses first and then passes the dialog
      // itself to the callback.
      switch(this.action) {
      case 0:
         com.dynatrace.android.callback.a_2.p(view);
         try {
            // On this path the flag is left as it is, and the callback runs before dismiss.
            this.callback.invoke(null);
            this.dialog.dismiss();
            com.dynatrace.android.callback.a_2.q();
            return;
         } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
         }
      case 1:
         com.dynatrace.android.callback.a_2.p(view);
         try {
            DialogHelpersKt.dialogShowing = false;
            this.dialog.dismiss();
            this.callback.invoke(this.dialog);
            com.dynatrace.android.callback.a_2.q();
            return;
         } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
         }
      default:
         com.dynatrace.android.callback.a_2.p(view);
         try {
            DialogHelpersKt.dialogShowing = false;
            this.dialog.dismiss();
            this.callback.invoke(this.dialog);
            com.dynatrace.android.callback.a_2.q();
            return;
         } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
         }
      }

   }
}
