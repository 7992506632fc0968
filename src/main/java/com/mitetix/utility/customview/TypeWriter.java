/*
 * Text view built on AppCompatTextView with the two usual view constructors, so it can be created
 * in code or inflated from a layout, and it holds a Handler and a Runnable as fields.
 */
package com.mitetix.utility.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypeWriter extends AppCompatTextView {

    public static final int DEFAULT_DELAY = 0;

    public TypeWriter(Context context) {
        super(context);
    }


    /**
     * Used by layout inflation; the XML attributes go to the superclass, which applies them to the
     * text view.
     */
    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, which is
     * the main thread when the view is inflated.
     */
    private Handler mHandler = new Handler();

    private Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Never posted; running it always throws.
            throw null;
        }
    };


    /**
     * The given delay is not used.
     */
    public void setCharacterDelay(long millis){
    }
}
