package com.mitetix.launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start (tools/start, README): runs the app through AppDriver, then reads actions from
 * standard input, one a line (see AppDriver), and prints the screen after each; "quit" ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi",
    shadows = {Phone.Radio.class, Phone.LastFix.class, Phone.CityGeocoder.class, Phone.PdfWriter.class, Phone.PrintingWebView.class})
public class Launcher {
  @org.junit.BeforeClass
  public static void backend() {
    AppDriver.startBackend();
  }

  @Test
  public void launch() throws Exception {
    AppDriver app = new AppDriver();
    System.out.println("backend: " + app.start());
    System.out.print(app.screen());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      // Blank and "#" lines are skipped without an echo, so scripts piped in can hold comments.
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      if (line.equals("quit")) break;
      try {
        app.act(line);
      } catch (RuntimeException | AssertionError e) {
        System.out.println("! " + e);
        e.printStackTrace();
      }
      System.out.print(app.screen());
      System.out.flush();
    }
  }

  public static void main(String[] args) {
    devicekeystore.AndroidKeyStoreProvider.install();
    Result r = JUnitCore.runClasses(Launcher.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
