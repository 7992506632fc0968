// Stand-in for Juspay HyperSDK's in.juspay.hypersdk.core.InflateView (builds the SDK's screens from
// JSON). Plain stand-in of a payment SDK: it has no screens; its popup menus open on click.
package in.juspay.hypersdk.core;

import android.view.View;
import android.widget.PopupMenu;

public class InflateView {
    /** True once the view tree was released. */
    public volatile boolean released;

    /** A click on the anchor of a popup menu opens the menu. */
    public static void k(PopupMenu menu, View anchor) {
        menu.show();
    }

    /** Releases the view tree. */
    public static void l(InflateView view) {
        view.released = true;
    }
}
