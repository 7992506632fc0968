package com.mitetix.dashboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.mitetix.launcher.AppDriver;

/** Reaching the home page's side drawer as a user does. */
public final class HomeScreens {
  private HomeScreens() {}

  /**
   * Taps the menu icon, then lets the drawer's slide-in run: Robolectric draws no frames by itself,
   * and the drawer moves only while frames are drawn (its computeScroll), so a few are drawn here.
   */
  public static void openDrawer(AppDriver app) throws Exception {
    app.act("tap ivNav");
    Bitmap frame = Bitmap.createBitmap(411, 891, Bitmap.Config.ARGB_8888);
    for (int i = 0; i < 10; i++) {
      app.top().getWindow().getDecorView().draw(new Canvas(frame));
      app.act("wait 100");
    }
  }
}
