/*
 * Accept-button listener for a terms dialog that goes ahead only when the given checkbox is
 * ticked: it then clears the shared DialogHelpersKt.dialogShowing flag, dismisses the dialog and
 * passes it to onAccept. Otherwise it shows a long toast with the check_tandc string and leaves
 * the dialog open.
 */
package com.mitetix.utility;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.mitetix.R;

import kotlin.jvm.functions.Function1;

public final class TermsCheckListener implements View.OnClickListener {
   public final CheckBox checkBox;
   public final Context context;
   public final Dialog dialog;
   public final Function1 onAccept;

   public TermsCheckListener(CheckBox checkBox, Dialog dialog, Function1 onAccept, Context context) {
      this.checkBox = checkBox;
      this.dialog = dialog;
      this.onAccept = onAccept;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (this.checkBox.isChecked()) {
         DialogHelpersKt.dialogShowing = false;
         // The dialog is dismissed before onAccept runs, so the callback sees it already closing.
         this.dialog.dismiss();
         this.onAccept.invoke(this.dialog);
      } else {
         Toast.makeText(this.context, this.context.getString(R.string.check_tandc), Toast.LENGTH_LONG).show();
      }
   }
}
