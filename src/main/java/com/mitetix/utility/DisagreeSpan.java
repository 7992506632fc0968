/*
 * A clickable text span that, when tapped, passes false to its callback, the counterpart of
 * AgreeSpan's true, and draws its text blue without an underline.
 */
package com.mitetix.utility;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisagreeSpan extends ClickableSpan {
   public final Function1<Boolean, Unit> callback;

   public DisagreeSpan(Function1<Boolean, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      this.callback.invoke(false);
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // The default link styling is applied first so the blue colour and removed underline take
      // its place.
      super.updateDrawState(paint);
      paint.setColor(Color.BLUE);
      paint.setUnderlineText(false);
   }
}
