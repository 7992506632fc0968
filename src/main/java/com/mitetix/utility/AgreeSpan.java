/*
 * A clickable text span that, when tapped, passes true to the callback it was built with, and
 * draws its text blue with no underline.
 */
package com.mitetix.utility;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgreeSpan extends ClickableSpan {
   public final Function1<Boolean, Unit> callback;

   public AgreeSpan(Function1<Boolean, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      this.callback.invoke(true);
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // The base call applies the default link styling first, so the colour and underline set next
      // replace it.
      super.updateDrawState(paint);
      paint.setColor(Color.BLUE);
      paint.setUnderlineText(false);
   }
}
