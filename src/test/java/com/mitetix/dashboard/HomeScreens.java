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
    drawFrames(app);
  }

  /** Draws a few frames, so a drawer that slides (in, or shut after a drawer entry was chosen) comes to rest. */
  public static void drawFrames(AppDriver app) throws Exception {
    Bitmap frame = Bitmap.createBitmap(411, 891, Bitmap.Config.ARGB_8888);
    for (int i = 0; i < 10; i++) {
      app.top().getWindow().getDecorView().draw(new Canvas(frame));
      app.act("wait 100");
    }
  }

  /** The class names of the fragments shown on the top activity now. */
  public static String fragments(AppDriver app) {
    StringBuilder names = new StringBuilder();
    for (androidx.fragment.app.Fragment f :
        ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
      if (f.isVisible()) names.append(f.getClass().getSimpleName()).append(' ');
    return names.toString();
  }

  /** Taps a drawer item by its text (the home page may show the same text elsewhere). */
  public static void tapInDrawer(AppDriver app, String text) throws Exception {
    android.view.View v = find(app.top().findViewById(com.mitetix.R.id.rvNavigation), text);
    while (!v.isClickable()) v = (android.view.View) v.getParent();
    v.performClick();
    app.act("wait 1500");
  }

  private static android.view.View find(android.view.View v, String text) {
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    return null;
  }
}
