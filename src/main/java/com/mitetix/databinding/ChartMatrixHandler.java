package com.mitetix.databinding;

import android.graphics.Matrix;
import android.graphics.Path;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.github.mikephil.charting.utils.d_2;
import com.github.mikephil.charting.utils.i;
import com.google.android.material.chip.Chip;

/**
 * Maps chart values to pixels and back. Built with the view constructor, the same
 * fields hold the views of a layout instead.
 */
public class ChartMatrixHandler {
    /** Matrix for transforming values from the data source space into
     * the pixel coordinates.
     * 数据空间转换到像素空间
     * */
    public final Object valueToPixelMatrix;

    /** Matrix for the offset of the content area. */
    public final Object offsetMatrix;

    /** Viewport that supplies the touch matrix and the content bounds. */
    public final Object viewPortHandler;

    /**
     * All buffers are allocated once and reused by every call, so calls must not overlap.
     */
    public ChartMatrixHandler(i viewPortHandler) {
        valueToPixelMatrix = new Matrix();
        offsetMatrix = new Matrix();
        pixelToValueMatrixBuffer = new float[1];
        pixelToValueMatrixBuffer2 = new float[1];
        pixelToValueMatrixBuffer4 = new float[1];
        pixelToValueMatrixBuffer3 = new float[1];
        inverseMatrix = new Matrix();
        pointValuesBuffer = new float[2];
        tempMatrix = new Matrix();
        matrixBuffer2 = new Matrix();
        this.viewPortHandler = viewPortHandler;
    }


    public Object pixelToValueMatrixBuffer;

    public Object pixelToValueMatrixBuffer2;
    public Object pixelToValueMatrixBuffer4;
    public Object pixelToValueMatrixBuffer3;

    /** Buffer for a single point. */
    public final Object pointValuesBuffer;

    /** Holds the combined value-to-pixel matrix. */
    public final Object tempMatrix;

    public final Object matrixBuffer2;

    /**
     * Transforms a value point into pixel coordinates.
     * @param x value
     * @param y value
     * @return the pixel position
     */
    public final d_2 transformPoint(float x, float y) {
        // This buffer is shared with getValuePointInto and is mapped in place.
        float[] pts = (float[]) pointValuesBuffer;
        pts[0] = x;
        pts[1] = y;
        mapPoints2(pts);
        return d_2.b(pts[0], pts[1]);
    }
    /**
     * Returns the matrix combining value-to-pixel, touch and offset matrices.
     * @return
     */
    public final Matrix getTransformMatrix()
    {
        // Returns the shared tempMatrix itself, so the next call overwrites it. Copy it to keep
        // it.
        Matrix tempMatrix = (Matrix) this.tempMatrix;
        tempMatrix.set((Matrix) valueToPixelMatrix);
        // Each postConcat applies after the previous ones, so a point goes value, then touch, then
        // offset.
        tempMatrix.postConcat(((i) viewPortHandler).a);
        tempMatrix.postConcat((Matrix) offsetMatrix);
        return tempMatrix;
    }
    /**
     * Returns the x and y values in the chart at the given touch point.
     * This method transforms pixel coordinates to values in the chart.
     *
     * @param x
     * @param y
     * @return
     */
    public final d_2 getValuePoint(float x, float y) {
        d_2 result = d_2.b(0,0);
        getValuePointInto(x, y, result);
        return result;
    }

    /**
     * Sets the x and y values in the chart at the given touch point
     * (pixel coordinates) into the output parameter.
     *
     * @param x
     * @param y
     * @param outputPoint
     */
    public final void getValuePointInto(float x, float y, d_2 outputPoint) {
        float[] pointValuesBuffer = (float[]) this.pointValuesBuffer;
        pointValuesBuffer[0] = x;
        pointValuesBuffer[1] = y;

        // Overwrites the buffer with value coordinates, which are read back below.
        invertPoints(pointValuesBuffer);

        outputPoint.b = pointValuesBuffer[0];
        outputPoint.c = pointValuesBuffer[1];
    }

