// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: draws the lines of its
// data in its content area, with circles, fill, grid lines and x labels, animated on request.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.i;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final i viewPort = new i();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float extraBottomOffset;
    /**
     * Drag and scale flags are only stored, since this stub handles no touch input; MPAndroidChart
     * pans and pinch-zooms when they are set.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Extra space below the content, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Grows the lines in from the left and from the bottom. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationX);
        x.addUpdateListener(animation -> {
            phaseX = (Float) animation.getAnimatedValue();
            invalidate();
        });
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationY);
        y.addUpdateListener(animation -> {
            phaseY = (Float) animation.getAnimatedValue();
            invalidate();
        });
        x.start();
        y.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When data is null the view stays blank, whereas MPAndroidChart draws its no-data text;
        // an empty list of lines also draws nothing here.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float labelHeight = textPaint.getTextSize() * 1.5f;
        float bottom = extraBottomOffset * density + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelHeight : 0);
        float top = 10 * density + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight : 0);
        viewPort.set(getWidth(), getHeight(), 10 * density + getPaddingLeft(), top + getPaddingTop(),
                10 * density + getPaddingRight(), bottom + getPaddingBottom());

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        // The y range is stretched down to zero, so points from 5 to 9 span 0 to 9; MPAndroidChart
        // instead puts the axis minimum at the data minimum less a bottom space.
        minY = Math.min(minY, 0f);
        float rangeX = maxX - minX == 0 ? 1 : maxX - minX;
        float rangeY = maxY - minY == 0 ? 1 : maxY - minY;
        android.graphics.RectF area = viewPort.b;

        // Grid lines appear only once q is set, and q starts false, whereas MPAndroidChart draws
        // grid lines by default; this stub draws no y-axis labels at all.
        if (xAxis.q || axisLeft.q) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(1f);
            linePaint.setColor(Color.LTGRAY);
            for (int line = 0; line <= 4; line++) {
                float y = area.bottom - area.height() * line / 4f;
                if (axisLeft.q) {
                    canvas.drawLine(area.left, y, area.right, y, linePaint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            float step = xAxis.isGranularityEnabled() ? Math.max(xAxis.getGranularity(), rangeX / 12f) : rangeX / 6f;
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (float value = minX; value <= maxX + 1e-3f; value += step) {
                float x = area.left + (value - minX) / rangeX * area.width();
                if (xAxis.q) {
                    canvas.drawLine(x, area.top, x, area.bottom, linePaint);
                }
                String label = xAxis.label(value);
                if (label != null) {
                    float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? area.bottom + labelHeight : area.top - labelHeight / 3f;
                    canvas.drawText(label, x, y, textPaint);
                }
            }
        }

        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            int count = Math.max(1, (int) Math.ceil(entries.size() * phaseX));
            if (entries.isEmpty()) {
                continue;
            }
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int index = 0; index < count; index++) {
                Entry entry = entries.get(index);
                xs[index] = area.left + (entry.getX() - minX) / rangeX * area.width();
                ys[index] = area.bottom - (entry.getY() - minY) * phaseY / rangeY * area.height();
            }
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            for (int index = 1; index < count; index++) {
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float middle = (xs[index - 1] + xs[index]) / 2f;
                    path.cubicTo(middle, ys[index - 1], middle, ys[index], xs[index], ys[index]);
                } else {
                    path.lineTo(xs[index], ys[index]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[count - 1], area.bottom);
                fill.lineTo(xs[0], area.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    drawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                    drawable.setAlpha(set.getFillAlpha());
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor((set.getFillAlpha() << 24) | (set.getColor() & 0xffffff));
                }
                canvas.restore();
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getCircleColor());
            for (int index = 0; index < count; index++) {
                canvas.drawCircle(xs[index], ys[index], set.getCircleRadius() * density, linePaint);
                if (set.j) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Point values use the left axis's formatter here, whereas MPAndroidChart
                    // formats them with the data set's own value formatter.
                    canvas.drawText(axisLeft.label(entries.get(index).getY()), xs[index], ys[index] - set.getCircleRadius() * density * 1.5f, textPaint);
                }
            }
        }
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), area.right, getHeight() - getPaddingBottom() - 2 * density, textPaint);
        }
    }
}
