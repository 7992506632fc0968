// Stand-in for window-extensions' androidx.window.extensions.layout.WindowLayoutInfo: the layout of a
// window as the device's window extensions report it.
package androidx.window.extensions.layout;

public class WindowLayoutInfo {
}
