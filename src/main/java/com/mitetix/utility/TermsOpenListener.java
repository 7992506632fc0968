/*
 * Click listener that clears the shared DialogHelpersKt.dialogShowing flag, passes the context and
 * url to redirectIfSessionExpired and then hands the dialog to onAccept without dismissing it. Its
 * steps match TermsLinkListener built with onAccept before dialog, except that this one takes a
 * FragmentActivity.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class TermsOpenListener implements View.OnClickListener {
   /**
    * Stored as a plain Context although the constructor accepts only a FragmentActivity.
    */
   public final Context context;
   public final Dialog dialog;
   public final Function1 onAccept;
   public final String url;

   public TermsOpenListener(FragmentActivity context, String url, Function1 onAccept, Dialog dialog) {
      this.context = context;
      this.url = url;
      this.onAccept = onAccept;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      DialogHelpersKt.dialogShowing = false;
      DialogHelpersKt.redirectIfSessionExpired(this.context, this.url);
      this.onAccept.invoke(this.dialog);
   }
}
