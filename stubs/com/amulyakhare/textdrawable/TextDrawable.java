// Stand-in for TextDrawable's com.amulyakhare.textdrawable.TextDrawable: a shape in a colour with a
// short text (such as an initial) centred on it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Fills its shape with one colour and draws the text centred on it at half the shorter side.
 * Unlike the library, which also offers border, bold, upper-case and fixed font-size settings,
 * this stub takes only the text, the two colours and the shape.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public TextDrawable(Builder builder) {
        super(builder.d);
        this.text = builder.a == null ? "" : builder.a;
        getPaint().setColor(builder.b);
        textPaint.setColor(builder.c);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    public static final class Builder {
        /** The text. */
        public String a = "";
        /** The shape colour. */
        public int b = Color.GRAY;
        /** The text colour. */
        public int c = Color.WHITE;
        /** The shape. */
        public Shape d = new RectShape();

        public Builder() {
        }
    }
}
