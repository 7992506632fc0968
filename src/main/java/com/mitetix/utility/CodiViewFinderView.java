/*
 * Draws a barcode scanner overlay: a mask around a centred framing rectangle, corner brackets just
 * outside it, and a laser bar that sweeps up and down inside it. updateFramingRect sets
 * framingRect on setup and on each size change, and onDraw draws nothing until it exists. Each
 * drawLaser call moves the bar and asks for a redraw of the area around the rectangle about 2 ms
 * later, which calls drawLaser again and keeps the bar moving.
 */
package com.mitetix.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.mitetix.R;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CodiViewFinderView extends ViewFinderView {

    public Paint laserPaint;
    public Paint maskPaint;
    public Paint borderPaint;
    public boolean squareViewFinder;
    public Rect framingRect;
    public int borderLength;

    /**
     * Bar position in pixels from the rectangle's vertical middle; positive values are below it.
     */
    public int laserOffset=0;
    /**
     * True while the bar moves up toward -300.
     */
    public boolean laserReversing = false;


    public CodiViewFinderView(Context context) {
        super(context);
        initPaints(context);
    }

    /** Sets up the laser, mask and border paints and the corner length for both constructors. */
    private void initPaints(Context context) {
        // laserPaint and borderPaint start with the same colour resource; the setters below can
        // change each one afterwards.
        int laserColor = ContextCompat.getColor(context, R.color.hpgas_circle_background);
        int maskColor = ContextCompat.getColor(context, R.color.hpgas_circle_background);
        laserPaint = new Paint();
        laserPaint.setColor(laserColor);
        laserPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        laserPaint.setStrokeMiter(5);
        laserPaint.setStrokeWidth(10     );
        // The 60 px blur with a -30 px y offset puts the glow above the bar. The invalidation
        // margin in drawLaser() is sized to cover it.
        laserPaint.setShadowLayer(60,0,-30,laserColor);
        laserPaint.setFlags(Paint.FILTER_BITMAP_FLAG);

        // maskPaint gets no colour here, so the mask uses Paint's default until setMaskColor is
        // called.
        maskPaint = new Paint();
        borderPaint = new Paint();
        borderPaint.setColor(maskColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(10);

        borderLength = 400;
    }

    @Override
    public void setupViewFinder() {
        updateFramingRect();
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        // This is null until updateFramingRect() first runs. While it is null, onDraw draws nothing.
        return framingRect;
    }

    @Override
    public final void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        updateFramingRect();
    }

    public CodiViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public void setLaserColor(int laserColor) {
        laserPaint.setColor(laserColor);
    }

    public void setMaskColor(int maskColor) {
        maskPaint.setColor(maskColor);
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
    }

    public void setBorderStrokeWidth(int borderStrokeWidth) {
        borderPaint.setStrokeWidth(borderStrokeWidth);
    }

    public void setBorderLineLength(int borderLineLength) {
        this.borderLength = borderLineLength;
    }

    public void setSquareViewFinder(boolean set) {
        this.squareViewFinder = set;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (getFramingRect() == null) {
            return;
        }

        drawViewFinderMask(canvas);
        drawViewFinderBorder(canvas);
        drawLaser(canvas);
    }

    // Draws the mask around the framing rectangle.
    @Override
    public final void drawViewFinderMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect framingRect = getFramingRect();

        // Four strips cover everything outside the rectangle: above, left, right and below. The +1
        // on the right and bottom strips leaves the rectangle's right and bottom edge pixels
        // uncovered along with its inside.
        canvas.drawRect(0, 0, width, framingRect.top, maskPaint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, maskPaint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, maskPaint);
    }

    // Draws the corner lines of the framing rectangle.
    @Override
    public final void drawViewFinderBorder(Canvas canvas) {
        // Each corner is two lines of borderLength pixels that meet one pixel outside the
        // rectangle, one running vertically and one horizontally inward along the edge.
        Rect framingRect = getFramingRect();

        // Top-left corner
        canvas.drawLine(framingRect.left - 1, framingRect.top - 1, framingRect.left - 1, framingRect.top - 1 + borderLength, borderPaint);
        canvas.drawLine(framingRect.left - 1, framingRect.top - 1, framingRect.left - 1 + borderLength, framingRect.top - 1, borderPaint);

        // Bottom-left corner
        canvas.drawLine(framingRect.left - 1, framingRect.bottom + 1, framingRect.left - 1, framingRect.bottom + 1 - borderLength, borderPaint);
        canvas.drawLine(framingRect.left - 1, framingRect.bottom + 1, framingRect.left - 1 + borderLength, framingRect.bottom + 1, borderPaint);

        // Top-right corner
        canvas.drawLine(framingRect.right + 1, framingRect.top - 1, framingRect.right + 1, framingRect.top - 1 + borderLength, borderPaint);
        canvas.drawLine(framingRect.right + 1, framingRect.top - 1, framingRect.right + 1 - borderLength, framingRect.top - 1, borderPaint);

        // Bottom-right corner
        canvas.drawLine(framingRect.right + 1, framingRect.bottom + 1, framingRect.right + 1, framingRect.bottom + 1 - borderLength, borderPaint);
        canvas.drawLine(framingRect.right + 1, framingRect.bottom + 1, framingRect.right + 1 - borderLength, framingRect.bottom + 1, borderPaint);
    }

    // Recomputes the centered framing rectangle for the current size and orientation.
    @Override
    public final synchronized void updateFramingRect() {
        Point viewResolution = new Point(getWidth(), getHeight());
        int width;
        int height;
        int orientation = me.dm7.barcodescanner.core.DisplayUtils.getScreenOrientation(getContext());
        // Orientation value 1 sizes from the view's width and any other value from its height. For
        // a 1000 px base, the square case gives 625 by 625, the value-1 case 750 wide by 562 high,
        // and the other case 875 wide by 625 high.
        if (squareViewFinder) {
            if (orientation != 1) {
                height = getHeight();
            } else {
                height = getWidth();
            }
            width = (int) (height * 0.625f);
            height = width;
        } else if (orientation != 1) {
            height = (int) (getHeight() * 0.625f);
            width = (int) (height * 1.4f);
        } else {
            width = (int) (getWidth() * 0.75f);
            height = (int) (width * 0.75f);
        }

        // A side larger than the view is cut to the view's size minus 50 pixels.
        if (width > getWidth()) {
            width = getWidth() - 50;
        }

        if (height > getHeight()) {
            height = getHeight() - 50;
        }

        int leftOffset = (viewResolution.x - width) / 2;
        int topOffset = (viewResolution.y - height) / 2;
        this.framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
    }


    // Draws the laser line, moving it up and down by 4px per frame between -300 and 300.
    @Override
    public final void drawLaser(Canvas canvas) {
        laserPaint.setAlpha(155);
        // The bar runs from 5 px above to 10 px below middle plus laserOffset.
        int middle = framingRect.height() / 2 + framingRect.top;
        int linePosition = laserOffset+middle;

        // Going down, each call draws the bar and adds 4, so the offset runs 0, 4, and so on up to
        // 300.
        if(laserOffset < 300 && !laserReversing) {
            int minus = 5;
            int plus = 10;
            int leftPadding = 2;
            int leftPadding2 = leftPadding - 1;
            canvas.drawRect(framingRect.left + leftPadding, linePosition - minus, framingRect.right - leftPadding2, linePosition + plus, laserPaint);
            laserOffset+=4;
        }
        // At 300 the flag flips in the same call, so the upward block below also draws at the same
        // linePosition and steps back to 296; that frame draws two bars.
        if(laserOffset >= 300 && !laserReversing){
            laserReversing =true;
        }

        // Going up, the bar is inset 4 px on the left instead of 2, and the offset falls by 4 to
        // -300. There the flag flips at the end of the call, so that turn draws only one bar.
        if (laserOffset > -300 && laserReversing ){
            int minus = 5,plus=10,leftPadding=4,leftPadding2=1;
            canvas.drawRect(framingRect.left + leftPadding, linePosition - minus, framingRect.right - leftPadding2, linePosition + plus, laserPaint);
            laserOffset-=4;

        }
        if(laserOffset <= -300 && laserReversing){
            laserReversing = false;
        }

        // The 100 px margin also redraws the glow and bar edges that fall outside the rectangle.
        postInvalidateDelayed(2L, framingRect.left - 100, framingRect.top - 100, framingRect.right + 100, framingRect.bottom + 100);
    }
}
