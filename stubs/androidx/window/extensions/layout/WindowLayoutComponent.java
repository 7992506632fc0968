// Stand-in for window-extensions' androidx.window.extensions.layout.WindowLayoutComponent, the device's
// source of window layout updates (the OEM provides it; none does under Robolectric).
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.function.Consumer;

public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);
}
