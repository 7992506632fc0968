package com.mitetix.bubbleSeekbar;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar divided into sections (10 by default over 0..100) that settles on a section mark when
 * released, with an optional bubble showing the value. The EV charging amount is chosen with it:
 * the listener hears every change, the release and the settled value.
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    /** Labels the section marks; gets the number of sections and an array to fill by mark index. */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    /** The listener's three moments; override those needed. */
    public abstract static class ProgressListenerAdapter {
        /** The value changed (while dragging or set by code). */
        public void onProgressChanged() {
        }

        /** The finger was lifted. */
        public void onActionUp() {
        }

        /** The value settled on a section mark after a release. */
        public void onProgressFinally(int progress, float progressFloat) {
        }
    }

    private int sectionCount = 10;
    private boolean hideBubble = true;
    private boolean alwaysShowBubble = false;
    private final SparseArray<String> sectionTexts = new SparseArray<>();
    private ProgressListenerAdapter listener;
    private final TextView bubbleView;
    private final WindowManager.LayoutParams bubbleLayoutParams = new WindowManager.LayoutParams();
    private float bubbleCenterRawY;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getMax() <= 0) {
            setMax(100);
        }
        bubbleView = new TextView(context);
        bubbleView.setGravity(Gravity.CENTER);
        bubbleLayoutParams.gravity = Gravity.START | Gravity.TOP;
        bubbleLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        bubbleLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bubbleLayoutParams.format = PixelFormat.TRANSLUCENT;
        bubbleLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bubbleView.setText(String.valueOf(progress));
                if (listener != null) {
                    listener.onProgressChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onActionUp();
                }
                // Settle on the nearest section mark, e.g. 37 of 100 in 10 sections becomes 40.
                float step = getMax() / (float) Math.max(1, sectionCount);
                int settled = Math.round(Math.round(getProgress() / step) * step);
                setProgress(settled);
                if (listener != null) {
                    listener.onProgressFinally(settled, settled);
                }
            }
        });
    }

    public void setOnProgressChangedListener(ProgressListenerAdapter listener) {
        this.listener = listener;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = Math.max(1, sectionCount);
    }

    /** Lets the caller label the section marks; the labels are kept for the bubble's text. */
    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        SparseArray<String> texts = customSectionTextArray.onCustomize(sectionCount, sectionTexts);
        if (texts != sectionTexts && texts != null) {
            sectionTexts.clear();
            for (int i = 0; i < texts.size(); i++) {
                sectionTexts.put(texts.keyAt(i), texts.valueAt(i));
            }
        }
    }

    public boolean isHideBubble() {
        return hideBubble;
    }

    public void setHideBubble(boolean hideBubble) {
        this.hideBubble = hideBubble;
    }

    public boolean isAlwaysShowBubble() {
        return alwaysShowBubble;
    }

    public void setAlwaysShowBubble(boolean alwaysShowBubble) {
        this.alwaysShowBubble = alwaysShowBubble;
    }

    /** Places the bubble above the thumb, in screen coordinates. */
    public void locateBubblePosition() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float thumbX = location[0] + getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight()) * (getProgress() / (float) Math.max(1, getMax()));
        bubbleLayoutParams.x = (int) (thumbX - bubbleView.getMeasuredWidth() / 2f);
        bubbleCenterRawY = location[1] - bubbleView.getMeasuredHeight();
        bubbleLayoutParams.y = (int) (bubbleCenterRawY + 0.5f);
    }

    public View getBubbleView() {
        return bubbleView;
    }

    public WindowManager.LayoutParams getBubbleLayoutParams() {
        return bubbleLayoutParams;
    }

    public float getBubbleCenterRawY() {
        return bubbleCenterRawY;
    }

    public WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
