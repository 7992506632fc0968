package com.mitetix.dashboard;

import com.mitetix.launcher.AppDriver;

/** What the home page shows, for the tests' checks. */
public final class HomeScreens {
  private HomeScreens() {}

  /** The class names of the fragments shown on the top activity now. */
  public static String fragments(AppDriver app) {
    StringBuilder names = new StringBuilder();
    for (androidx.fragment.app.Fragment f :
        ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments())
      if (f.isVisible()) names.append(f.getClass().getSimpleName()).append(' ');
    return names.toString();
  }
}
