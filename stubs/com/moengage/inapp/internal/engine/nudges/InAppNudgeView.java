// Stand-in for MoEngage in-app's nudge view (the SDK's in-app UI is not rebuilt here): a plain container
// that keeps whether its video plays on its own.
package com.moengage.inapp.internal.engine.nudges;

import android.content.Context;
import android.widget.FrameLayout;

public class InAppNudgeView extends FrameLayout {
    private boolean autoPlay;

    public InAppNudgeView(Context context) {
        super(context);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
