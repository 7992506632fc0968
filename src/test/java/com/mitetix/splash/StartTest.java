package com.mitetix.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import backend.State;
import com.mitetix.R;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's start: the splash screen's version check leads on, or the app asks for an update. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backend() {
    AppDriver.startBackend();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  @Test
  public void validVersionLeadsFromSplashToIntro() throws Exception {
    app.start();
    assertEquals("com.mitetix.intro.IntroActivity", app.top().getClass().getName());
  }

  @Test
  public void outdatedVersionShowsTheUpdateMessage() throws Exception {
    State.minAppVersion = "99.0";
    app.start();
    // The app's error dialog drops a message's closing full stop.
    String update = ApplicationProvider.getApplicationContext().getString(R.string.app_version_txt).replaceAll("\\.$", "");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: " + update));
  }
}