    /**
     * transform a path with all the given matrices VERY IMPORTANT: keep order
     * to value-touch-offset
     *
     * @param path
     */
    public final void transformPath(Path path) {
        // The path is changed in place, in the same order as mapPoints2.
        path.transform((Matrix) valueToPixelMatrix);
        path.transform(((i) viewPortHandler).a);
        path.transform((Matrix) offsetMatrix);
    }
    /**
     * Maps pixel points back to values in place, applying the inverted
     * matrices in the order offset-touch-value.
     *
     * @param pts the array of points to transform.
     */
    public final void invertPoints(float[] pts) {
        Matrix matrix = (Matrix) inverseMatrix;
        // The inverses are applied in reverse order: offset first, then touch, then value.
        matrix.reset();
        ((Matrix) offsetMatrix).invert(matrix);
        matrix.mapPoints(pts);

        ((i) viewPortHandler).a.invert(matrix);
        matrix.mapPoints(pts);

        ((Matrix) valueToPixelMatrix).invert(matrix);
        matrix.mapPoints(pts);
    }

    /** Buffer for the inverted matrices. */
    public final Object inverseMatrix;
    /**
     * Transform an array of points with all matrices. VERY IMPORTANT: Keep
     * matrix order "value-touch-offset" when transforming.
     *
     * @param pts
     *            the array of points to transform.
     */
    public final void mapPoints2(float[] pts) {

        ((Matrix) valueToPixelMatrix).mapPoints(pts);
        ((i) viewPortHandler).a.mapPoints(pts);
        ((Matrix) offsetMatrix).mapPoints(pts);
    }

    /**
     * Sets the scale on the matrix
     *
     * @param pivotX
     * @param deltaX
     * @param deltaY
     * @param pivotY
     */
    public final void setScaleMatrix(float pivotX, float deltaX, float deltaY, float pivotY) {

        // A deltaX of 0 with a nonzero numerator gives Infinity, which is turned into scale 0. 0/0
        // gives NaN, which passes through. For example, 200/50 gives a scale of 4.
        float scaleX = ((i) viewPortHandler).a() / deltaX;
        float scaleY = ((i) viewPortHandler).b.height() / deltaY;

        if (Float.isInfinite(scaleX)) {
            scaleX = 0f;
        }

        if (Float.isInfinite(scaleY)) {
            scaleY = 0f;
        }

        Matrix valueToPixelMatrix = (Matrix) this.valueToPixelMatrix;
        valueToPixelMatrix.reset();
        // Translate first, then scale. For example, with pivotX 10 and scaleX 4, x = 20 maps to
        // 40. The negative y scale turns y = 5 with scaleY 3 into -15, so larger values go up.
        valueToPixelMatrix.postTranslate(-pivotX, -pivotY);
        valueToPixelMatrix.postScale(scaleX, -scaleY);
    }

    /**
     * Resets the offset matrix to the left edge of the content and the chart
     * height minus the bottom offset.
     */
    public void resetOffset() {
        Matrix offsetMatrix = (Matrix) this.offsetMatrix;
        offsetMatrix.reset();
        final i viewPortHandler = (i) this.viewPortHandler;
        // Together with the flipped y scale, value pivotY lands at this y offset, and larger
        // values sit above it.
        offsetMatrix.postTranslate(viewPortHandler.b.left, viewPortHandler.d[1]-viewPortHandler.k());
    }

    /** Holds the views of a layout in the same fields. */
    public ChartMatrixHandler(ConstraintLayout root, Chip chip, FragmentContainerView fragmentContainer,
            TopHeaderBinding topHeader, AppCompatTextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, AppCompatTextView fifthTextView,
            TextView sixthTextView, TextView seventhTextView) {
        // Fields are typed Object so that either set fits. Calling a matrix method on an instance
        // built here throws ClassCastException.
        this.valueToPixelMatrix = root;
        this.offsetMatrix = chip;
        this.viewPortHandler = fragmentContainer;
        this.pixelToValueMatrixBuffer = topHeader;
        this.pixelToValueMatrixBuffer2 = firstTextView;
        this.pixelToValueMatrixBuffer3 = secondTextView;
        this.inverseMatrix = thirdTextView;
        this.pointValuesBuffer = fourthTextView;
        this.pixelToValueMatrixBuffer4 = fifthTextView;
        this.tempMatrix = sixthTextView;
        this.matrixBuffer2 = seventhTextView;
    }
}
