// Stand-in for MoEngage in-app's resizeable nudge builder (the SDK's in-app UI is not rebuilt here): only the
// controller toggle the app's click listener calls.
package com.moengage.inapp.internal.engine.nudges;

import android.view.View;
import android.widget.ImageView;

public final class ResizeableNudgeBuilder {
    private ResizeableNudgeBuilder() {
    }

    /** Fullscreen shows the minimise icon and hides the fullscreen one; otherwise the other way round. */
    public static void toggleControllerVisibility(boolean isFullscreen, ImageView fullscreenIcon, ImageView minimiseIcon) {
        fullscreenIcon.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        minimiseIcon.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
    }
}
