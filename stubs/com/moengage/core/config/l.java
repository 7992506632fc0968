// Stand-in for MoEngage's notification config (R8 name com.moengage.core.config.l): small icon, large
// icon, accent colour, several notifications in the drawer, back stack for clicks. Plain stand-in.
package com.moengage.core.config;

public final class l {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public l(int smallIcon, int largeIcon, int notificationColor, boolean multipleNotificationsInDrawer,
             boolean buildBackStack) {
        this.a = smallIcon;
        this.b = largeIcon;
        this.c = notificationColor;
        this.d = multipleNotificationsInDrawer;
        this.e = buildBackStack;
    }
}
