/*
 * Click listener that clears the shared DialogHelpersKt.dialogShowing flag, hands the context and
 * url to redirectIfSessionExpired and then passes the dialog to onAccept. Which constructor built
 * it decides whether the dialog is also dismissed.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TermsLinkListener implements View.OnClickListener {
   public final Context context;
   /**
    * 0 when built with onAccept before dialog, which leaves the dialog open; 1 when built with
    * dialog before onAccept, which dismisses it before onAccept runs. Argument order alone selects
    * the behaviour.
    */
   public final int getterId;
   public final Dialog dialog;
   public final Function1 onAccept;
   public final String url;

   public TermsLinkListener(Context context, String url, Function1 onAccept, Dialog dialog) {
      this.getterId = 0;
      this.context = context;
      this.url = url;
      this.onAccept = onAccept;
      this.dialog = dialog;
   }

   public TermsLinkListener(Context context, String url, Dialog dialog, Function1 onAccept) {
      this.getterId = 1;
      this.context = context;
      this.url = url;
      this.dialog = dialog;
      this.onAccept = onAccept;
   }

   @Override
   public final void onClick(View view) {
      switch(this.getterId) {
      case 0:
         DialogHelpersKt.dialogShowing = false;
         DialogHelpersKt.redirectIfSessionExpired(this.context, this.url);
         this.onAccept.invoke(this.dialog);
         break;
      default:
         DialogHelpersKt.dialogShowing = false;
         DialogHelpersKt.redirectIfSessionExpired(this.context, this.url);
         this.dialog.dismiss();
         this.onAccept.invoke(this.dialog);
      }

   }
}
