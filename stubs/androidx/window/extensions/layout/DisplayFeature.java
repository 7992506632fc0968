// Stand-in for window-extensions' androidx.window.extensions.layout.DisplayFeature: one physical feature of
// the display (a fold or hinge) with its bounds in window coordinates.
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {
    Rect getBounds();
}
